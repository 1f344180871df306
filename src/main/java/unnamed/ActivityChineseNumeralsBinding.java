/*
 * Binds the activity_chinese_numerals layout to typed fields: a CoordinatorLayout root with a
 * toolbar, an input field, two buttons and eight text fields. inflate builds the view tree and
 * hands it to bind, which resolves each child by id in the order the fields are declared and
 * throws on the first missing one. Because the constructor is private and only bind calls it,
 * every field of a returned binding is non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Holds the views of the activity_chinese_numerals layout. */
public final class ActivityChineseNumeralsBinding implements ViewBinding {
  /**
   * The root itself; it is cast from the view given to bind rather than looked up by id.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Resolved by its own id, separately from inputEditText; bind does not check that one contains
   * the other.
   */
  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final MaterialButton clearButton;

  @NonNull
  public final MaterialButton convertButton;

  /**
   * The eight text fields from here on are all TextInputEditText, and each is required; removing
   * any one from the layout makes bind throw.
   */
  @NonNull
  public final TextInputEditText lowercaseIntegerText;

  @NonNull
  public final TextInputEditText uppercaseIntegerText;

  @NonNull
  public final TextInputEditText lowercaseDecimalText;

  @NonNull
  public final TextInputEditText uppercaseDecimalText;

  @NonNull
  public final TextInputEditText lowercaseWithUnitsText;

  @NonNull
  public final TextInputEditText uppercaseWithUnitsText;

  @NonNull
  public final TextInputEditText lowercaseAmountText;

  @NonNull
  public final TextInputEditText uppercaseAmountText;

  /**
   * Callable only from bind; the argument order must match the lookups there.
   */
  private ActivityChineseNumeralsBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText inputEditText, @NonNull MaterialButton clearButton, @NonNull MaterialButton convertButton, @NonNull TextInputEditText lowercaseIntegerText, @NonNull TextInputEditText uppercaseIntegerText, @NonNull TextInputEditText lowercaseDecimalText, @NonNull TextInputEditText uppercaseDecimalText, @NonNull TextInputEditText lowercaseWithUnitsText, @NonNull TextInputEditText uppercaseWithUnitsText, @NonNull TextInputEditText lowercaseAmountText, @NonNull TextInputEditText uppercaseAmountText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.inputLayout = inputLayout;
    this.inputEditText = inputEditText;
    this.clearButton = clearButton;
    this.convertButton = convertButton;
    this.lowercaseIntegerText = lowercaseIntegerText;
    this.uppercaseIntegerText = uppercaseIntegerText;
    this.lowercaseDecimalText = lowercaseDecimalText;
    this.uppercaseDecimalText = uppercaseDecimalText;
    this.lowercaseWithUnitsText = lowercaseWithUnitsText;
    this.uppercaseWithUnitsText = uppercaseWithUnitsText;
    this.lowercaseAmountText = lowercaseAmountText;
    this.uppercaseAmountText = uppercaseAmountText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChineseNumeralsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout params are dropped and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChineseNumeralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself. When attachToParent is
    // true, addView attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.activity_chinese_numerals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChineseNumeralsBinding bind(@NonNull View rootView) {
    // Written before every lookup so that a break leaves it holding the id that failed.
    int id;
    // Breaking out of this labelled block skips all remaining lookups and the return, falling
    // through to the exception.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.clearButton;
      MaterialButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both clearButton and uppercaseAmountText are
      // absent, the error names clearButton, since it is checked first.
      id = R.id.convertButton;
      MaterialButton convertButton = ViewBindings.findChildViewById(rootView, id);
      if (convertButton == null) {
        break missingId;
      }

      id = R.id.lowercaseIntegerText;
      TextInputEditText lowercaseIntegerText = ViewBindings.findChildViewById(rootView, id);
      if (lowercaseIntegerText == null) {
        break missingId;
      }

      id = R.id.uppercaseIntegerText;
      TextInputEditText uppercaseIntegerText = ViewBindings.findChildViewById(rootView, id);
      if (uppercaseIntegerText == null) {
        break missingId;
      }

      id = R.id.lowercaseDecimalText;
      TextInputEditText lowercaseDecimalText = ViewBindings.findChildViewById(rootView, id);
      if (lowercaseDecimalText == null) {
        break missingId;
      }

      id = R.id.uppercaseDecimalText;
      TextInputEditText uppercaseDecimalText = ViewBindings.findChildViewById(rootView, id);
      if (uppercaseDecimalText == null) {
        break missingId;
      }

      id = R.id.lowercaseWithUnitsText;
      TextInputEditText lowercaseWithUnitsText = ViewBindings.findChildViewById(rootView, id);
      if (lowercaseWithUnitsText == null) {
        break missingId;
      }

      id = R.id.uppercaseWithUnitsText;
      TextInputEditText uppercaseWithUnitsText = ViewBindings.findChildViewById(rootView, id);
      if (uppercaseWithUnitsText == null) {
        break missingId;
      }

      id = R.id.lowercaseAmountText;
      TextInputEditText lowercaseAmountText = ViewBindings.findChildViewById(rootView, id);
      if (lowercaseAmountText == null) {
        break missingId;
      }

      id = R.id.uppercaseAmountText;
      TextInputEditText uppercaseAmountText = ViewBindings.findChildViewById(rootView, id);
      if (uppercaseAmountText == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded; ClassCastException follows if the root
      // is not a CoordinatorLayout.
      return new ActivityChineseNumeralsBinding((CoordinatorLayout) rootView, toolbar, inputLayout, inputEditText, clearButton, convertButton, lowercaseIntegerText, uppercaseIntegerText, lowercaseDecimalText, uppercaseDecimalText, lowercaseWithUnitsText, uppercaseWithUnitsText, lowercaseAmountText, uppercaseAmountText);
    }
    // Turns the numeric id into its full resource name, so the message shows the id's name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

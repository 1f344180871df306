/*
 * Binds the activity_mini_english layout, a CoordinatorLayout root with a toolbar, a text input
 * layout and its edit field, two buttons, a card and an AutoCompleteTextView for the result. Both
 * inflate overloads end in bind. bind resolves the seven children in declaration order and creates
 * the binding only when all are present; the first missing one is reported by resource name in a
 * NullPointerException. All fields are final and set once in the private constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Holds the views of the activity_mini_english layout. */
public final class ActivityMiniEnglishBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * inputEditText and inputLayout are looked up independently by id; bind does not check that one
   * is nested inside the other.
   */
  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final MaterialButton clearButton;

  /**
   * clearButton and convertButton share a type, so swapped ids in the layout would bind them to
   * the wrong fields without any error.
   */
  @NonNull
  public final MaterialButton convertButton;

  @NonNull
  public final MaterialCardView copyCard;

  /**
   * Typed as AutoCompleteTextView. A view with this id of another class fails with
   * ClassCastException at the lookup, not with the missing-view error.
   */
  @NonNull
  public final AutoCompleteTextView resultText;

  private ActivityMiniEnglishBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText inputEditText, @NonNull MaterialButton clearButton, @NonNull MaterialButton convertButton, @NonNull MaterialCardView copyCard, @NonNull AutoCompleteTextView resultText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.inputLayout = inputLayout;
    this.inputEditText = inputEditText;
    this.clearButton = clearButton;
    this.convertButton = convertButton;
    this.copyCard = copyCard;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiniEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiniEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. The addView below attaches the view, and it requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mini_english, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiniEnglishBinding bind(@NonNull View rootView) {
    int id;
    // The order is toolbar, inputLayout, inputEditText, clearButton, convertButton, copyCard,
    // resultText. If copyCard and resultText are both absent, the message names copyCard.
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

      id = R.id.convertButton;
      MaterialButton convertButton = ViewBindings.findChildViewById(rootView, id);
      if (convertButton == null) {
        break missingId;
      }

      id = R.id.copyCard;
      MaterialCardView copyCard = ViewBindings.findChildViewById(rootView, id);
      if (copyCard == null) {
        break missingId;
      }

      id = R.id.resultText;
      AutoCompleteTextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      // ClassCastException results if the root supplied to bind is not a CoordinatorLayout.
      return new ActivityMiniEnglishBinding((CoordinatorLayout) rootView, toolbar, inputLayout, inputEditText, clearButton, convertButton, copyCard, resultText);
    }
    // Reached only through a break, so id always holds one of the seven ids checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated BMI screen. It holds a coordinator root, a top bar, height and weight inputs
 * each inside a TextInputLayout, clear and calculate buttons, a card used as a copy button and an
 * auto-complete text field. inflate builds the tree and hands its root to bind, which finds each
 * view by id and throws if one is missing, so no field is null on a built instance. The
 * constructor is private, so bind is the only way to create one.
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

/** Holds the views of the bmi_index layout. */
public final class BmiIndexBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot; bind casts it without checking its type.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextInputLayout heightLayout;

  @NonNull
  public final TextInputEditText heightEdit;

  @NonNull
  public final TextInputLayout weightLayout;

  @NonNull
  public final TextInputEditText weightEdit;

  @NonNull
  public final MaterialButton clearButton;

  @NonNull
  public final MaterialButton calculateButton;

  @NonNull
  public final MaterialCardView copyButton;

  @NonNull
  public final AutoCompleteTextView bmiEdit;

  private BmiIndexBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar topAppBar, @NonNull TextInputLayout heightLayout, @NonNull TextInputEditText heightEdit, @NonNull TextInputLayout weightLayout, @NonNull TextInputEditText weightEdit, @NonNull MaterialButton clearButton, @NonNull MaterialButton calculateButton, @NonNull MaterialCardView copyButton, @NonNull AutoCompleteTextView bmiEdit) {
    this.rootView = rootView;
    this.topAppBar = topAppBar;
    this.heightLayout = heightLayout;
    this.heightEdit = heightEdit;
    this.weightLayout = weightLayout;
    this.weightEdit = weightEdit;
    this.clearButton = clearButton;
    this.calculateButton = calculateButton;
    this.copyButton = copyButton;
    this.bmiEdit = bmiEdit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BmiIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmiIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand afterwards. A given parent still supplies layout params,
    // and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.bmi_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BmiIndexBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the first missing view in field order,
    // and the message below names it.
    missingId: {
      id = R.id.top_app_bar;
      // findChildViewById searches the root's descendants and casts to the field's type, so a view
      // with this id but another class throws ClassCastException here.
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.height_layout;
      TextInputLayout heightLayout = ViewBindings.findChildViewById(rootView, id);
      if (heightLayout == null) {
        break missingId;
      }

      id = R.id.height_edit;
      TextInputEditText heightEdit = ViewBindings.findChildViewById(rootView, id);
      if (heightEdit == null) {
        break missingId;
      }

      id = R.id.weight_layout;
      TextInputLayout weightLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightLayout == null) {
        break missingId;
      }

      id = R.id.weight_edit;
      TextInputEditText weightEdit = ViewBindings.findChildViewById(rootView, id);
      if (weightEdit == null) {
        break missingId;
      }

      id = R.id.clear_button;
      MaterialButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.calculate_button;
      MaterialButton calculateButton = ViewBindings.findChildViewById(rootView, id);
      if (calculateButton == null) {
        break missingId;
      }

      id = R.id.copy_button;
      MaterialCardView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.bmi_edit;
      AutoCompleteTextView bmiEdit = ViewBindings.findChildViewById(rootView, id);
      if (bmiEdit == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a CoordinatorLayout.
      return new BmiIndexBinding((CoordinatorLayout) rootView, topAppBar, heightLayout, heightEdit, weightLayout, weightEdit, clearButton, calculateButton, copyButton, bmiEdit);
    }
    // getResourceName gives the id in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the api_edit_dialog layout: a title and message, four text inputs (key, name, api,
 * categories) each with its TextInputLayout, and three buttons named left, center and right.
 * inflate builds the tree and passes its root to bind. bind resolves all thirteen children by id
 * in a fixed order and either returns a binding with every field set or throws, naming the first
 * one it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Holds the views of the api_edit_dialog layout. */
public final class ApiEditDialogBinding implements ViewBinding {
  /**
   * The root of the inflated layout; getRoot returns it, and bind casts the view it is given to
   * this type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * Each input comes with a separate layout field. bind looks up both by their own ids and
   * requires both.
   */
  @NonNull
  public final TextInputLayout keyLayout;

  @NonNull
  public final TextInputEditText keyInput;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout apiLayout;

  @NonNull
  public final TextInputEditText apiInput;

  @NonNull
  public final TextInputLayout categoriesLayout;

  @NonNull
  public final TextInputEditText categoriesInput;

  /**
   * The buttons are named by position, not action; this binding attaches no behaviour to them.
   */
  @NonNull
  public final MaterialButton leftButton;

  @NonNull
  public final MaterialButton centerButton;

  @NonNull
  public final MaterialButton rightButton;

  private ApiEditDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView messageText, @NonNull TextInputLayout keyLayout, @NonNull TextInputEditText keyInput, @NonNull TextInputLayout nameLayout, @NonNull TextInputEditText nameInput, @NonNull TextInputLayout apiLayout, @NonNull TextInputEditText apiInput, @NonNull TextInputLayout categoriesLayout, @NonNull TextInputEditText categoriesInput, @NonNull MaterialButton leftButton, @NonNull MaterialButton centerButton, @NonNull MaterialButton rightButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.keyLayout = keyLayout;
    this.keyInput = keyInput;
    this.nameLayout = nameLayout;
    this.nameInput = nameInput;
    this.apiLayout = apiLayout;
    this.apiInput = apiInput;
    this.categoriesLayout = categoriesLayout;
    this.categoriesInput = categoriesInput;
    this.leftButton = leftButton;
    this.centerButton = centerButton;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApiEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApiEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as this layout's root, which bind needs for its
    // LinearLayout cast. When attachToParent is true the root is added afterwards, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.api_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApiEditDialogBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the id that was not found.
    int id;
    // Checks run top to bottom; the first missing view breaks out, and the rest are not looked up.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.keyLayout;
      TextInputLayout keyLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyLayout == null) {
        break missingId;
      }

      id = R.id.keyInput;
      TextInputEditText keyInput = ViewBindings.findChildViewById(rootView, id);
      if (keyInput == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nameInput;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.apiLayout;
      TextInputLayout apiLayout = ViewBindings.findChildViewById(rootView, id);
      if (apiLayout == null) {
        break missingId;
      }

      id = R.id.apiInput;
      TextInputEditText apiInput = ViewBindings.findChildViewById(rootView, id);
      if (apiInput == null) {
        break missingId;
      }

      id = R.id.categoriesLayout;
      TextInputLayout categoriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoriesLayout == null) {
        break missingId;
      }

      id = R.id.categoriesInput;
      TextInputEditText categoriesInput = ViewBindings.findChildViewById(rootView, id);
      if (categoriesInput == null) {
        break missingId;
      }

      id = R.id.leftButton;
      MaterialButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.centerButton;
      MaterialButton centerButton = ViewBindings.findChildViewById(rootView, id);
      if (centerButton == null) {
        break missingId;
      }

      id = R.id.rightButton;
      MaterialButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even when all children are present.
      return new ApiEditDialogBinding((LinearLayout) rootView, titleText, messageText, keyLayout, keyInput, nameLayout, nameInput, apiLayout, apiInput, categoriesLayout, categoriesInput, leftButton, centerButton, rightButton);
    }
    // getResourceName gives the full name, for example package:id/rightButton when only that
    // button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout lacks a required id, not that a caller passed
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_number_super_sub_script layout. inflate builds the tree and calls bind. bind
 * collects the toolbar, an input field inside its TextInputLayout, two buttons and two output edit
 * texts by id, in that order. The constructor runs only after all seven are found, so no field is
 * ever null. If a view is missing, bind throws an exception naming the first absent id.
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

/** Holds the views of the activity_number_super_sub_script layout. */
public final class ActivityNumberSuperSubScriptBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to CoordinatorLayout. getRoot hands this object back.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Looked up by its own id, separately from inputEditText. Both must be present for bind to
   * succeed.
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
   * superscriptText and subscriptText are TextInputEditText fields, found the same way as the
   * input field.
   */
  @NonNull
  public final TextInputEditText superscriptText;

  @NonNull
  public final TextInputEditText subscriptText;

  /**
   * Private, so every instance comes through bind with all seven views checked.
   */
  private ActivityNumberSuperSubScriptBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText inputEditText, @NonNull MaterialButton clearButton, @NonNull MaterialButton convertButton, @NonNull TextInputEditText superscriptText, @NonNull TextInputEditText subscriptText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.inputLayout = inputLayout;
    this.inputEditText = inputEditText;
    this.clearButton = clearButton;
    this.convertButton = convertButton;
    this.superscriptText = superscriptText;
    this.subscriptText = subscriptText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumberSuperSubScriptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller must add the root or set it as
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberSuperSubScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. The explicit addView below attaches when asked and
    // throws NullPointerException if attachToParent is true with no parent.
    View root = inflater.inflate(R.layout.activity_number_super_sub_script, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumberSuperSubScriptBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id first. A null result breaks out with id naming the absent view,
    // and later lookups are skipped.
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

      id = R.id.superscriptText;
      TextInputEditText superscriptText = ViewBindings.findChildViewById(rootView, id);
      if (superscriptText == null) {
        break missingId;
      }

      id = R.id.subscriptText;
      TextInputEditText subscriptText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptText == null) {
        break missingId;
      }

      // The CoordinatorLayout cast throws ClassCastException if the root is of another type.
      return new ActivityNumberSuperSubScriptBinding((CoordinatorLayout) rootView, toolbar, inputLayout, inputEditText, clearButton, convertButton, superscriptText, subscriptText);
    }
    // Converts the failing id to its resource name. Only the first missing view appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

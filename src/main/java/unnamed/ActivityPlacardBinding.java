/*
 * Binds the activity_placard layout to typed fields. inflate builds the tree and calls bind. bind
 * finds, in order, the toolbar, the text input and its layout, the generate button, the preview
 * image and the save button. All six must exist before the constructor runs. Otherwise a
 * NullPointerException names the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

/** Holds the views of the activity_placard layout. */
public final class ActivityPlacardBinding implements ViewBinding {
  /**
   * The root given to bind, cast to CoordinatorLayout. getRoot returns this same object.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText inputEdit;

  @NonNull
  public final MaterialButton generateButton;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Only reached from bind, so every field is a non-null view from the bound tree.
   */
  private ActivityPlacardBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText inputEdit, @NonNull MaterialButton generateButton, @NonNull ImageView previewImage, @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.inputLayout = inputLayout;
    this.inputEdit = inputEdit;
    this.generateButton = generateButton;
    this.previewImage = previewImage;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlacardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlacardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by the addView below, not by the inflater. With attachToParent true and
    // a null parent, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_placard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlacardBinding bind(@NonNull View rootView) {
    int id;
    // Each id is saved before its lookup. A null stops the sequence, and the saved id names the
    // missing view for the error below.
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

      id = R.id.inputEdit;
      TextInputEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.generateButton;
      MaterialButton generateButton = ViewBindings.findChildViewById(rootView, id);
      if (generateButton == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Builds the binding once all six views exist. A non-CoordinatorLayout root fails this cast
      // with ClassCastException.
      return new ActivityPlacardBinding((CoordinatorLayout) rootView, toolbar, inputLayout, inputEdit, generateButton, previewImage, saveButton);
    }
    // Translates the numeric id into its resource name. Only the first absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

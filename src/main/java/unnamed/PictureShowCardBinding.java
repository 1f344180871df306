/*
 * Binds the picture_show_card layout, which has a name dropdown, a URL input inside its input
 * layout, a load button, and an image container with an image view and a save button. inflate
 * builds the tree and hands it to bind. bind resolves each required id in a fixed order. The first
 * miss stops the chain and raises NullPointerException with that view's resource name, while
 * success returns a holder of final, non-null references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Holds the views of the picture_show_card layout. */
public final class PictureShowCardBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialAutoCompleteTextView nameDropdown;

  /**
   * The URL field is bound as both its TextInputLayout wrapper and its inner TextInputEditText,
   * under separate ids, and both are required.
   */
  @NonNull
  public final TextInputLayout urlInputLayout;

  @NonNull
  public final TextInputEditText urlInput;

  @NonNull
  public final MaterialButton loadButton;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialButton saveButton;

  private PictureShowCardBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull MaterialAutoCompleteTextView nameDropdown, @NonNull TextInputLayout urlInputLayout, @NonNull TextInputEditText urlInput, @NonNull MaterialButton loadButton, @NonNull LinearLayout imageContainer, @NonNull ImageView imageView, @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.nameDropdown = nameDropdown;
    this.urlInputLayout = urlInputLayout;
    this.urlInput = urlInput;
    this.loadButton = loadButton;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureShowCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form returns a detached root whose layout_ attributes are not yet resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureShowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only on request, so bind always receives the
    // layout root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.picture_show_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureShowCardBinding bind(@NonNull View rootView) {
    int id;
    // id changes before every search, so a break leaves it naming the missing view; for example,
    // without loadButton the chain stops there and imageContainer is never searched.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.nameDropdown;
      MaterialAutoCompleteTextView nameDropdown = ViewBindings.findChildViewById(rootView, id);
      if (nameDropdown == null) {
        break missingId;
      }

      id = R.id.urlInputLayout;
      TextInputLayout urlInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (urlInputLayout == null) {
        break missingId;
      }

      id = R.id.urlInput;
      TextInputEditText urlInput = ViewBindings.findChildViewById(rootView, id);
      if (urlInput == null) {
        break missingId;
      }

      id = R.id.loadButton;
      MaterialButton loadButton = ViewBindings.findChildViewById(rootView, id);
      if (loadButton == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      // This lookup is cast to ImageView by the assignment, so a view of another type carrying
      // this id throws ClassCastException rather than the missing-view error.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Only reached when all eight children exist; the cast needs a CoordinatorLayout as the
      // layout root.
      return new PictureShowCardBinding((CoordinatorLayout) rootView, toolbar, nameDropdown, urlInputLayout, urlInput, loadButton, imageContainer, imageView, saveButton);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

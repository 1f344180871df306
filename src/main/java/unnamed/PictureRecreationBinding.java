/*
 * Binds the picture_recreation layout, which has a template selector, title and content inputs
 * each wrapped in its own input layout, a generate button, and a result container holding an image
 * and a save button. inflate builds the tree and passes it to bind. bind looks up the ten required
 * children in order and throws NullPointerException naming the first one absent. Otherwise it
 * returns a holder whose fields are all non-null and final.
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

/** Holds the views of the picture_recreation layout. */
public final class PictureRecreationBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialAutoCompleteTextView templateSelector;

  /**
   * Each text field is bound twice: the outer TextInputLayout and the inner TextInputEditText have
   * separate ids, so both must exist in the layout.
   */
  @NonNull
  public final TextInputLayout titleLayout;

  @NonNull
  public final TextInputEditText titleInput;

  @NonNull
  public final TextInputLayout contentLayout;

  @NonNull
  public final TextInputEditText contentInput;

  @NonNull
  public final MaterialButton generateButton;

  /**
   * resultContainer and resultImage are separate fields; the image is found by its own id
   * regardless of where it sits inside the container.
   */
  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final MaterialButton saveButton;

  private PictureRecreationBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull MaterialAutoCompleteTextView templateSelector, @NonNull TextInputLayout titleLayout, @NonNull TextInputEditText titleInput, @NonNull TextInputLayout contentLayout, @NonNull TextInputEditText contentInput, @NonNull MaterialButton generateButton, @NonNull LinearLayout resultContainer, @NonNull ImageView resultImage, @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.templateSelector = templateSelector;
    this.titleLayout = titleLayout;
    this.titleInput = titleInput;
    this.contentLayout = contentLayout;
    this.contentInput = contentInput;
    this.generateButton = generateButton;
    this.resultContainer = resultContainer;
    this.resultImage = resultImage;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureRecreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached, and its layout_ attributes are not applied until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureRecreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching is done by
    // addView on request, and attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.picture_recreation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureRecreationBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search makes the break path report the failing view: a missing
    // contentInput stops the chain there and leaves R.id.contentInput in id.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.templateSelector;
      // The generic lookup is cast to MaterialAutoCompleteTextView by this assignment, so a
      // different view type under templateSelector throws ClassCastException instead of the
      // missing-view error.
      MaterialAutoCompleteTextView templateSelector = ViewBindings.findChildViewById(rootView, id);
      if (templateSelector == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TextInputLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleInput;
      TextInputEditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      TextInputLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentInput;
      TextInputEditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.generateButton;
      MaterialButton generateButton = ViewBindings.findChildViewById(rootView, id);
      if (generateButton == null) {
        break missingId;
      }

      id = R.id.resultContainer;
      LinearLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.resultImage;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Reached only with all ten children found; the root must be a CoordinatorLayout or the cast
      // throws.
      return new PictureRecreationBinding((CoordinatorLayout) rootView, toolbar, templateSelector, titleLayout, titleInput, contentLayout, contentInput, generateButton, resultContainer, resultImage, saveButton);
    }
    // Converts the stored id to its full resource name so the exception names the layout entry
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

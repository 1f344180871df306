/*
 * Gives typed access to the views of the picture_text layout. inflate builds the view tree from
 * the layout and hands its root to bind. bind looks up each of the nine child views by id and
 * passes them all to the private constructor. Either path yields a binding whose fields all point
 * into one tree, so callers read fields instead of searching by id again. A layout that lacks any
 * of the nine ids fails in bind with a NullPointerException naming that id.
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
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Holds the views of the picture_text layout. */
public final class PictureTextBinding implements ViewBinding {
  /**
   * Root of the tree, also returned by getRoot; every other field is one of its descendants. None
   * of them is null, because bind throws before the constructor runs when a lookup fails.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputEditText textInput;

  @NonNull
  public final LinearLayout canvasContainer;

  @NonNull
  public final Slider sizeSlider;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final MaterialButton pickButton;

  @NonNull
  public final MaterialButton generateButton;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Private, so every instance comes from bind and has passed all its lookups.
   */
  private PictureTextBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputLayout textInputLayout, @NonNull TextInputEditText textInput, @NonNull LinearLayout canvasContainer, @NonNull Slider sizeSlider, @NonNull ImageView previewImage, @NonNull MaterialButton pickButton, @NonNull MaterialButton generateButton, @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.textInputLayout = textInputLayout;
    this.textInput = textInput;
    this.canvasContainer = canvasContainer;
    this.sizeSlider = sizeSlider;
    this.previewImage = previewImage;
    this.pickButton = pickButton;
    this.generateButton = generateButton;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static PictureTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is always false, so the parent only supplies layout params.
    // Attaching happens through addView just below, which means attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.picture_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants in field order and stops at the first id not found.
   */
  @NonNull
  public static PictureTextBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below while id still
    // holds the id that failed. If toolbar and textInputLayout are found but textInput is not, the
    // message names textInput.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInput;
      TextInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.canvasContainer;
      LinearLayout canvasContainer = ViewBindings.findChildViewById(rootView, id);
      if (canvasContainer == null) {
        break missingId;
      }

      id = R.id.sizeSlider;
      Slider sizeSlider = ViewBindings.findChildViewById(rootView, id);
      if (sizeSlider == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.pickButton;
      MaterialButton pickButton = ViewBindings.findChildViewById(rootView, id);
      if (pickButton == null) {
        break missingId;
      }

      id = R.id.generateButton;
      MaterialButton generateButton = ViewBindings.findChildViewById(rootView, id);
      if (generateButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a CoordinatorLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new PictureTextBinding((CoordinatorLayout) rootView, toolbar, textInputLayout, textInput, canvasContainer, sizeSlider, previewImage, pickButton, generateButton, saveButton);
    }
    // Turns the numeric id into its full resource name so the exception message identifies which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

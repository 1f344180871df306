/*
 * Binds the picture_color_make layout, which has a colour card with a preview strip, two sliders,
 * an image preview and a save button. inflate creates the tree without attaching it unless asked,
 * then calls bind. bind looks up the seven required children one after another. If any is absent,
 * it stops and throws NullPointerException carrying that child's resource name. Otherwise it wraps
 * them all, with the CoordinatorLayout root, in one immutable holder.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

/** Holds the views of the picture_color_make layout. */
public final class PictureColorMakeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Found independently of colorPreview, so the layout must keep both ids even if one view is
   * nested inside the other.
   */
  @NonNull
  public final MaterialCardView colorCard;

  @NonNull
  public final LinearLayout colorPreview;

  @NonNull
  public final Slider widthSlider;

  @NonNull
  public final Slider heightSlider;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final MaterialButton saveButton;

  private PictureColorMakeBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull MaterialCardView colorCard, @NonNull LinearLayout colorPreview, @NonNull Slider widthSlider, @NonNull Slider heightSlider, @NonNull ImageView previewImage, @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.colorCard = colorCard;
    this.colorPreview = colorPreview;
    this.widthSlider = widthSlider;
    this.heightSlider = heightSlider;
    this.previewImage = previewImage;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureColorMakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the result must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureColorMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand keeps the returned view the layout root in both
    // modes; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.picture_color_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureColorMakeBinding bind(@NonNull View rootView) {
    int id;
    // Updating id before each search is what lets a break report the right view: if heightSlider
    // is missing, id equals R.id.heightSlider when the block is left.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.colorCard;
      MaterialCardView colorCard = ViewBindings.findChildViewById(rootView, id);
      if (colorCard == null) {
        break missingId;
      }

      id = R.id.colorPreview;
      LinearLayout colorPreview = ViewBindings.findChildViewById(rootView, id);
      if (colorPreview == null) {
        break missingId;
      }

      id = R.id.widthSlider;
      // The width and height sliders are separate lookups, so either one missing fails the whole
      // bind rather than leaving a null field.
      Slider widthSlider = ViewBindings.findChildViewById(rootView, id);
      if (widthSlider == null) {
        break missingId;
      }

      id = R.id.heightSlider;
      Slider heightSlider = ViewBindings.findChildViewById(rootView, id);
      if (heightSlider == null) {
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

      // The root cast needs a CoordinatorLayout at the top of the layout; any other root type
      // throws ClassCastException here.
      return new PictureColorMakeBinding((CoordinatorLayout) rootView, toolbar, colorCard, colorPreview, widthSlider, heightSlider, previewImage, saveButton);
    }
    // getResourceName gives the full package:type/name form, which makes the message point at the
    // exact id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the picture_compress layout, which pairs an original image and a compressed image, each
 * with its own size text, and adds a quality slider and pick, compress and save buttons. inflate
 * produces the view tree and passes it to bind. bind checks each required id in a fixed order. On
 * the first miss it leaves the labelled block and throws NullPointerException naming that id. On
 * full success it returns one holder whose final fields never change.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

/** Holds the views of the picture_compress layout. */
public final class PictureCompressBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The original and compressed sides use distinct ids, so each image and its size text are
   * separate fields that must all exist in the layout.
   */
  @NonNull
  public final ImageView originalImage;

  @NonNull
  public final TextView originalSizeText;

  @NonNull
  public final ImageView compressedImage;

  @NonNull
  public final TextView compressedSizeText;

  @NonNull
  public final Slider qualitySlider;

  @NonNull
  public final MaterialButton pickButton;

  @NonNull
  public final MaterialButton compressButton;

  @NonNull
  public final MaterialButton saveButton;

  private PictureCompressBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ImageView originalImage, @NonNull TextView originalSizeText, @NonNull ImageView compressedImage, @NonNull TextView compressedSizeText, @NonNull Slider qualitySlider, @NonNull MaterialButton pickButton, @NonNull MaterialButton compressButton, @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.originalImage = originalImage;
    this.originalSizeText = originalSizeText;
    this.compressedImage = compressedImage;
    this.compressedSizeText = compressedSizeText;
    this.qualitySlider = qualitySlider;
    this.pickButton = pickButton;
    this.compressButton = compressButton;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureCompressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied to any container
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens on the next line only when asked,
    // so bind always receives the layout root; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.picture_compress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureCompressBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so on a break it identifies the failing view; for
    // example, with compressedSizeText gone, the search stops there and qualitySlider is never
    // looked up.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.originalImage;
      ImageView originalImage = ViewBindings.findChildViewById(rootView, id);
      if (originalImage == null) {
        break missingId;
      }

      id = R.id.originalSizeText;
      TextView originalSizeText = ViewBindings.findChildViewById(rootView, id);
      if (originalSizeText == null) {
        break missingId;
      }

      id = R.id.compressedImage;
      ImageView compressedImage = ViewBindings.findChildViewById(rootView, id);
      if (compressedImage == null) {
        break missingId;
      }

      id = R.id.compressedSizeText;
      // Like every lookup here, the generic result is cast to the field's type, so a view of
      // another class with this id throws ClassCastException instead of the missing-view error.
      TextView compressedSizeText = ViewBindings.findChildViewById(rootView, id);
      if (compressedSizeText == null) {
        break missingId;
      }

      id = R.id.qualitySlider;
      Slider qualitySlider = ViewBindings.findChildViewById(rootView, id);
      if (qualitySlider == null) {
        break missingId;
      }

      id = R.id.pickButton;
      MaterialButton pickButton = ViewBindings.findChildViewById(rootView, id);
      if (pickButton == null) {
        break missingId;
      }

      id = R.id.compressButton;
      MaterialButton compressButton = ViewBindings.findChildViewById(rootView, id);
      if (compressButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Reached only after all nine children were found; the cast requires the layout's root to be
      // a CoordinatorLayout.
      return new PictureCompressBinding((CoordinatorLayout) rootView, toolbar, originalImage, originalSizeText, compressedImage, compressedSizeText, qualitySlider, pickButton, compressButton, saveButton);
    }
    // Converts the failing id to its resource name so the message names the view instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

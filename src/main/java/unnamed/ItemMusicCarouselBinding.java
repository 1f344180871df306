/*
 * Wraps an item_music_carousel row whose root is a material MaskableFrameLayout, exposing its
 * cover_image and name_text children. inflate creates the row and bind locates both children below
 * the root, throwing with the missing ID if one is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.carousel.MaskableFrameLayout;

/** Holds the views of the item_music_carousel layout. */
public final class ItemMusicCarouselBinding implements ViewBinding {
  /**
   * The root must be a MaskableFrameLayout; bind casts to it and throws ClassCastException
   * otherwise.
   */
  @NonNull
  public final MaskableFrameLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView nameText;

  private ItemMusicCarouselBinding(@NonNull MaskableFrameLayout rootView, @NonNull ImageView coverImage, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public MaskableFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflation; when attachToParent is true the next step adds the row
    // to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_music_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cover_image is looked up first, so a row missing both children reports cover_image.
      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemMusicCarouselBinding((MaskableFrameLayout) rootView, coverImage, nameText);
    }
    // Turns the numeric ID held in id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

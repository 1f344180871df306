/*
 * Wraps an inflated item_video_parse layout: a MaterialCardView root with an ImageView imgView and
 * TextViews nameText and contentText. inflate builds the tree and calls bind, which looks the
 * three children up in that order; the first missing one stops binding and is named in the thrown
 * exception.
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
import com.google.android.material.card.MaterialCardView;

/** Holds the views of the item_video_parse layout. */
public final class ItemVideoParseBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView contentText;

  private ItemVideoParseBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imgView, @NonNull TextView nameText, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.nameText = nameText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoParseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoParseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params without attaching; when attachToParent is true the addView below
    // attaches the root, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_video_parse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoParseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each break leaves id at the ID just tried; for example, imgView present and nameText
      // absent ends with id set to R.id.nameText, and contentText is never searched.
      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new ItemVideoParseBinding((MaterialCardView) rootView, imgView, nameText, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the resource name of id, in package:type/name form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

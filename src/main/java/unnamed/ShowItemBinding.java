/*
 * Binds the show_item layout: an icon ImageView and three TextViews under a LinearLayout root.
 * bind looks up icon_image, name_text, content_text and official_tag in that order; these
 * snake_case ids map to the camelCase fields. It throws a NullPointerException naming the first
 * one it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;

/** Holds the views of the show_item layout. */
public final class ShowItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView officialTag;

  /**
   * Private; every field is filled once here from bind and is non-null afterwards.
   */
  private ShowItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage, @NonNull TextView nameText, @NonNull TextView contentText, @NonNull TextView officialTag) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.contentText = contentText;
    this.officialTag = officialTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the return value is this layout's root; it is added to parent below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.show_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id uses snake_case while the field is iconImage, so renaming either side means editing
      // this lookup too.
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.official_tag;
      TextView officialTag = ViewBindings.findChildViewById(rootView, id);
      if (officialTag == null) {
        break missingId;
      }

      // Reached only once all four lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ShowItemBinding((LinearLayout) rootView, iconImage, nameText, contentText, officialTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to one recipe row: a LinearLayout root containing an image view and the name
 * and content text views. Both inflate paths end in bind, which resolves image_view, name_text and
 * content_text in that order. It returns a binding when all three are found and otherwise throws
 * for the first one missing.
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

/** Holds the views of the item_cook_book layout. */
public final class ItemCookBookBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView contentText;

  /**
   * Only bind constructs instances, after confirming each view is non-null.
   */
  private ItemCookBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull TextView nameText, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.nameText = nameText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCookBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCookBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the row root because attachToRoot is false. The row is attached to
    // parent only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_cook_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCookBookBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps to the throw with id still set to that view. If only content_text is
    // absent, the two earlier views pass and the message names content_text.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
      return new ItemCookBookBinding((LinearLayout) rootView, imageView, nameText, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

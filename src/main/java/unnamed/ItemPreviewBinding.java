/*
 * Wraps an inflated item_preview layout whose root is a single ImageView, exposing it both as the
 * root and as previewImage. Callers get an instance from inflate, which inflates the layout and
 * then delegates to bind, or they call bind on a view they already have.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;

/** Holds the views of the item_preview layout. */
public final class ItemPreviewBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  /**
   * Same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ImageView previewImage;

  private ItemPreviewBinding(@NonNull ImageView rootView, @NonNull ImageView previewImage) {
    this.rootView = rootView;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewBinding bind(@NonNull View rootView) {
    // No ID lookup is made, so this bind never throws the missing-view error; a root that is not
    // an ImageView fails with ClassCastException.
    return new ItemPreviewBinding((ImageView) rootView, (ImageView) rootView);
  }
}

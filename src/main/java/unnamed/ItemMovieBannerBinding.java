/*
 * Holds an item_movie_banner row: a FrameLayout root with a cover image plus name and subtitle
 * text. inflate turns the layout into that row and calls bind, which finds cover, name and
 * subtitle in turn and builds the holder only when all three exist.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;

/** Holds the views of the item_movie_banner layout. */
public final class ItemMovieBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subtitle;

  private ItemMovieBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView cover, @NonNull TextView name, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.cover = cover;
    this.name = name;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here leaves attaching to the following step, so parent only contributes layout params
    // unless attachToParent is true; then parent must be non-null.
    View root = inflater.inflate(R.layout.item_movie_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieBannerBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup control breaks out of this block with id still set to that view's
    // ID; for example a missing subtitle yields a message naming R.id.subtitle after cover and
    // name were found.
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException.
      return new ItemMovieBannerBinding((FrameLayout) rootView, cover, name, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

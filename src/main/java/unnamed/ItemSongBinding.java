/*
 * Wraps an inflated item_song layout: a LinearLayout root with four TextViews found by index_view,
 * title_view, artist_view and container. inflate builds the tree and passes it to bind, which
 * resolves them in that order and either returns a complete binding or throws an exception naming
 * the first missing ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;

/** Holds the views of the item_song layout. */
public final class ItemSongBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView indexView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView artistView;

  /**
   * Typed as a TextView; bind finds it by R.id.container.
   */
  @NonNull
  public final TextView container;

  private ItemSongBinding(@NonNull LinearLayout rootView, @NonNull TextView indexView, @NonNull TextView titleView, @NonNull TextView artistView, @NonNull TextView container) {
    this.rootView = rootView;
    this.indexView = indexView;
    this.titleView = titleView;
    this.artistView = artistView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, supplies layout params only; the addView below attaches the root when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSongBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the throw, with id still
    // holding the last ID tried; for example, with index_view and title_view present but
    // artist_view missing, the message names R.id.artist_view.
    missingId: {
      id = R.id.index_view;
      TextView indexView = ViewBindings.findChildViewById(rootView, id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.artist_view;
      TextView artistView = ViewBindings.findChildViewById(rootView, id);
      if (artistView == null) {
        break missingId;
      }

      id = R.id.container;
      TextView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ItemSongBinding((LinearLayout) rootView, indexView, titleView, artistView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the songs_list_detail layout to typed fields, either by inflating the layout
 * or by looking the views up under an existing root. Both inflate overloads end in bind. bind
 * finds nine views by id in a fixed order and builds the holder only when all of them are present.
 * The first absent id stops the search and is named in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/** Holds the views of the songs_list_detail layout. */
public final class SongsListDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView unameText;

  @NonNull
  public final MaterialButton playAllButton;

  @NonNull
  public final MaterialButton shuffleButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView songsTitleText;

  @NonNull
  public final RecyclerView recyclerView;

  private SongsListDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView coverImage, @NonNull TextView nameText, @NonNull TextView unameText, @NonNull MaterialButton playAllButton, @NonNull MaterialButton shuffleButton, @NonNull MaterialToolbar toolbar, @NonNull TextView songsTitleText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.coverImage = coverImage;
    this.nameText = nameText;
    this.unameText = unameText;
    this.playAllButton = playAllButton;
    this.shuffleButton = shuffleButton;
    this.toolbar = toolbar;
    this.songsTitleText = songsTitleText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static SongsListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SongsListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the parent only supplies layout params. Attaching happens below, and
    // only when asked.
    View root = inflater.inflate(R.layout.songs_list_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SongsListDetailBinding bind(@NonNull View rootView) {
    // Always holds the id of the last lookup, so after a break it names the view that was missing.
    int id;
    // Any break leaves this block, skips the constructor and lands on the error below.
    missingId: {
      id = R.id.collapsing_toolbar;
      // Searches the root's descendants by id. Null means the inflated layout has no view with
      // this id.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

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

      id = R.id.uname_text;
      TextView unameText = ViewBindings.findChildViewById(rootView, id);
      if (unameText == null) {
        break missingId;
      }

      id = R.id.play_all_button;
      MaterialButton playAllButton = ViewBindings.findChildViewById(rootView, id);
      if (playAllButton == null) {
        break missingId;
      }

      id = R.id.shuffle_button;
      MaterialButton shuffleButton = ViewBindings.findChildViewById(rootView, id);
      if (shuffleButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.songs_title_text;
      TextView songsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (songsTitleText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so no argument is null.
      return new SongsListDetailBinding((CoordinatorLayout) rootView, collapsingToolbar, coverImage, nameText, unameText, playAllButton, shuffleButton, toolbar, songsTitleText, recyclerView);
    }
    // Converts the numeric id to its resource name in package:type/entry form, for example ending
    // in id/recycler_view, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates fragment_music_my, a CoordinatorLayout root with a playlist RecyclerView and a
 * FloatingActionButton, and binds them as typed fields. inflate builds the views and hands the
 * root to bind. bind looks up playlist_list and then fab, and throws on the first one that is
 * missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Holds the views of the fragment_music_my layout. */
public final class FragmentMusicMyBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView playlistList;

  @NonNull
  public final FloatingActionButton fab;

  private FragmentMusicMyBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView playlistList, @NonNull FloatingActionButton fab) {
    this.rootView = rootView;
    this.playlistList = playlistList;
    this.fab = fab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_music_my, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; with a null parent this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicMyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id the error names: with playlist_list present and fab
      // absent, id equals R.id.fab at the break.
      id = R.id.playlist_list;
      RecyclerView playlistList = ViewBindings.findChildViewById(rootView, id);
      if (playlistList == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout.
      return new FragmentMusicMyBinding((CoordinatorLayout) rootView, playlistList, fab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

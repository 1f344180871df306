/*
 * Inflates fragment_music_classfiy, a NestedScrollView holding two RecyclerViews, and binds both
 * as typed fields. bind finds carousel_recycler first and grid_recycler second. If either is
 * absent, it throws a NullPointerException naming that id, so a binding always holds both lists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;

/** Holds the views of the fragment_music_classfiy layout. */
public final class FragmentMusicClassfiyBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView carouselRecycler;

  @NonNull
  public final RecyclerView gridRecycler;

  /**
   * Reached only from bind, after both lookups succeed.
   */
  private FragmentMusicClassfiyBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView carouselRecycler, @NonNull RecyclerView gridRecycler) {
    this.rootView = rootView;
    this.carouselRecycler = carouselRecycler;
    this.gridRecycler = gridRecycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicClassfiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicClassfiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout parameters to the inflated root; attaching is left to
    // the check that follows.
    View root = inflater.inflate(R.layout.fragment_music_classfiy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicClassfiyBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, the first break happens at carousel_recycler, so only that name
    // appears in the error.
    missingId: {
      id = R.id.carousel_recycler;
      RecyclerView carouselRecycler = ViewBindings.findChildViewById(rootView, id);
      if (carouselRecycler == null) {
        break missingId;
      }

      id = R.id.grid_recycler;
      RecyclerView gridRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gridRecycler == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, and a layout whose root is another type throws
      // ClassCastException here.
      return new FragmentMusicClassfiyBinding((NestedScrollView) rootView, carouselRecycler, gridRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_wzry_query layout: a MaterialToolbar and a RecyclerView under a
 * CoordinatorLayout root, with no refresh layout. The inflate overloads build the tree and pass
 * its root to bind. bind looks up both children, throws naming the first missing one, or creates
 * the holder.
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
import com.google.android.material.appbar.MaterialToolbar;

/** Holds the views of the activity_wzry_query layout. */
public final class ActivityWzryQueryBinding implements ViewBinding {
  /**
   * bind casts the root to CoordinatorLayout, so the layout must use that type at the top.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Looked up under recycler_view in snake_case, not the recyclerView ID used by the image
   * layouts.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityWzryQueryBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWzryQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWzryQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind. Attaching it afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_wzry_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWzryQueryBinding bind(@NonNull View rootView) {
    // id holds the current lookup's ID, so after a break it names the view that is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both views were found when control reaches this line.
      return new ActivityWzryQueryBinding((CoordinatorLayout) rootView, toolbar, recyclerView);
    }
    // getResourceName gives the readable name of the missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

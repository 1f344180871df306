/*
 * View binding for the material_color layout: a CoordinatorLayout root with a
 * SubtitleCollapsingToolbarLayout, a MaterialToolbar and two RecyclerViews, colorList and
 * shadeList. inflate creates the root unattached, and bind resolves the four children, either
 * returning a binding holding all of them or throwing with the name of the first id not found.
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
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;

/** Holds the views of the material_color layout. */
public final class MaterialColorBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final SubtitleCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView colorList;

  @NonNull
  public final RecyclerView shadeList;

  /**
   * Reached only from bind, once all four lookups are non-null.
   */
  private MaterialColorBinding(@NonNull CoordinatorLayout rootView, @NonNull SubtitleCollapsingToolbarLayout collapsingToolbar, @NonNull MaterialToolbar toolbar, @NonNull RecyclerView colorList, @NonNull RecyclerView shadeList) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
    this.colorList = colorList;
    this.shadeList = shadeList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialColorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the three-argument overload does the work.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.material_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialColorBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the child that was missing.
    int id;
    missingId: {
      // collapsingToolbar is checked first, then toolbar, colorList and shadeList; when several
      // are missing, only the first in this order is reported.
      id = R.id.collapsingToolbar;
      SubtitleCollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.colorList;
      RecyclerView colorList = ViewBindings.findChildViewById(rootView, id);
      if (colorList == null) {
        break missingId;
      }

      id = R.id.shadeList;
      RecyclerView shadeList = ViewBindings.findChildViewById(rootView, id);
      if (shadeList == null) {
        break missingId;
      }

      // The root itself is not looked up, only cast, so a root that is not a CoordinatorLayout
      // throws ClassCastException.
      return new MaterialColorBinding((CoordinatorLayout) rootView, collapsingToolbar, toolbar, colorList, shadeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_wallpaper_fl layout: a collapsing toolbar with its MaterialToolbar, four
 * MaterialButtons, and a SmartRefreshLayout around a RecyclerView. The inflate overloads create
 * the view tree and always route its root through bind. bind resolves the eight children in a
 * fixed order and throws naming the first absent one, or builds the holder. All fields are final
 * and non-null once an instance exists.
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
import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Holds the views of the activity_wallpaper_fl layout. */
public final class ActivityWallpaperFlBinding implements ViewBinding {
  /**
   * bind casts the root it receives to CoordinatorLayout, so the layout's top element must be of
   * that type.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final SubtitleCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * newButton, hotButton, verticalButton and wallpaperButton are each required. A layout lacking
   * any one of them makes bind throw rather than return a partial binding.
   */
  @NonNull
  public final MaterialButton newButton;

  @NonNull
  public final MaterialButton hotButton;

  @NonNull
  public final MaterialButton verticalButton;

  @NonNull
  public final MaterialButton wallpaperButton;

  /**
   * bind resolves refreshLayout before recyclerView, so if both are absent the error names
   * refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this constructor, after all eight lookups succeeded.
   */
  private ActivityWallpaperFlBinding(@NonNull CoordinatorLayout rootView, @NonNull SubtitleCollapsingToolbarLayout collapsingToolbar, @NonNull MaterialToolbar toolbar, @NonNull MaterialButton newButton, @NonNull MaterialButton hotButton, @NonNull MaterialButton verticalButton, @NonNull MaterialButton wallpaperButton, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
    this.newButton = newButton;
    this.hotButton = hotButton;
    this.verticalButton = verticalButton;
    this.wallpaperButton = wallpaperButton;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperFlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperFlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, which bind
    // requires. Attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallpaper_fl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperFlBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, which is what the error path reads after a
    // break.
    int id;
    missingId: {
      id = R.id.collapsingToolbar;
      // Assigning the generic lookup result to this type throws ClassCastException if the view
      // with this ID is of another class.
      SubtitleCollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.newButton;
      MaterialButton newButton = ViewBindings.findChildViewById(rootView, id);
      if (newButton == null) {
        break missingId;
      }

      id = R.id.hotButton;
      MaterialButton hotButton = ViewBindings.findChildViewById(rootView, id);
      if (hotButton == null) {
        break missingId;
      }

      id = R.id.verticalButton;
      MaterialButton verticalButton = ViewBindings.findChildViewById(rootView, id);
      if (verticalButton == null) {
        break missingId;
      }

      id = R.id.wallpaperButton;
      MaterialButton wallpaperButton = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperButton == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All eight views were found when control reaches this line.
      return new ActivityWallpaperFlBinding((CoordinatorLayout) rootView, collapsingToolbar, toolbar, newButton, hotButton, verticalButton, wallpaperButton, refreshLayout, recyclerView);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, so the message shows
    // something readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

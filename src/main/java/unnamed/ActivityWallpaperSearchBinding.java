/*
 * Binds the activity_wallpaper_search layout: a toolbar, a text input layout with its edit text,
 * an orientation dropdown, a SmartRefreshLayout, a RecyclerView and an extended floating action
 * button. Both inflate overloads build the tree and pass the root to bind. bind resolves each
 * child by ID in field order, throws for the first one missing, or builds the holder. Unlike most
 * sibling bindings, the IDs here are snake_case, while the fields stay camelCase.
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Holds the views of the activity_wallpaper_search layout. */
public final class ActivityWallpaperSearchBinding implements ViewBinding {
  /**
   * bind casts the root to CoordinatorLayout, so the layout's top element must be one.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The layout must declare search_input_layout and search_input exactly. The snake_case IDs do
   * not match the camelCase field names.
   */
  @NonNull
  public final TextInputLayout searchInputLayout;

  /**
   * Looked up from rootView independently of searchInputLayout, not from inside it. Both are still
   * required, and searchInputLayout is checked first.
   */
  @NonNull
  public final TextInputEditText searchInput;

  /**
   * Typed as MaterialAutoCompleteTextView; a view of another class under orientation_dropdown
   * fails with ClassCastException at assignment.
   */
  @NonNull
  public final MaterialAutoCompleteTextView orientationDropdown;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ExtendedFloatingActionButton searchFab;

  /**
   * Only bind reaches this constructor, after every lookup returned non-null.
   */
  private ActivityWallpaperSearchBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputLayout searchInputLayout, @NonNull TextInputEditText searchInput, @NonNull MaterialAutoCompleteTextView orientationDropdown, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull ExtendedFloatingActionButton searchFab) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.searchInputLayout = searchInputLayout;
    this.searchInput = searchInput;
    this.orientationDropdown = orientationDropdown;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.searchFab = searchFab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself for bind. Attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallpaper_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperSearchBinding bind(@NonNull View rootView) {
    // id holds the ID under lookup, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.search_input_layout;
      TextInputLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchInputLayout == null) {
        break missingId;
      }

      id = R.id.search_input;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.orientation_dropdown;
      MaterialAutoCompleteTextView orientationDropdown = ViewBindings.findChildViewById(rootView, id);
      if (orientationDropdown == null) {
        break missingId;
      }

      // The refresh layout is looked up as refresh_layout and the list as recycler_view, not the
      // camelCase IDs used in other layouts.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_fab;
      ExtendedFloatingActionButton searchFab = ViewBindings.findChildViewById(rootView, id);
      if (searchFab == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ActivityWallpaperSearchBinding((CoordinatorLayout) rootView, toolbar, searchInputLayout, searchInput, orientationDropdown, refreshLayout, recyclerView, searchFab);
    }
    // Converts the numeric ID to its resource name, so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

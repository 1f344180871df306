/*
 * Gives typed access to the app_search layout's views: the toolbar, the search input, a hint area
 * with the clear-history view and a ChipGroup, a result area with a TabLayout and ViewPager2, and
 * the search button. inflate creates the layout and hands the root to bind. bind checks each of
 * the nine children by id in that order and builds the binding only when all of them exist. The
 * first absent view aborts the lookup and is named in a NullPointerException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

/** Holds the views of the app_search layout. */
public final class AppSearchBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final TextView clearHistoryView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ExtendedFloatingActionButton searchFab;

  private AppSearchBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputEditText searchInput, @NonNull LinearLayout hintLayout, @NonNull TextView clearHistoryView, @NonNull ChipGroup chipGroup, @NonNull LinearLayout resultLayout, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager, @NonNull ExtendedFloatingActionButton searchFab) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.searchInput = searchInput;
    this.hintLayout = hintLayout;
    this.clearHistoryView = clearHistoryView;
    this.chipGroup = chipGroup;
    this.resultLayout = resultLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.searchFab = searchFab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout root, the view to pass to setContentView.
    return rootView;
  }

  @NonNull
  public static AppSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached afterwards only if asked, so bind
    // receives the layout root. Passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.app_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSearchBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id pointing at the view that was not found.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.searchInput;
      // Lookups search the whole subtree below rootView, not only its direct children, and skip
      // rootView itself.
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.hintLayout;
      LinearLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.clearHistoryView;
      TextView clearHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (clearHistoryView == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.searchFab;
      ExtendedFloatingActionButton searchFab = ViewBindings.findChildViewById(rootView, id);
      if (searchFab == null) {
        break missingId;
      }

      // The cast requires the layout's outermost view to be a CoordinatorLayout. Any other root
      // type throws ClassCastException.
      return new AppSearchBinding((CoordinatorLayout) rootView, toolbar, searchInput, hintLayout, clearHistoryView, chipGroup, resultLayout, tabLayout, viewPager, searchFab);
    }
    // getResourceName converts the failing id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

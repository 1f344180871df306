/*
 * Binds the activity_games layout: a TabLayout, a ViewPager2 and an extended floating action
 * button under a CoordinatorLayout root. inflate builds the tree from the resource and calls bind
 * with its root. bind finds the three children by id in order and throws naming the first one
 * absent, so a returned holder has all three. getRoot hands back the CoordinatorLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.htgjx2026.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/** Holds the views of the activity_games layout. */
public final class ActivityGamesBinding implements ViewBinding {
  /**
   * The view given to bind, cast to CoordinatorLayout; any other root type makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * tabLayout and viewPager are only stored here; this class does not link the tabs to the pager.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  /**
   * Private, so the only way to get an instance is through bind after all three lookups succeed.
   */
  private ActivityGamesBinding(@NonNull CoordinatorLayout rootView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager, @NonNull ExtendedFloatingActionButton fab) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.fab = fab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets parent's layout params; a null
    // parent is allowed unless attachToParent is true.
    View root = inflater.inflate(R.layout.activity_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGamesBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out with id still set to the id searched last, skipping the return
    // and reaching the throw below.
    missingId: {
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

      // Last lookup; if fab alone is missing, the error names fab after the tab and pager lookups
      // have already succeeded.
      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // The cast happens only after all lookups pass, so a layout with a missing view reports that
      // view even if its root type is also wrong.
      return new ActivityGamesBinding((CoordinatorLayout) rootView, tabLayout, viewPager, fab);
    }
    // getResourceName renders the failing id as its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

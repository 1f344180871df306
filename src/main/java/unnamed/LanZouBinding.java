/*
 * View binding for the activity_lan_zou layout. inflate builds the tree with attachToRoot false,
 * adds it to the parent only when z is true, and hands it to bind. bind resolves five required
 * children by ID and throws, naming the missing ID, at the first one absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class LanZouBinding implements ViewBinding {

    public final AppBarLayout appbar;

    public final SubtitleCollapsingToolbarLayout ctl;

    /**
     * Root view of the layout; bind casts whatever view it receives to CoordinatorLayout.
     */
    public final CoordinatorLayout rootView;

    public final TabLayout tab;

    public final MaterialToolbar toolbar;

    public final ViewPager2 viewPager;

    public LanZouBinding(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, SubtitleCollapsingToolbarLayout subtitleCollapsingToolbarLayout, TabLayout tabLayout, MaterialToolbar materialToolbar, ViewPager2 viewPager2) {
        this.rootView = coordinatorLayout;
        this.appbar = appBarLayout;
        this.ctl = subtitleCollapsingToolbarLayout;
        this.tab = tabLayout;
        this.toolbar = materialToolbar;
        this.viewPager = viewPager2;
    }

    /**
     * Lookup order is appbar, ctl, tab, toolbar, viewPager. i is updated before each search so the
     * thrown message always names the ID that failed.
     */
    public static LanZouBinding bind(View view) {
        int i = R.id.appbar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, i);
        if (appBarLayout != null) {
            i = R.id.ctl;
            SubtitleCollapsingToolbarLayout subtitleCollapsingToolbarLayout = (SubtitleCollapsingToolbarLayout) ViewBindings.findChildViewById(view, i);
            if (subtitleCollapsingToolbarLayout != null) {
                i = R.id.tab;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, i);
                if (tabLayout != null) {
                    i = R.id.toolbar;
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, i);
                    if (materialToolbar != null) {
                        i = R.id.viewPager;
                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i);
                        if (viewPager2 != null) {
                            // Constructor arguments follow this order, not the order in which the
                            // fields are declared.
                            return new LanZouBinding((CoordinatorLayout) view, appBarLayout, subtitleCollapsingToolbarLayout, tabLayout, materialToolbar, viewPager2);
                        }
                    }
                }
            }
        }
        // Thrown only after a null lookup; later IDs are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LanZouBinding inflate(LayoutInflater layoutInflater) {
        // Convenience overload with no parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static LanZouBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent, if given, only provides layout params here; it is never attached by the
        // inflater.
        View inflate = layoutInflater.inflate(R.layout.activity_lan_zou, viewGroup, false);
        if (z) {
            // A null viewGroup combined with z true throws a NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

/*
 * View binding for the fragment_movie_home layout. inflate builds the view tree, optionally
 * attaches it to the parent, and then calls bind. bind resolves six required children by ID and
 * stops with a NullPointerException naming the first missing one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.search.SearchBar;
import com.google.android.material.tabs.TabLayout;

public final class MovieHomeBinding implements ViewBinding {

    public final AppBarLayout appbar;

    /**
     * Bound from the view with ID screen.
     */
    public final MaterialCardView cardView;

    public final ExtendedFloatingActionButton fab;

    public final CoordinatorLayout rootView;

    /**
     * Bound from the view with ID open_search_bar, not an ID named searchBar.
     */
    public final SearchBar searchBar;

    public final TabLayout tab;

    public final ViewPager2 viewpager;

    public MovieHomeBinding(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, ExtendedFloatingActionButton extendedFloatingActionButton, SearchBar searchBar, MaterialCardView materialCardView, TabLayout tabLayout, ViewPager2 viewPager2) {
        this.rootView = coordinatorLayout;
        this.appbar = appBarLayout;
        this.fab = extendedFloatingActionButton;
        this.searchBar = searchBar;
        this.cardView = materialCardView;
        this.tab = tabLayout;
        this.viewpager = viewPager2;
    }

    /**
     * Lookups run in the order appbar, fab, open_search_bar, screen, tab, viewpager. i holds the
     * current ID, so if, for example, the screen card is absent, the message names screen and the
     * tab and viewpager lookups never run.
     */
    public static MovieHomeBinding bind(View view) {
        int i = R.id.appbar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, i);
        if (appBarLayout != null) {
            i = R.id.fab;
            ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view, i);
            if (extendedFloatingActionButton != null) {
                i = R.id.open_search_bar;
                SearchBar searchBar = (SearchBar) ViewBindings.findChildViewById(view, i);
                if (searchBar != null) {
                    i = R.id.screen;
                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, i);
                    if (materialCardView != null) {
                        i = R.id.tab;
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, i);
                        if (tabLayout != null) {
                            i = R.id.viewpager;
                            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i);
                            if (viewPager2 != null) {
                                // The root is cast to CoordinatorLayout; a root of any other type
                                // throws a ClassCastException.
                                return new MovieHomeBinding((CoordinatorLayout) view, appBarLayout, extendedFloatingActionButton, searchBar, materialCardView, tabLayout, viewPager2);
                            }
                        }
                    }
                }
            }
        }
        // Only reached on a failed lookup; getResourceName turns the numeric ID into its name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static MovieHomeBinding inflate(LayoutInflater layoutInflater) {
        // No parent is used, so no parent layout params are applied and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static MovieHomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the returned view is always the layout root itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_movie_home, viewGroup, false);
        if (z) {
            // Manual attach, done only when z is true; a null viewGroup then throws.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

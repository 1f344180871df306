/*
 * View binding for the activity_download layout. inflate creates the view tree and, if asked,
 * attaches it to a parent. bind then looks up five required children by ID and throws with the
 * name of the first one it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DownloadBinding implements ViewBinding {

    /**
     * The inflated root itself, cast to CoordinatorLayout in bind; a root of any other type fails
     * with a ClassCastException.
     */
    public final CoordinatorLayout rootView;

    public final AppBarLayout appbar;

    public final SubtitleCollapsingToolbarLayout ctl;

    public final RecyclerView rv;

    public final SmartRefreshLayout srl;

    public final MaterialToolbar toolbar;

    public DownloadBinding(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, SubtitleCollapsingToolbarLayout subtitleCollapsingToolbarLayout, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, MaterialToolbar materialToolbar) {
        this.rootView = coordinatorLayout;
        this.appbar = appBarLayout;
        this.ctl = subtitleCollapsingToolbarLayout;
        this.rv = recyclerView;
        this.srl = smartRefreshLayout;
        this.toolbar = materialToolbar;
    }

    /**
     * Lookups run in a fixed order: appbar, ctl, rv, srl, toolbar. i always holds the ID being
     * searched, so on failure the exception names the first missing view and skips the later ones.
     */
    public static DownloadBinding bind(View view) {
        int i = R.id.appbar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, i);
        if (appBarLayout != null) {
            i = R.id.ctl;
            SubtitleCollapsingToolbarLayout subtitleCollapsingToolbarLayout = (SubtitleCollapsingToolbarLayout) ViewBindings.findChildViewById(view, i);
            if (subtitleCollapsingToolbarLayout != null) {
                i = R.id.rv;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = R.id.srl;
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, i);
                    if (smartRefreshLayout != null) {
                        i = R.id.toolbar;
                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, i);
                        if (materialToolbar != null) {
                            return new DownloadBinding((CoordinatorLayout) view, appBarLayout, subtitleCollapsingToolbarLayout, recyclerView, smartRefreshLayout, materialToolbar);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of i makes the missing ID
        // readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DownloadBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so no parent layout params are applied and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static DownloadBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false, so the returned view is the layout root itself and the
        // parent only supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.activity_download, viewGroup, false);
        if (z) {
            // Attaching is done by hand and only when z is true; a null viewGroup with z true
            // throws here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

/*
 * Binds the activity_history layout to typed fields. inflate creates the view tree, may add it to
 * a given parent, then calls bind; bind finds each required child by id in a fixed order, and the
 * first one missing ends the search with a single NullPointerException naming its resource. The
 * root is a CoordinatorLayout and doubles as the coordinator field.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HistoryBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Same object as rootView; bind casts the root instead of searching for a child.
     */
    @NonNull
    public final CoordinatorLayout coordinator;

    /**
     * Found under the id ctl.
     */
    @NonNull
    public final SubtitleCollapsingToolbarLayout collapsingToolbar;

    /**
     * Found under the id fab.
     */
    @NonNull
    public final ExtendedFloatingActionButton floatingButton;

    /**
     * Found under the id rv.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found under the id srl.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Plain assignment with no null or type checks; bind is what guarantees every argument was
     * found.
     */
    public HistoryBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
                          @NonNull CoordinatorLayout coordinator,
                          @NonNull SubtitleCollapsingToolbarLayout collapsingToolbar,
                          @NonNull ExtendedFloatingActionButton floatingButton,
                          @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
                          @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.collapsingToolbar = collapsingToolbar;
        this.floatingButton = floatingButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root; attaching is done by
        // hand below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HistoryBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup in progress, so after a break it is the one that
        // came back null.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            // No lookup and no break: the root is cast directly, and a root of another type throws
            // ClassCastException here, before later children are checked.
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

            id = R.id.ctl;
            SubtitleCollapsingToolbarLayout collapsingToolbar =
                    (SubtitleCollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.fab;
            ExtendedFloatingActionButton floatingButton =
                    (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (floatingButton == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // coordinator is passed twice, filling both rootView and coordinator with the root.
            return new HistoryBinding(coordinator, appBar, coordinator, collapsingToolbar,
                    floatingButton, recyclerView, refreshLayout, toolbar);
        }
        // Reached only through a break; the message carries the full resource name of the id that
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}

/*
 * View binding for the fragment_anniversary layout. inflate builds the view tree, optionally adds
 * it to the parent, and passes it to bind. bind finds four required children by ID and throws
 * naming the first missing one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAnniversaryBinding implements ViewBinding {

    /**
     * Layout root, obtained by casting the view passed to bind.
     */
    public final CoordinatorLayout rootView;

    public final LinearLayout emptyState;

    public final TextView emptyText;

    public final RecyclerView list;

    public final SmartRefreshLayout refreshLayout;

    public FragmentAnniversaryBinding(CoordinatorLayout coordinatorLayout, LinearLayout linearLayout, TextView textView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        this.rootView = coordinatorLayout;
        this.emptyState = linearLayout;
        this.emptyText = textView;
        this.list = recyclerView;
        this.refreshLayout = smartRefreshLayout;
    }

    /**
     * Checks run in the order emptyState, emptyText, list, refreshLayout. i tracks the current ID
     * so the error names the first child that was not found.
     */
    public static FragmentAnniversaryBinding bind(View view) {
        int i = R.id.emptyState;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.emptyText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.list;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = R.id.refreshLayout;
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, i);
                    if (smartRefreshLayout != null) {
                        return new FragmentAnniversaryBinding((CoordinatorLayout) view, linearLayout, textView, recyclerView, smartRefreshLayout);
                    }
                }
            }
        }
        // Only reached when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentAnniversaryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Never attached by the inflater; the parent is used only for layout params.
        View inflate = layoutInflater.inflate(R.layout.fragment_anniversary, viewGroup, false);
        if (z) {
            // Requires a non-null viewGroup whenever z is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}

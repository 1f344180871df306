/*
 * Holds typed references to the four required children of the fragment_movie_search_page layout
 * under a RelativeLayout root. inflate builds the tree and passes the root to bind. bind looks up
 * cw, list, no_refresh and refresh in that order. The first one missing stops the search with an
 * exception naming its id, so a binding either has all four views or is never created.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMovieSearchPageBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView cw;

    @NonNull
    public final RecyclerView list;

    /**
     * Filled from the id no_refresh. The field name is the id rewritten in camel case, so a rename
     * must change both.
     */
    @NonNull
    public final LinearLayout noRefresh;

    @NonNull
    public final SmartRefreshLayout refresh;

    public FragmentMovieSearchPageBinding(@NonNull RelativeLayout rootView, @NonNull TextView cw,
            @NonNull RecyclerView list, @NonNull LinearLayout noRefresh,
            @NonNull SmartRefreshLayout refresh) {
        this.rootView = rootView;
        this.cw = cw;
        this.list = list;
        this.noRefresh = noRefresh;
        this.refresh = refresh;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMovieSearchPageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMovieSearchPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's root. The parent only
        // shapes its layout params.
        View root = inflater.inflate(R.layout.fragment_movie_search_page, parent, false);
        // Attaching happens here by hand. A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMovieSearchPageBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this block, leaving id set to the child that was not
        // found. Only four successful lookups reach the return.
        missingId: {
            id = R.id.cw;
            TextView cw = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cw == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.no_refresh;
            LinearLayout noRefresh = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (noRefresh == null) {
                break missingId;
            }

            id = R.id.refresh;
            SmartRefreshLayout refresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless bind is handed a RelativeLayout.
            return new FragmentMovieSearchPageBinding((RelativeLayout) rootView, cw, list, noRefresh, refresh);
        }
        // If no_refresh were the missing child, the message would end with
        // com.app.htgjx2026:id/no_refresh.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

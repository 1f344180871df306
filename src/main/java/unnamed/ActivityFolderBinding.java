/*
 * Holds typed references to the views of the activity_folder layout. The inflate methods build the
 * view tree and hand its root to bind. bind looks up each required child by id and passes the
 * results to the constructor, which sets every final field once. If any child is absent, bind
 * throws rather than returning a partial binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFolderBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the value getRoot returns. bind casts the view it receives
     * to CoordinatorLayout to fill it.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Filled from the id appbar, so the field name and the id differ. Renaming either one needs
     * the matching lookup in bind changed too.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextView content;

    @NonNull
    public final MaterialCardView contentCard;

    @NonNull
    public final SubtitleCollapsingToolbarLayout ctl;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final MaterialToolbar toolbar;

    public ActivityFolderBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull TextView content, @NonNull MaterialCardView contentCard,
            @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull RecyclerView rv,
            @NonNull SmartRefreshLayout srl, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.content = content;
        this.contentCard = contentCard;
        this.ctl = ctl;
        this.rv = rv;
        this.srl = srl;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the inflater has no container to build
        // the root's layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent. The parent is still passed so the root gets layout params that suit it.
        View root = inflater.inflate(R.layout.activity_folder, parent, false);
        // Attaching is done by hand after inflation. Passing true with a null parent fails at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFolderBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the child that was not
        // found.
        int id;
        // Each failed lookup breaks out of this block, skips the constructor and reaches the throw
        // below. Getting to the return means all seven children were found.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.content_card;
            MaterialCardView contentCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (contentCard == null) {
                break missingId;
            }

            id = R.id.ctl;
            SubtitleCollapsingToolbarLayout ctl = (SubtitleCollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
            if (ctl == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout srl = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (srl == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind is handed a view that is not a
            // CoordinatorLayout.
            return new ActivityFolderBinding((CoordinatorLayout) rootView, appBar, content, contentCard, ctl, rv, srl,
                    toolbar);
        }
        // getResourceName gives the full resource name, for example com.app.htgjx2026:id/ctl when
        // the ctl lookup failed, so the message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

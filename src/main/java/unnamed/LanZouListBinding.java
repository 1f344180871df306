/*
 * Binds the fragment_lan_zou_list layout, whose root is a LinearLayout, to four typed child views.
 * inflate builds the tree and may add it to a parent before calling bind, which looks up each
 * child by id in order and throws one NullPointerException naming the first id not found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LanZouListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found under the id content.
     */
    @NonNull
    public final TextView contentText;

    /**
     * Found under the id content_card.
     */
    @NonNull
    public final MaterialCardView contentCard;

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

    public LanZouListBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
                             @NonNull MaterialCardView contentCard, @NonNull RecyclerView recyclerView,
                             @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.contentCard = contentCard;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LanZouListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LanZouListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Attachment is left false so the inflater returns this layout's root; the parent, if
        // given, only lends layout parameters until the manual addView below.
        View root = inflater.inflate(R.layout.fragment_lan_zou_list, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LanZouListBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, which the throw after the block reports.
        int id;
        missingId: {
            id = R.id.content;
            TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.content_card;
            MaterialCardView contentCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (contentCard == null) {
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

            // The root is cast to LinearLayout only after all four children are found; a root of
            // another type then throws ClassCastException instead of the missing-view error.
            return new LanZouListBinding((LinearLayout) rootView, contentText, contentCard, recyclerView,
                    refreshLayout);
        }
        // Only a break gets here; getResourceName resolves the failing numeric id to its full name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}

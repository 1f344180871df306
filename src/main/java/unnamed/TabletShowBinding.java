/*
 * View binding for the tablet-show layout. inflate creates the root and can attach it to a parent.
 * bind resolves the single text child and otherwise throws a NullPointerException naming the
 * missing ID. The root LinearLayout is exposed twice, as root and as rootLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;

public final class TabletShowBinding implements ViewBinding {
    public final LinearLayout root;

    /**
     * The same object as root; bind takes it from the root view instead of looking it up.
     */
    public final LinearLayout rootLayout;

    public final TextView text;

    public TabletShowBinding(
            LinearLayout root,
            LinearLayout rootLayout,
            TextView text) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.text = text;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static TabletShowBinding inflate(LayoutInflater inflater) {
        // No parent and no attachment.
        return inflate(inflater, null, false);
    }

    public static TabletShowBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Always inflated unattached, then added by hand, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_tablet_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabletShowBinding bind(View rootView) {
        int id;
        missingId: {
            // Cast directly, so a root that is not a LinearLayout throws ClassCastException here.
            LinearLayout rootLayout = (LinearLayout) rootView;

            // Set before the lookup so that a failed lookup reports this ID.
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new TabletShowBinding((LinearLayout) rootView, rootLayout, text);
        }
        // Reached only through the break; the last ID tried becomes a resource name in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

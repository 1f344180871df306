/*
 * Holds typed references to the views of the activity_login layout under a LinearLayout root. The
 * inflate methods build the tree and pass its root to bind. bind checks twelve ids in a fixed
 * order and constructs the binding only when every one is found. The first missing id ends the
 * search with an exception that names it, and all fields are final once the constructor has run.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * The LinearLayout root returned by getRoot. Despite the name of the next field, the root
     * itself is the LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appbarlayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingtoolbarlayout;

    /**
     * A CoordinatorLayout child found under the id linear_layout. The field name comes from that
     * id, not from the view's type.
     */
    @NonNull
    public final CoordinatorLayout linearLayout;

    @NonNull
    public final Button login;

    @NonNull
    public final TextInputEditText pass;

    /**
     * Looked up under the camel-case id passField, while linear_layout uses underscores. Each
     * field name follows its id's spelling.
     */
    @NonNull
    public final TextInputLayout passField;

    @NonNull
    public final MaterialCardView qq;

    @NonNull
    public final Button rdpass;

    @NonNull
    public final Button register;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextInputEditText user;

    @NonNull
    public final TextInputLayout userField;

    /**
     * The argument order matches the order in which bind looks the views up. All arguments are
     * expected to be non-null, as bind guarantees.
     */
    public ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbarlayout,
            @NonNull CollapsingToolbarLayout collapsingtoolbarlayout,
            @NonNull CoordinatorLayout linearLayout, @NonNull Button login, @NonNull TextInputEditText pass,
            @NonNull TextInputLayout passField, @NonNull MaterialCardView qq, @NonNull Button rdpass,
            @NonNull Button register, @NonNull MaterialToolbar toolbar, @NonNull TextInputEditText user,
            @NonNull TextInputLayout userField) {
        this.rootView = rootView;
        this.appbarlayout = appbarlayout;
        this.collapsingtoolbarlayout = collapsingtoolbarlayout;
        this.linearLayout = linearLayout;
        this.login = login;
        this.pass = pass;
        this.passField = passField;
        this.qq = qq;
        this.rdpass = rdpass;
        this.register = register;
        this.toolbar = toolbar;
        this.user = user;
        this.userField = userField;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root gets no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflated root, not the parent, comes back. The parent is
        // still passed so the root gets matching layout params.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup, so after a break it identifies the missing child
        // for the error message.
        int id;
        // Any null lookup breaks out of this block past the constructor to the throw. Only when
        // all twelve lookups succeed does the return run.
        missingId: {
            id = R.id.appbarlayout;
            AppBarLayout appbarlayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appbarlayout == null) {
                break missingId;
            }

            id = R.id.collapsingtoolbarlayout;
            CollapsingToolbarLayout collapsingtoolbarlayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
            if (collapsingtoolbarlayout == null) {
                break missingId;
            }

            // The id here is linear_layout, the one place in this method where the id and the
            // field name are spelled differently.
            id = R.id.linear_layout;
            CoordinatorLayout linearLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.login;
            Button login = (Button) ViewBindings.findChildViewById(rootView, id);
            if (login == null) {
                break missingId;
            }

            id = R.id.pass;
            TextInputEditText pass = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (pass == null) {
                break missingId;
            }

            id = R.id.passField;
            TextInputLayout passField = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (passField == null) {
                break missingId;
            }

            id = R.id.qq;
            MaterialCardView qq = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (qq == null) {
                break missingId;
            }

            id = R.id.rdpass;
            Button rdpass = (Button) ViewBindings.findChildViewById(rootView, id);
            if (rdpass == null) {
                break missingId;
            }

            id = R.id.register;
            Button register = (Button) ViewBindings.findChildViewById(rootView, id);
            if (register == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.user;
            TextInputEditText user = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (user == null) {
                break missingId;
            }

            id = R.id.userField;
            TextInputLayout userField = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (userField == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind gets a view that is not a
            // LinearLayout, even after every child was found.
            return new ActivityLoginBinding((LinearLayout) rootView, appbarlayout, collapsingtoolbarlayout,
                    linearLayout, login, pass, passField, qq, rdpass, register, toolbar, user, userField);
        }
        // For a missing userField the message ends with com.app.htgjx2026:id/userField, the
        // package-qualified name of the last id tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

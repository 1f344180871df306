/*
 * Packs the activity_ssl layout's views into a ViewBinding: a toolbar, a domain input with a query
 * button, a result layout plus seven text views, and an error layout. Its resource IDs are
 * snake_case, such as domain_input, while the fields are camelCase, such as domainInput; bind maps
 * one to the other. Instances come only from inflate or bind, and bind throws unless all twelve
 * child views exist.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

/** Holds the views of the activity_ssl layout. */
public final class ActivitySslBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText domainInput;

  @NonNull
  public final ImageButton queryButton;

  /**
   * The seven text views declared after this field are looked up from the root, not from inside
   * resultLayout. They are therefore found wherever they sit below the root.
   */
  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final TextView mainDomainView;

  @NonNull
  public final TextView issuerView;

  @NonNull
  public final TextView altDomainsView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView expiredView;

  @NonNull
  public final TextView sigAlgView;

  @NonNull
  public final TextView policyView;

  @NonNull
  public final LinearLayout errorLayout;

  /**
   * Takes the root plus twelve child views; the argument order follows the field declarations.
   */
  private ActivitySslBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputEditText domainInput, @NonNull ImageButton queryButton, @NonNull LinearLayout resultLayout, @NonNull TextView mainDomainView, @NonNull TextView issuerView, @NonNull TextView altDomainsView, @NonNull TextView timeView, @NonNull TextView expiredView, @NonNull TextView sigAlgView, @NonNull TextView policyView, @NonNull LinearLayout errorLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.domainInput = domainInput;
    this.queryButton = queryButton;
    this.resultLayout = resultLayout;
    this.mainDomainView = mainDomainView;
    this.issuerView = issuerView;
    this.altDomainsView = altDomainsView;
    this.timeView = timeView;
    this.expiredView = expiredView;
    this.sigAlgView = sigAlgView;
    this.policyView = policyView;
    this.errorLayout = errorLayout;
  }

  /**
   * Returns the same LinearLayout that bind received and cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySslBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySslBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false so that it returns the layout root. Any attachment happens
    // below through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ssl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySslBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means the exit path from this block always knows the failing
    // ID.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The field name differs from its resource ID here. Renaming the layout ID means editing
      // this line, not the field.
      id = R.id.domain_input;
      TextInputEditText domainInput = ViewBindings.findChildViewById(rootView, id);
      if (domainInput == null) {
        break missingId;
      }

      id = R.id.query_button;
      // This field is an ImageButton rather than a MaterialButton. A view with this ID of another
      // class fails with ClassCastException at this assignment.
      ImageButton queryButton = ViewBindings.findChildViewById(rootView, id);
      if (queryButton == null) {
        break missingId;
      }

      id = R.id.result_layout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.main_domain_view;
      TextView mainDomainView = ViewBindings.findChildViewById(rootView, id);
      if (mainDomainView == null) {
        break missingId;
      }

      id = R.id.issuer_view;
      TextView issuerView = ViewBindings.findChildViewById(rootView, id);
      if (issuerView == null) {
        break missingId;
      }

      id = R.id.alt_domains_view;
      TextView altDomainsView = ViewBindings.findChildViewById(rootView, id);
      if (altDomainsView == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.expired_view;
      TextView expiredView = ViewBindings.findChildViewById(rootView, id);
      if (expiredView == null) {
        break missingId;
      }

      id = R.id.sig_alg_view;
      TextView sigAlgView = ViewBindings.findChildViewById(rootView, id);
      if (sigAlgView == null) {
        break missingId;
      }

      id = R.id.policy_view;
      TextView policyView = ViewBindings.findChildViewById(rootView, id);
      if (policyView == null) {
        break missingId;
      }

      // error_layout is checked last, so it is reported only when every earlier view was found.
      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new ActivitySslBinding((LinearLayout) rootView, toolbar, domainInput, queryButton, resultLayout, mainDomainView, issuerView, altDomainsView, timeView, expiredView, sigAlgView, policyView, errorLayout);
    }
    // For example, a missing policy_view yields a name ending in id/policy_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

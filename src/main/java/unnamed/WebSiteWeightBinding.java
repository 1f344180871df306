/*
 * Binds the web_site_weight layout's toolbar, domain field, search button and result list, the
 * same four views as the web_site_shoulu binding. inflate inflates unattached, adds the root to
 * the parent when attachToParent is set, then calls bind. bind finds each view by id and throws on
 * the first one absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

/** Holds the views of the web_site_weight layout. */
public final class WebSiteWeightBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Bound from the id domain_input; search_button and result_recycler follow the same snake_case
   * ids.
   */
  @NonNull
  public final TextInputEditText domainInput;

  @NonNull
  public final ImageButton searchButton;

  @NonNull
  public final RecyclerView resultRecycler;

  /**
   * Private; instances come only from bind once every view is found.
   */
  private WebSiteWeightBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputEditText domainInput, @NonNull ImageButton searchButton, @NonNull RecyclerView resultRecycler) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.domainInput = domainInput;
    this.searchButton = searchButton;
    this.resultRecycler = resultRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebSiteWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebSiteWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root, not a parent; attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.web_site_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebSiteWeightBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the first missing view, for
    // example R.id.search_button if only the button is absent.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.domain_input;
      TextInputEditText domainInput = ViewBindings.findChildViewById(rootView, id);
      if (domainInput == null) {
        break missingId;
      }

      id = R.id.search_button;
      ImageButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.result_recycler;
      RecyclerView resultRecycler = ViewBindings.findChildViewById(rootView, id);
      if (resultRecycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WebSiteWeightBinding((LinearLayout) rootView, toolbar, domainInput, searchButton, resultRecycler);
    }
    // Turns the int id into its readable resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

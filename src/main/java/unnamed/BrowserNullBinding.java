/*
 * Binds the browser_null layout, a LinearLayout root holding a toolbar, a container, backCard,
 * reloadButton and forwardCard, so callers reach those views as typed fields. inflate builds the
 * tree and defers to bind. bind resolves the five children in a fixed order and either returns a
 * fully populated instance or throws, naming the first id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

/** Holds the views of the browser_null layout. */
public final class BrowserNullBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialCardView backCard;

  @NonNull
  public final Button reloadButton;

  @NonNull
  public final MaterialCardView forwardCard;

  /**
   * Only reached from bind after all five lookups succeeded, so no field is ever null.
   */
  private BrowserNullBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout container, @NonNull MaterialCardView backCard, @NonNull Button reloadButton, @NonNull MaterialCardView forwardCard) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.container = container;
    this.backCard = backCard;
    this.reloadButton = reloadButton;
    this.forwardCard = forwardCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, if any, only shapes the root's layout
    // params. addView below attaches when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.browser_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserNullBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the throw after it, with id left on the view
    // that was missing. The return inside is the only way to skip the throw.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.backCard;
      MaterialCardView backCard = ViewBindings.findChildViewById(rootView, id);
      if (backCard == null) {
        break missingId;
      }

      id = R.id.reloadButton;
      Button reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.forwardCard;
      MaterialCardView forwardCard = ViewBindings.findChildViewById(rootView, id);
      if (forwardCard == null) {
        break missingId;
      }

      return new BrowserNullBinding((LinearLayout) rootView, toolbar, container, backCard, reloadButton, forwardCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

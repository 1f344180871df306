/*
 * Binds the browser parse screen: a FrameLayout root holding a toolbar, the webContainer
 * LinearLayout, an overlay and a card. inflate inflates without attaching and adds the root to the
 * parent only when asked. bind looks up toolbar, webContainer, overlay and cardView in that order;
 * the first one missing ends the lookups with a NullPointerException that names it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

/** Holds the views of the video_parse_browser layout. */
public final class VideoParseBrowserBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the inflated root to FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout webContainer;

  @NonNull
  public final ConstraintLayout overlay;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Private, so instances come only from bind with all four children found.
   */
  private VideoParseBrowserBinding(@NonNull FrameLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout webContainer, @NonNull ConstraintLayout overlay, @NonNull MaterialCardView cardView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webContainer = webContainer;
    this.overlay = overlay;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoParseBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, for setContentView or for attaching by hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoParseBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.video_parse_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoParseBrowserBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webContainer;
      LinearLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.overlay;
      ConstraintLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new VideoParseBrowserBinding((FrameLayout) rootView, toolbar, webContainer, overlay, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the lan_zou_app layout. Both inflate overloads inflate the layout unattached
 * and pass its root to bind, which looks up each required child by id in field order and either
 * builds the binding or throws, naming the first id it could not find. Callers then reach the
 * views through the final fields, and getRoot returns the CoordinatorLayout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.app.htgjx2026.Widget.KWebView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/** Holds the views of the lan_zou_app layout. */
public final class LanZouAppBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to CoordinatorLayout, so a root of another
   * type throws ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final KWebView webView;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final ExtendedFloatingActionButton downloadButton;

  private LanZouAppBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ImageView iconImage, @NonNull TextView nameText, @NonNull TextView sizeText, @NonNull TextView timeText, @NonNull ImageView photoImage, @NonNull TextView labelText, @NonNull KWebView webView, @NonNull TextView disclaimerText, @NonNull ExtendedFloatingActionButton downloadButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.timeText = timeText;
    this.photoImage = photoImage;
    this.labelText = labelText;
    this.webView = webView;
    this.disclaimerText = disclaimerText;
    this.downloadButton = downloadButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanZouAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and the root
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanZouAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, since inflating with true would
    // return the parent; the root is added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lan_zou_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanZouAppBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a failed lookup the code below the block can
    // name that view.
    int id;
    // Each failed lookup breaks out of this labeled block; success returns from inside it, so the
    // code after the block runs only when a view is missing.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.sizeText;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.photoImage;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.webView;
      KWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.disclaimerText;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      ExtendedFloatingActionButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      return new LanZouAppBinding((CoordinatorLayout) rootView, toolbar, iconImage, nameText, sizeText, timeText, photoImage, labelText, webView, disclaimerText, downloadButton);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

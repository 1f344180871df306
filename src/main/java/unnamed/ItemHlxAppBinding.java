/*
 * Wraps the item_hlx_app layout: a MaterialCardView root holding an ImageView logoImage and the
 * TextViews nameText, infoText and contentText. Each inflate overload inflates the layout and
 * hands its root to bind. bind finds the four children in order, and it returns a fully set holder
 * or throws naming the first child that could not be found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.card.MaterialCardView;

/** Holds the views of the item_hlx_app layout. */
public final class ItemHlxAppBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView contentText;

  private ItemHlxAppBinding(@NonNull MaterialCardView rootView, @NonNull ImageView logoImage, @NonNull TextView nameText, @NonNull TextView infoText, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.infoText = infoText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHlxAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHlxAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached to parent by hand instead of by the inflater, so the view passed on is
    // always the card and never the parent.
    View root = inflater.inflate(R.layout.item_hlx_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHlxAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id, so the error path below can report which one failed. If
      // logoImage is present but nameText is absent, the message names nameText and the last two
      // lookups are skipped.
      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The cast to MaterialCardView relies on the layout's root element being a card; any other
      // root type throws ClassCastException.
      return new ItemHlxAppBinding((MaterialCardView) rootView, logoImage, nameText, infoText, contentText);
    }
    // getResourceName gives the full resource name of the failed id; an id with no resource name
    // makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

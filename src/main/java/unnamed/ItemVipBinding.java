/*
 * Wraps an inflated item_vip layout: a MaterialCardView root with four TextViews, nameText,
 * durationText, specialText and priceText. inflate builds the tree and hands it to bind, which
 * resolves them in that order and either returns a binding holding all four or throws naming the
 * first ID it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.card.MaterialCardView;

/** Holds the views of the item_vip layout. */
public final class ItemVipBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView specialText;

  @NonNull
  public final TextView priceText;

  private ItemVipBinding(@NonNull MaterialCardView rootView, @NonNull TextView nameText, @NonNull TextView durationText, @NonNull TextView specialText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.durationText = durationText;
    this.specialText = specialText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params; attaching is
    // left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block exits early on the first null lookup, leaving id at that ID; with
      // nameText and durationText found but specialText missing, priceText is never searched and
      // specialText is named.
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.specialText;
      TextView specialText = ViewBindings.findChildViewById(rootView, id);
      if (specialText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView; another root type fails with ClassCastException.
      return new ItemVipBinding((MaterialCardView) rootView, nameText, durationText, specialText, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

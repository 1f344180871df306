/*
 * Holds an item_material_color card with a color swatch view and title and content text. bind
 * finds swatch, titleText and contentText in that order below the root, and inflate feeds it a
 * fresh row; the card field is not a separate child but the root card itself.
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

/** Holds the views of the item_material_color layout. */
public final class ItemMaterialColorBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Always the same object as rootView, since bind passes the cast root for both parameters.
   */
  @NonNull
  public final MaterialCardView card;

  /**
   * Typed as plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View swatch;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  private ItemMaterialColorBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card, @NonNull View swatch, @NonNull TextView titleText, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.card = card;
    this.swatch = swatch;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a true attachToParent leads to parent.addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_material_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // swatch is checked first; if it is absent, id still holds R.id.swatch and the text views
      // are not searched.
      id = R.id.swatch;
      View swatch = ViewBindings.findChildViewById(rootView, id);
      if (swatch == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The root is cast once per parameter, so rootView and card point at one MaterialCardView; a
      // root of another type throws ClassCastException.
      return new ItemMaterialColorBinding((MaterialCardView) rootView, (MaterialCardView) rootView, swatch, titleText, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

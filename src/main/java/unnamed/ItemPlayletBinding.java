/*
 * Binds an item_playlet card: a MaterialCardView root with a picImage picture, remarksText and
 * nameText. inflate creates the card and hands it to bind, which looks the three children up in
 * order and returns the holder only when all exist.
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

/** Holds the views of the item_playlet layout. */
public final class ItemPlayletBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final TextView remarksText;

  @NonNull
  public final TextView nameText;

  private ItemPlayletBinding(@NonNull MaterialCardView rootView, @NonNull ImageView picImage, @NonNull TextView remarksText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.picImage = picImage;
    this.remarksText = remarksText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the card starts without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; attachToParent true leads to an explicit addView,
    // which fails if parent is null.
    View root = inflater.inflate(R.layout.item_playlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id follows the lookup in progress so that a break reports picImage, remarksText or
      // nameText, whichever was first missing.
      id = R.id.picImage;
      ImageView picImage = ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
        break missingId;
      }

      id = R.id.remarksText;
      TextView remarksText = ViewBindings.findChildViewById(rootView, id);
      if (remarksText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // A root other than MaterialCardView throws ClassCastException.
      return new ItemPlayletBinding((MaterialCardView) rootView, picImage, remarksText, nameText);
    }
    // Converts that numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

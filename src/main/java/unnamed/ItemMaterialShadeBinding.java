/*
 * Wraps an item_material_shade row: a LinearLayout root that is also exposed as shadeLayout, plus
 * titleText and contentText. inflate creates the row and bind checks for the two text views,
 * throwing with the missing view's ID when one is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;

/** Holds the views of the item_material_shade layout. */
public final class ItemMaterialShadeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same LinearLayout as rootView; bind does not look it up by ID, so it can never be the
   * reason bind fails.
   */
  @NonNull
  public final LinearLayout shadeLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  private ItemMaterialShadeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout shadeLayout, @NonNull TextView titleText, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.shadeLayout = shadeLayout;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialShadeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialShadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params; attaching, when attachToParent is true,
    // is done by the explicit addView and needs parent non-null.
    View root = inflater.inflate(R.layout.item_material_shade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialShadeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // titleText is searched first, then contentText; the id held at a break decides which name
      // the exception carries.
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

      return new ItemMaterialShadeBinding((LinearLayout) rootView, (LinearLayout) rootView, titleText, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

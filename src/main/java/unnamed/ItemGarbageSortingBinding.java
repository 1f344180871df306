/*
 * Wraps the item_garbage_sorting layout: a LinearLayout root holding three TextViews. The fields
 * nameText, typeText and tipText are found by the ids name_text, type_text and tip_text. Both
 * inflate overloads end in bind, which checks the children in that order and builds the holder
 * only if all of them exist.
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

/** Holds the views of the item_garbage_sorting layout. */
public final class ItemGarbageSortingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView tipText;

  private ItemGarbageSortingBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText, @NonNull TextView typeText, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.typeText = typeText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGarbageSortingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGarbageSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the inflated root is returned and then added
    // separately when attachToParent is true, so bind always receives the LinearLayout.
    View root = inflater.inflate(R.layout.item_garbage_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGarbageSortingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id names differ from the field names (name_text for nameText), so renaming an id in
      // the layout means changing the constant used here.
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      return new ItemGarbageSortingBinding((LinearLayout) rootView, nameText, typeText, tipText);
    }
    // id still holds the id whose lookup failed, so the message names exactly the first missing
    // child, for example type_text when name_text was found but type_text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an item_list_filter row made of a name label and a ChipGroup of options under a
 * LinearLayout. inflate produces the row and defers to bind, which finds name then options beneath
 * the root and fails with the missing ID if either is absent.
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
import com.google.android.material.chip.ChipGroup;

/** Holds the views of the item_list_filter layout. */
public final class ItemListFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView name;

  /**
   * Individual chips are not looked up here and must be reached through this group.
   */
  @NonNull
  public final ChipGroup options;

  private ItemListFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView name, @NonNull ChipGroup options) {
    this.rootView = rootView;
    this.name = name;
    this.options = options;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here, with the manual addView that follows, gives the row parent layout params while
    // keeping attachment under the caller's control.
    View root = inflater.inflate(R.layout.item_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.options;
      ChipGroup options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      return new ItemListFilterBinding((LinearLayout) rootView, name, options);
    }
    // Reached only by a break; id then names the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

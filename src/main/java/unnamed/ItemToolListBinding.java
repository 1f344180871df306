/*
 * Wraps an inflated item_tool_list layout whose root is itself a TextView, exposed both as
 * rootView and as nameText. inflate creates it and calls bind; no child lookup takes place.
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

/** Holds the views of the item_tool_list layout. */
public final class ItemToolListBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final TextView nameText;

  private ItemToolListBinding(@NonNull TextView rootView, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tool_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolListBinding bind(@NonNull View rootView) {
    // Both fields get the root; since no ID is searched, bind never throws the missing-view error,
    // only a ClassCastException if the root is not a TextView.
    return new ItemToolListBinding((TextView) rootView, (TextView) rootView);
  }
}

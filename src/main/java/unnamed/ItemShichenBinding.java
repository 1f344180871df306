/*
 * Wraps an inflated item_shichen layout: a LinearLayout root with six TextViews found by the IDs
 * name, timeRange, jixiong, shensha, yi and ji. inflate builds the tree and hands it to bind,
 * which looks the six up in that fixed order, stops at the first one missing and throws an
 * exception naming it. The fields are final and set once by the private constructor, so a binding
 * always holds all six.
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

/** Holds the views of the item_shichen layout. */
public final class ItemShichenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView timeRange;

  @NonNull
  public final TextView jixiong;

  @NonNull
  public final TextView shensha;

  @NonNull
  public final TextView yi;

  @NonNull
  public final TextView ji;

  private ItemShichenBinding(@NonNull LinearLayout rootView, @NonNull TextView name, @NonNull TextView timeRange, @NonNull TextView jixiong, @NonNull TextView shensha, @NonNull TextView yi, @NonNull TextView ji) {
    this.rootView = rootView;
    this.name = name;
    this.timeRange = timeRange;
    this.jixiong = jixiong;
    this.shensha = shensha;
    this.yi = yi;
    this.ji = ji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShichenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShichenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params; when it is true the root
    // is added to parent, which then must be non-null.
    View root = inflater.inflate(R.layout.item_shichen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShichenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its ID in id before searching; if, say, jixiong is absent, the break
      // leaves id equal to R.id.jixiong and the shensha, yi and ji lookups never run.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.timeRange;
      TextView timeRange = ViewBindings.findChildViewById(rootView, id);
      if (timeRange == null) {
        break missingId;
      }

      id = R.id.jixiong;
      TextView jixiong = ViewBindings.findChildViewById(rootView, id);
      if (jixiong == null) {
        break missingId;
      }

      id = R.id.shensha;
      TextView shensha = ViewBindings.findChildViewById(rootView, id);
      if (shensha == null) {
        break missingId;
      }

      id = R.id.yi;
      TextView yi = ViewBindings.findChildViewById(rootView, id);
      if (yi == null) {
        break missingId;
      }

      id = R.id.ji;
      TextView ji = ViewBindings.findChildViewById(rootView, id);
      if (ji == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ItemShichenBinding((LinearLayout) rootView, name, timeRange, jixiong, shensha, yi, ji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

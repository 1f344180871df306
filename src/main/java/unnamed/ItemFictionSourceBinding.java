/*
 * Wraps the item_fiction_source layout: a LinearLayout root with the TextViews nameView and
 * domainView and a MaterialSwitch with the id enabledSwitch. Each inflate overload inflates the
 * layout and hands its root to bind. bind looks up the three children in order and fails on the
 * first one that is missing, so a holder always carries all of its views.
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
import com.google.android.material.materialswitch.MaterialSwitch;

/** Holds the views of the item_fiction_source layout. */
public final class ItemFictionSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView domainView;

  @NonNull
  public final MaterialSwitch enabledSwitch;

  private ItemFictionSourceBinding(@NonNull LinearLayout rootView, @NonNull TextView nameView, @NonNull TextView domainView, @NonNull MaterialSwitch enabledSwitch) {
    this.rootView = rootView;
    this.nameView = nameView;
    this.domainView = domainView;
    this.enabledSwitch = enabledSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFictionSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFictionSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fiction_source, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it here
    // and not by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFictionSourceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.domainView;
      TextView domainView = ViewBindings.findChildViewById(rootView, id);
      if (domainView == null) {
        break missingId;
      }

      id = R.id.enabledSwitch;
      // findChildViewById is generic, so the result is cast to the variable's type. A view with
      // this id that is not a MaterialSwitch fails with a ClassCastException rather than coming
      // back as null.
      MaterialSwitch enabledSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enabledSwitch == null) {
        break missingId;
      }

      return new ItemFictionSourceBinding((LinearLayout) rootView, nameView, domainView, enabledSwitch);
    }
    // getResourceName turns the numeric id into its full resource name for the message. If the id
    // has no name, it throws Resources.NotFoundException instead of the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

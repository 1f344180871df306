/*
 * Binds the activity_apk_withdraw layout. inflate produces the CoordinatorLayout tree, and bind
 * pulls out each required child by id, throwing on the first one absent. A returned binding
 * therefore has every field set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

/** Holds the views of the activity_apk_withdraw layout. */
public final class ActivityApkWithdrawBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  /**
   * Looked up from the root by its own id, independently of toggleGroup; bind does not check that
   * it sits inside the group.
   */
  @NonNull
  public final MaterialButton b1;

  @NonNull
  public final MaterialButton b2;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind with all views present.
   */
  private ActivityApkWithdrawBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull MaterialButtonToggleGroup toggleGroup, @NonNull MaterialButton b1, @NonNull MaterialButton b2, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toggleGroup = toggleGroup;
    this.b1 = b1;
    this.b2 = b2;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApkWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's XML layout params are not applied and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApkWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; addView below does the attaching, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_apk_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApkWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. The first null result breaks out with it still set, and
    // the return inside is reached only if all five lookups succeed.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toggleGroup;
      MaterialButtonToggleGroup toggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroup == null) {
        break missingId;
      }

      id = R.id.b1;
      MaterialButton b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b2;
      MaterialButton b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casts the root; a root that is not a CoordinatorLayout throws ClassCastException.
      return new ActivityApkWithdrawBinding((CoordinatorLayout) rootView, toolbar, toggleGroup, b1, b2, recyclerView);
    }
    // Example: if b2 is absent, the message gives b2's full resource name, even though
    // recyclerView was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the screen_check layout, whose only exposed view is its root LinearLayout. There is no id
 * lookup, so bind cannot fail because a child is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;

/** Holds the views of the screen_check layout. */
public final class ScreenCheckBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Always the same object as rootView, since bind passes the root for both arguments.
   */
  @NonNull
  public final LinearLayout colorLayout;

  private ScreenCheckBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout colorLayout) {
    this.rootView = rootView;
    this.colorLayout = colorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always receives the layout's own root and never the
    // parent.
    View root = inflater.inflate(R.layout.screen_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenCheckBinding bind(@NonNull View rootView) {
    // Both casts require the root to be a LinearLayout; anything else throws ClassCastException.
    return new ScreenCheckBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}

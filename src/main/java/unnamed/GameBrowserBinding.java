/*
 * Binds the game_browser layout, whose root LinearLayout is also exposed as webContainer. bind
 * does no child lookups, so it never throws for a missing ID.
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

/** Holds the views of the game_browser layout. */
public final class GameBrowserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout webContainer;

  private GameBrowserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout webContainer) {
    this.rootView = rootView;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params. With attachToParent
    // true, the parent must be non-null.
    View root = inflater.inflate(R.layout.game_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameBrowserBinding bind(@NonNull View rootView) {
    // Both fields get the same root view, so webContainer and rootView refer to one LinearLayout.
    // A root of another type fails the cast.
    return new GameBrowserBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}

/*
 * Binds the activity_wallpaper layout, exposing its image view and extended floating action button
 * as final fields. The inflate overloads build the view tree and pass its root to bind. bind looks
 * up both children by ID, throws on the first one missing, and otherwise creates the holder, whose
 * root must be a CoordinatorLayout because bind casts it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/** Holds the views of the activity_wallpaper layout. */
public final class ActivityWallpaperBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView wallpaperImage;

  @NonNull
  public final ExtendedFloatingActionButton applyButton;

  private ActivityWallpaperBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView wallpaperImage, @NonNull ExtendedFloatingActionButton applyButton) {
    this.rootView = rootView;
    this.wallpaperImage = wallpaperImage;
    this.applyButton = applyButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root rather than parent. It
    // is then added manually when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.wallpaperImage;
      ImageView wallpaperImage = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperImage == null) {
        break missingId;
      }

      // Checked after wallpaperImage. If both views are missing, only wallpaperImage appears in
      // the error.
      id = R.id.applyButton;
      ExtendedFloatingActionButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityWallpaperBinding((CoordinatorLayout) rootView, wallpaperImage, applyButton);
    }
    // The resource name makes the exception message show the readable ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the activity_random_beauty layout and keeps its LinearLayout root,
 * MaterialToolbar and UaoanVideoPlayer as final fields. Every path ends in bind, which looks the
 * two children up in order and either returns a complete binding or throws, so callers never see a
 * half-filled instance.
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

import com.app.htgjx2026.Dkplayer.UaoanVideoPlayer;
import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;

/** Holds the views of the activity_random_beauty layout. */
public final class ActivityRandomBeautyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final UaoanVideoPlayer videoPlayer;

  private ActivityRandomBeautyBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull UaoanVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandomBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params. The view is attached by the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_random_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomBeautyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when the toolbar was found. Reassigning id here lets the error path name
      // whichever lookup failed: for example, R.id.videoPlayer when the toolbar exists but the
      // player does not.
      id = R.id.videoPlayer;
      UaoanVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ActivityRandomBeautyBinding((LinearLayout) rootView, toolbar, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

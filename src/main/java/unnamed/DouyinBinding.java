/*
 * Gives typed access to the douyin layout: a toolbar, a URL input and parse button, a video
 * container holding a UaoanVideoPlayer, and four action buttons (copy URL, download, open in
 * browser, copy description). inflate builds the tree and hands it to bind. bind looks up the nine
 * children in field order and builds the binding only once every one is found. The first absent
 * child ends the lookups with a NullPointerException naming its id, so a returned binding has all
 * nine views. The root is cast to CoordinatorLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.Dkplayer.UaoanVideoPlayer;
import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** Holds the views of the douyin layout. */
public final class DouyinBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText urlInput;

  @NonNull
  public final MaterialButton parseButton;

  @NonNull
  public final LinearLayout videoContainer;

  /**
   * Typed as the layout's player class, so the layout must declare that exact view type under
   * videoPlayer.
   */
  @NonNull
  public final UaoanVideoPlayer videoPlayer;

  @NonNull
  public final MaterialButton copyUrlButton;

  @NonNull
  public final MaterialButton downloadButton;

  @NonNull
  public final MaterialButton openInBrowserButton;

  @NonNull
  public final MaterialButton copyDescButton;

  private DouyinBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputEditText urlInput, @NonNull MaterialButton parseButton, @NonNull LinearLayout videoContainer, @NonNull UaoanVideoPlayer videoPlayer, @NonNull MaterialButton copyUrlButton, @NonNull MaterialButton downloadButton, @NonNull MaterialButton openInBrowserButton, @NonNull MaterialButton copyDescButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.urlInput = urlInput;
    this.parseButton = parseButton;
    this.videoContainer = videoContainer;
    this.videoPlayer = videoPlayer;
    this.copyUrlButton = copyUrlButton;
    this.downloadButton = downloadButton;
    this.openInBrowserButton = openInBrowserButton;
    this.copyDescButton = copyDescButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DouyinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DouyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the douyin root rather than parent, which bind needs.
    // parent is required only when attachToParent is true.
    View root = inflater.inflate(R.layout.douyin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DouyinBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error path can name whichever of the nine views
    // was missing.
    int id;
    // Each of the nine lookups breaks out of this labeled block on null. Only when all succeed
    // does control reach the constructor call.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.urlInput;
      TextInputEditText urlInput = ViewBindings.findChildViewById(rootView, id);
      if (urlInput == null) {
        break missingId;
      }

      id = R.id.parseButton;
      MaterialButton parseButton = ViewBindings.findChildViewById(rootView, id);
      if (parseButton == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      // videoContainer and videoPlayer are looked up separately from the root, not the player from
      // the container, so each only needs to be a descendant of the root.
      LinearLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      // The result of findChildViewById is assigned to the player type. A view with this id but a
      // different class throws ClassCastException here instead of breaking.
      UaoanVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.copyUrlButton;
      MaterialButton copyUrlButton = ViewBindings.findChildViewById(rootView, id);
      if (copyUrlButton == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      MaterialButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.openInBrowserButton;
      MaterialButton openInBrowserButton = ViewBindings.findChildViewById(rootView, id);
      if (openInBrowserButton == null) {
        break missingId;
      }

      id = R.id.copyDescButton;
      MaterialButton copyDescButton = ViewBindings.findChildViewById(rootView, id);
      if (copyDescButton == null) {
        break missingId;
      }

      // Passes the views in constructor order. Reordering the parameters would silently swap
      // fields of the same type, such as the MaterialButtons.
      return new DouyinBinding((CoordinatorLayout) rootView, toolbar, urlInput, parseButton, videoContainer, videoPlayer, copyUrlButton, downloadButton, openInBrowserButton, copyDescButton);
    }
    // Reached only through a break. It converts the last id tried into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

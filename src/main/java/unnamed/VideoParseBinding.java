/*
 * Finds the views of the video parse screen (toolbar, site list, API picker, URL field, parse
 * button and player) and holds them in final fields. inflate never attaches during inflation, but
 * adds the root to the parent when asked. bind checks the ids in declaration order and stops at
 * the first missing one with a NullPointerException that names it.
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import xyz.doikki.videoplayer.player.VideoView;

/** Holds the views of the video_parse layout. */
public final class VideoParseBinding implements ViewBinding {
  /**
   * The root cast from the inflated layout; getRoot hands it back.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialAutoCompleteTextView apiSelector;

  @NonNull
  public final TextInputEditText urlInput;

  @NonNull
  public final MaterialButton parseButton;

  /**
   * The player class from xyz.doikki.videoplayer, not android.widget.VideoView, so that library's
   * API applies.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Only bind calls this, after every lookup succeeded.
   */
  private VideoParseBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull RecyclerView recyclerView, @NonNull MaterialAutoCompleteTextView apiSelector, @NonNull TextInputEditText urlInput, @NonNull MaterialButton parseButton, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.apiSelector = apiSelector;
    this.urlInput = urlInput;
    this.parseButton = parseButton;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoParseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoParseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_parse, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoParseBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it is the one reported.
    int id;
    // Each null lookup breaks out of this block to the error below.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.apiSelector;
      MaterialAutoCompleteTextView apiSelector = ViewBindings.findChildViewById(rootView, id);
      if (apiSelector == null) {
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

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout.
      return new VideoParseBinding((CoordinatorLayout) rootView, toolbar, recyclerView, apiSelector, urlInput, parseButton, videoView);
    }
    // The message carries the resource name in "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

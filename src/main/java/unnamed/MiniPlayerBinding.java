/*
 * View binding for the mini_player layout: a LinearLayout root with a cover image, title and
 * artist texts, a circular progress indicator and a play/pause button. inflate creates the root
 * without attaching it through the inflater, and bind resolves the five children by id, returning
 * a binding only when all are found and otherwise throwing with the first missing id's resource
 * name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** Holds the views of the mini_player layout. */
public final class MiniPlayerBinding implements ViewBinding {
  /**
   * Set from the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView artistText;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final MaterialButton playPauseButton;

  /**
   * Private: bind is the only caller, so every field it fills was checked non-null first.
   */
  private MiniPlayerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView coverImage, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView artistText, @NonNull CircularProgressIndicator progressIndicator, @NonNull MaterialButton playPauseButton) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.artistText = artistText;
    this.progressIndicator = progressIndicator;
    this.playPauseButton = playPauseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call so bind receives the layout root; with attachToParent set,
    // the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.mini_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniPlayerBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in field order; the first null breaks out of this block, skipping the
    // return, and id is left holding the missing child's id.
    missingId: {
      id = R.id.cover_image;
      AppCompatImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.artist_text;
      AppCompatTextView artistText = ViewBindings.findChildViewById(rootView, id);
      if (artistText == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.play_pause_button;
      MaterialButton playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      return new MiniPlayerBinding((LinearLayout) rootView, coverImage, titleText, artistText, progressIndicator, playPauseButton);
    }
    // getResourceName gives the id's package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

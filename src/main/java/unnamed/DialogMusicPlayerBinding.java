/*
 * Gives typed access to the dialog_music_player layout: title and artist text, a seek bar, current
 * time and duration text, and a play/pause button. The layout ids are snake_case and map to
 * camelCase fields. bind checks the six children in order and throws a NullPointerException for
 * the first one it cannot find. It creates the binding only once all six are present.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;

/** Holds the views of the dialog_music_player layout. */
public final class DialogMusicPlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView artistText;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final ImageButton playPauseButton;

  @NonNull
  public final TextView durationText;

  private DialogMusicPlayerBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView artistText, @NonNull SeekBar seekBar, @NonNull TextView currentTimeText, @NonNull ImageButton playPauseButton, @NonNull TextView durationText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.artistText = artistText;
    this.seekBar = seekBar;
    this.currentTimeText = currentTimeText;
    this.playPauseButton = playPauseButton;
    this.durationText = durationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is this layout's root. If attachToParent is true, it
    // is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.dialog_music_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicPlayerBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so a failure reports which of the six views was missing.
    int id;
    missingId: {
      // The lookups run in field order. If several views are absent, only the first one in this
      // order appears in the exception.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.artist_text;
      TextView artistText = ViewBindings.findChildViewById(rootView, id);
      if (artistText == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.current_time_text;
      TextView currentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.play_pause_button;
      ImageButton playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new DialogMusicPlayerBinding((LinearLayout) rootView, titleText, artistText, seekBar, currentTimeText, playPauseButton, durationText);
    }
    // Only a failed lookup reaches this point. The resource name of the last id tried becomes the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

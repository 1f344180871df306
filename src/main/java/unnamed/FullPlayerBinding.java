/*
 * Binds the full_player layout, a FrameLayout root holding a blurred background image, a mode
 * toggle group, buttons b1 and b2, a cover panel with its image and a LyricsView. It also holds
 * title and artist text, a progress slider with its time labels, and the playlist, previous, play
 * and next controls. inflate builds the view tree and hands it to bind, which finds all sixteen
 * children by ID in a fixed order and builds the binding only if none is absent. Every field is
 * final and set once in the private constructor, so a binding never holds a null view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.app.htgjx2026.music.Widget.LyricsView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.slider.Slider;

/** Holds the views of the full_player layout. */
public final class FullPlayerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView blurBackground;

  @NonNull
  public final MaterialButtonToggleGroup modeToggleGroup;

  @NonNull
  public final MaterialButton b1;

  @NonNull
  public final MaterialButton b2;

  @NonNull
  public final FrameLayout coverPanel;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LyricsView lyricsView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView artistText;

  @NonNull
  public final Slider progressSlider;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final MaterialButton playlistButton;

  @NonNull
  public final MaterialButton previousButton;

  @NonNull
  public final FloatingActionButton playButton;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * Private so that instances come only from bind, which has already checked every argument.
   */
  private FullPlayerBinding(@NonNull FrameLayout rootView, @NonNull ImageView blurBackground, @NonNull MaterialButtonToggleGroup modeToggleGroup, @NonNull MaterialButton b1, @NonNull MaterialButton b2, @NonNull FrameLayout coverPanel, @NonNull ImageView coverImage, @NonNull LyricsView lyricsView, @NonNull TextView titleText, @NonNull TextView artistText, @NonNull Slider progressSlider, @NonNull TextView currentTimeText, @NonNull TextView durationText, @NonNull MaterialButton playlistButton, @NonNull MaterialButton previousButton, @NonNull FloatingActionButton playButton, @NonNull MaterialButton nextButton) {
    this.rootView = rootView;
    this.blurBackground = blurBackground;
    this.modeToggleGroup = modeToggleGroup;
    this.b1 = b1;
    this.b2 = b2;
    this.coverPanel = coverPanel;
    this.coverImage = coverImage;
    this.lyricsView = lyricsView;
    this.titleText = titleText;
    this.artistText = artistText;
    this.progressSlider = progressSlider;
    this.currentTimeText = currentTimeText;
    this.durationText = durationText;
    this.playlistButton = playlistButton;
    this.previousButton = previousButton;
    this.playButton = playButton;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it without attaching. Attaching
    // is then done by hand, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.full_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out to the shared error path below. id is written
    // before each search, so after a break it still names the view that was missing. For example,
    // if blur_background and mode_toggle_group are found but b1 is not, id is R.id.b1, and only b1
    // is reported even if later views are also absent.
    missingId: {
      id = R.id.blur_background;
      ImageView blurBackground = ViewBindings.findChildViewById(rootView, id);
      if (blurBackground == null) {
        break missingId;
      }

      id = R.id.mode_toggle_group;
      MaterialButtonToggleGroup modeToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (modeToggleGroup == null) {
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

      id = R.id.cover_panel;
      FrameLayout coverPanel = ViewBindings.findChildViewById(rootView, id);
      if (coverPanel == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.lyrics_view;
      // The lookup's return type is generic, so a view with this ID that is not a LyricsView gives
      // a ClassCastException at this assignment rather than a null.
      LyricsView lyricsView = ViewBindings.findChildViewById(rootView, id);
      if (lyricsView == null) {
        break missingId;
      }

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

      id = R.id.progress_slider;
      Slider progressSlider = ViewBindings.findChildViewById(rootView, id);
      if (progressSlider == null) {
        break missingId;
      }

      id = R.id.current_time_text;
      TextView currentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.playlist_button;
      MaterialButton playlistButton = ViewBindings.findChildViewById(rootView, id);
      if (playlistButton == null) {
        break missingId;
      }

      id = R.id.previous_button;
      MaterialButton previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.play_button;
      FloatingActionButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root must be a FrameLayout or the cast
      // throws.
      return new FullPlayerBinding((FrameLayout) rootView, blurBackground, modeToggleGroup, b1, b2, coverPanel, coverImage, lyricsView, titleText, artistText, progressSlider, currentTimeText, durationText, playlistButton, previousButton, playButton, nextButton);
    }
    // getResourceName converts the numeric ID into its full resource name for the message; this
    // line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

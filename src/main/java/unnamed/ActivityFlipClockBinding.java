/*
 * Binds the activity_flip_clock layout: a row of three FlipLayout views, a date label, and a
 * control panel with a mode toggle group, two buttons and three cards, one of which holds an icon.
 * inflate builds the tree from the layout and hands the root to bind. bind looks up thirteen views
 * by id in field order, stopping at the first that is absent and throwing an error that names it.
 * Only when all thirteen are present does it build the holder, so every field of a returned
 * instance is non-null. getRoot returns the ConstraintLayout root for use as content.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.app.htgjx2026.Widget.FlipLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;

/** Holds the views of the activity_flip_clock layout. */
public final class ActivityFlipClockBinding implements ViewBinding {
  /**
   * The root itself, cast from the view given to bind; it is a different object from controlPanel,
   * which is also a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout flipRow;

  /**
   * hourFlip, minuteFlip and secondFlip are three separate FlipLayout views found by their own
   * ids; this class only stores them and calls nothing on them.
   */
  @NonNull
  public final FlipLayout hourFlip;

  @NonNull
  public final FlipLayout minuteFlip;

  @NonNull
  public final FlipLayout secondFlip;

  @NonNull
  public final TextView dateText;

  /**
   * A nested ConstraintLayout found by id under the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout controlPanel;

  @NonNull
  public final MaterialButtonToggleGroup modeToggleGroup;

  /**
   * Looked up with id b1, not firstButton; the field name and the id differ, so searching the
   * layout for an id named firstButton finds nothing.
   */
  @NonNull
  public final MaterialButton firstButton;

  /**
   * Looked up with id b2; as with firstButton, the layout id and the field name differ.
   */
  @NonNull
  public final MaterialButton secondButton;

  /**
   * sizeUpCard, sizeDownCard and themeCard are three MaterialCardView fields of the same type,
   * each bound to its own id.
   */
  @NonNull
  public final MaterialCardView sizeUpCard;

  @NonNull
  public final MaterialCardView sizeDownCard;

  @NonNull
  public final MaterialCardView themeCard;

  @NonNull
  public final ImageView themeIcon;

  /**
   * Argument order must match the call at the end of bind, because several parameters share a type
   * (three FlipLayout, two MaterialButton, three MaterialCardView) and swapping two of them would
   * still compile but bind a field to the wrong view.
   */
  private ActivityFlipClockBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout flipRow, @NonNull FlipLayout hourFlip, @NonNull FlipLayout minuteFlip, @NonNull FlipLayout secondFlip, @NonNull TextView dateText, @NonNull ConstraintLayout controlPanel, @NonNull MaterialButtonToggleGroup modeToggleGroup, @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton, @NonNull MaterialCardView sizeUpCard, @NonNull MaterialCardView sizeDownCard, @NonNull MaterialCardView themeCard, @NonNull ImageView themeIcon) {
    this.rootView = rootView;
    this.flipRow = flipRow;
    this.hourFlip = hourFlip;
    this.minuteFlip = minuteFlip;
    this.secondFlip = secondFlip;
    this.dateText = dateText;
    this.controlPanel = controlPanel;
    this.modeToggleGroup = modeToggleGroup;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.sizeUpCard = sizeUpCard;
    this.sizeDownCard = sizeDownCard;
    this.themeCard = themeCard;
    this.themeIcon = themeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root held in rootView, typed as ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityFlipClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlipClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root while false keeps the inflater from attaching it;
    // addView below then attaches it only on request, and a null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_flip_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlipClockBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can name the
    // missing view.
    int id;
    missingId: {
      // Lookups run in field order and the first null wins, so if both flipRow and dateText were
      // absent the error would name flipRow.
      id = R.id.flipRow;
      LinearLayout flipRow = ViewBindings.findChildViewById(rootView, id);
      if (flipRow == null) {
        break missingId;
      }

      id = R.id.hourFlip;
      FlipLayout hourFlip = ViewBindings.findChildViewById(rootView, id);
      if (hourFlip == null) {
        break missingId;
      }

      id = R.id.minuteFlip;
      FlipLayout minuteFlip = ViewBindings.findChildViewById(rootView, id);
      if (minuteFlip == null) {
        break missingId;
      }

      id = R.id.secondFlip;
      FlipLayout secondFlip = ViewBindings.findChildViewById(rootView, id);
      if (secondFlip == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.controlPanel;
      ConstraintLayout controlPanel = ViewBindings.findChildViewById(rootView, id);
      if (controlPanel == null) {
        break missingId;
      }

      id = R.id.modeToggleGroup;
      MaterialButtonToggleGroup modeToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (modeToggleGroup == null) {
        break missingId;
      }

      // The id in the layout is b1; the view found here becomes firstButton.
      id = R.id.b1;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.b2;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.sizeUpCard;
      MaterialCardView sizeUpCard = ViewBindings.findChildViewById(rootView, id);
      if (sizeUpCard == null) {
        break missingId;
      }

      id = R.id.sizeDownCard;
      MaterialCardView sizeDownCard = ViewBindings.findChildViewById(rootView, id);
      if (sizeDownCard == null) {
        break missingId;
      }

      id = R.id.themeCard;
      MaterialCardView themeCard = ViewBindings.findChildViewById(rootView, id);
      if (themeCard == null) {
        break missingId;
      }

      // Last lookup; a layout missing only themeIcon fails after twelve successful searches.
      id = R.id.themeIcon;
      ImageView themeIcon = ViewBindings.findChildViewById(rootView, id);
      if (themeIcon == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is cast here, after the
      // searches, so a missing view is reported before a wrong root type would be.
      return new ActivityFlipClockBinding((ConstraintLayout) rootView, flipRow, hourFlip, minuteFlip, secondFlip, dateText, controlPanel, modeToggleGroup, firstButton, secondButton, sizeUpCard, sizeDownCard, themeCard, themeIcon);
    }
    // getResourceName gives the full name of the id that failed, for example one ending in
    // id/themeCard when that card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

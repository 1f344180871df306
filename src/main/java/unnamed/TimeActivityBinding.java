/*
 * Binds the views of the time_activity layout to typed fields, either by inflating the layout or
 * by looking the views up under an existing root. Both inflate overloads end in bind. bind finds
 * ten views by id in a fixed order, from timeTicker to themeIcon, and builds the holder only when
 * all of them are present. The first absent id stops the search and is named in a
 * NullPointerException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.robinhood.ticker.TickerView;

/** Holds the views of the time_activity layout. */
public final class TimeActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TickerView timeTicker;

  @NonNull
  public final TextView subText;

  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  @NonNull
  public final MaterialButton firstToggleButton;

  @NonNull
  public final MaterialButton secondToggleButton;

  @NonNull
  public final MaterialCardView enlargeCard;

  @NonNull
  public final MaterialCardView shrinkCard;

  @NonNull
  public final MaterialCardView themeCard;

  @NonNull
  public final ImageView themeIcon;

  private TimeActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TickerView timeTicker, @NonNull TextView subText, @NonNull ConstraintLayout controlsLayout, @NonNull MaterialButtonToggleGroup toggleGroup, @NonNull MaterialButton firstToggleButton, @NonNull MaterialButton secondToggleButton, @NonNull MaterialCardView enlargeCard, @NonNull MaterialCardView shrinkCard, @NonNull MaterialCardView themeCard, @NonNull ImageView themeIcon) {
    this.rootView = rootView;
    this.timeTicker = timeTicker;
    this.subText = subText;
    this.controlsLayout = controlsLayout;
    this.toggleGroup = toggleGroup;
    this.firstToggleButton = firstToggleButton;
    this.secondToggleButton = secondToggleButton;
    this.enlargeCard = enlargeCard;
    this.shrinkCard = shrinkCard;
    this.themeCard = themeCard;
    this.themeIcon = themeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static TimeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the parent only supplies layout params. Attaching happens below, and
    // only when asked.
    View root = inflater.inflate(R.layout.time_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeActivityBinding bind(@NonNull View rootView) {
    // Always holds the id of the last lookup, so after a break it names the view that was missing.
    int id;
    // Any break leaves this block, skips the constructor and lands on the error below.
    missingId: {
      id = R.id.timeTicker;
      // Searches the root's descendants by id. Null means the inflated layout has no view with
      // this id.
      TickerView timeTicker = ViewBindings.findChildViewById(rootView, id);
      if (timeTicker == null) {
        break missingId;
      }

      id = R.id.subText;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.controlsLayout;
      ConstraintLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = R.id.toggleGroup;
      MaterialButtonToggleGroup toggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroup == null) {
        break missingId;
      }

      id = R.id.firstToggleButton;
      MaterialButton firstToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (firstToggleButton == null) {
        break missingId;
      }

      id = R.id.secondToggleButton;
      MaterialButton secondToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (secondToggleButton == null) {
        break missingId;
      }

      id = R.id.enlargeCard;
      MaterialCardView enlargeCard = ViewBindings.findChildViewById(rootView, id);
      if (enlargeCard == null) {
        break missingId;
      }

      id = R.id.shrinkCard;
      MaterialCardView shrinkCard = ViewBindings.findChildViewById(rootView, id);
      if (shrinkCard == null) {
        break missingId;
      }

      id = R.id.themeCard;
      MaterialCardView themeCard = ViewBindings.findChildViewById(rootView, id);
      if (themeCard == null) {
        break missingId;
      }

      id = R.id.themeIcon;
      ImageView themeIcon = ViewBindings.findChildViewById(rootView, id);
      if (themeIcon == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed, so no argument is null.
      return new TimeActivityBinding((ConstraintLayout) rootView, timeTicker, subText, controlsLayout, toggleGroup, firstToggleButton, secondToggleButton, enlargeCard, shrinkCard, themeCard, themeIcon);
    }
    // Converts the numeric id to its resource name in package:type/entry form, for example ending
    // in id/themeIcon when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

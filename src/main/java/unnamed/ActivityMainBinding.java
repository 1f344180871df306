/*
 * Binds the activity_main layout, whose root is a MotionLayout. Beneath it sit an image, a
 * progress container, a subtitle text, a card, a circular progress indicator and a countdown text.
 * inflate builds the tree and delegates to bind. bind looks up the six children in a fixed order
 * and returns a binding only when all are found, otherwise throwing with the missing id's resource
 * name. getRoot returns the MotionLayout itself.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** Holds the views of the activity_main layout. */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final ImageView adImage;

  /**
   * A LinearLayout found by its own id, distinct from the root. The constructor receives it
   * separately from rootView.
   */
  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MaterialCardView enterCard;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView countdownText;

  /**
   * Private, so instances exist only after bind has found every view non-null.
   */
  private ActivityMainBinding(@NonNull MotionLayout rootView, @NonNull ImageView adImage, @NonNull LinearLayout progressContainer, @NonNull TextView subtitleText, @NonNull MaterialCardView enterCard, @NonNull CircularProgressIndicator progressIndicator, @NonNull TextView countdownText) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.progressContainer = progressContainer;
    this.subtitleText = subtitleText;
    this.enterCard = enterCard;
    this.progressIndicator = progressIndicator;
    this.countdownText = countdownText;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always given to the inflater. Attaching is done by addView below, so a true flag
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The first null ends the search. If progressIndicator and countdownText are both missing,
    // only progressIndicator is reported, because it is checked first.
    missingId: {
      id = R.id.adImage;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.enterCard;
      MaterialCardView enterCard = ViewBindings.findChildViewById(rootView, id);
      if (enterCard == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      // The found view is cast to CircularProgressIndicator at assignment, so a view of another
      // type with this id fails with ClassCastException.
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.countdownText;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      // The root must be a MotionLayout, or this cast throws ClassCastException.
      return new ActivityMainBinding((MotionLayout) rootView, adImage, progressContainer, subtitleText, enterCard, progressIndicator, countdownText);
    }
    // Uses the resources of the root view to turn the integer id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_noise_measurement layout to typed fields. inflate produces the tree and
 * passes its root to bind. bind looks up six children by id in order and throws on the first one
 * it cannot find. The root is stored twice, once as rootView and once as container, because the
 * layout's root itself carries the container id and needs no lookup.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.white.progressview.CircleProgressView;

/** Holds the views of the activity_noise_measurement layout. */
public final class ActivityNoiseMeasurementBinding implements ViewBinding {
  /**
   * The ConstraintLayout returned by getRoot. It is the same object as container.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not searched for in bind. It is filled from the root view itself, so it always equals
   * rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircleProgressView progressView;

  @NonNull
  public final TextView levelDescText;

  @NonNull
  public final LinearLayout levelRow;

  @NonNull
  public final TextView minLevelText;

  @NonNull
  public final TextView maxLevelText;

  @NonNull
  public final TextView explainText;

  private ActivityNoiseMeasurementBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull CircleProgressView progressView, @NonNull TextView levelDescText, @NonNull LinearLayout levelRow, @NonNull TextView minLevelText, @NonNull TextView maxLevelText, @NonNull TextView explainText) {
    this.rootView = rootView;
    this.container = container;
    this.progressView = progressView;
    this.levelDescText = levelDescText;
    this.levelRow = levelRow;
    this.minLevelText = minLevelText;
    this.maxLevelText = maxLevelText;
    this.explainText = explainText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoiseMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoiseMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_noise_measurement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoiseMeasurementBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup exits the block with id still set to that view's id, which the code
    // after the block uses for the message.
    missingId: {
      id = R.id.progressView;
      CircleProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.levelDescText;
      TextView levelDescText = ViewBindings.findChildViewById(rootView, id);
      if (levelDescText == null) {
        break missingId;
      }

      id = R.id.levelRow;
      LinearLayout levelRow = ViewBindings.findChildViewById(rootView, id);
      if (levelRow == null) {
        break missingId;
      }

      id = R.id.minLevelText;
      TextView minLevelText = ViewBindings.findChildViewById(rootView, id);
      if (minLevelText == null) {
        break missingId;
      }

      id = R.id.maxLevelText;
      TextView maxLevelText = ViewBindings.findChildViewById(rootView, id);
      if (maxLevelText == null) {
        break missingId;
      }

      id = R.id.explainText;
      TextView explainText = ViewBindings.findChildViewById(rootView, id);
      if (explainText == null) {
        break missingId;
      }

      // The same root object is cast twice, filling both rootView and container. A root that is
      // not a ConstraintLayout throws ClassCastException.
      return new ActivityNoiseMeasurementBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, progressView, levelDescText, levelRow, minLevelText, maxLevelText, explainText);
    }
    // Produces the resource name of the first missing id, so the thrown NullPointerException
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

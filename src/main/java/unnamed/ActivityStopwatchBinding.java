/*
 * Exposes the five child views of the inflated activity_stopwatch layout as public final fields
 * under a LinearLayout root: a toolbar, a time text view, and reset, start and pause buttons.
 * inflate creates the view tree and passes it to bind, which throws when any of the five views is
 * missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/** Holds the views of the activity_stopwatch layout. */
public final class ActivityStopwatchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final MaterialButton startButton;

  @NonNull
  public final MaterialButton pauseButton;

  /**
   * Called only from bind, after each view has passed its null check.
   */
  private ActivityStopwatchBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView timeText, @NonNull MaterialButton resetButton, @NonNull MaterialButton startButton, @NonNull MaterialButton pauseButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.timeText = timeText;
    this.resetButton = resetButton;
    this.startButton = startButton;
    this.pauseButton = pauseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStopwatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStopwatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned root is this layout's, not the parent. addView below
    // performs the attachment and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_stopwatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStopwatchBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break reaches the throw with the
    // failing ID.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.resetButton;
      MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // R.id.startButton is the same constant the simulation-call binding uses. Each binding
      // searches only its own root, so the two do not clash.
      id = R.id.startButton;
      MaterialButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.pauseButton;
      MaterialButton pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityStopwatchBinding((LinearLayout) rootView, toolbar, timeText, resetButton, startButton, pauseButton);
    }
    // The resource name is looked up only on failure, so the success path does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pomodoro layout's views to typed final fields. inflate loads the layout and passes its
 * root to bind. bind looks up each view by id under that root and builds the binding only when all
 * fourteen views are found. A missing id throws a NullPointerException naming that id, so a layout
 * edit that drops or renames a view fails at bind time and not later, when the view is used.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;

/** Holds the views of the pomodoro layout. */
public final class PomodoroBinding implements ViewBinding {
  /**
   * The inflated root itself; bind casts it to LinearLayout, so the layout's top view must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Like every view field below, it is set once in the private constructor and is never null,
   * because bind checks each lookup first.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout idleContainer;

  @NonNull
  public final LinearLayout focusTab;

  @NonNull
  public final TextView focusDurationText;

  @NonNull
  public final LinearLayout shortBreakTab;

  @NonNull
  public final TextView shortBreakDurationText;

  @NonNull
  public final LinearLayout longBreakTab;

  @NonNull
  public final TextView longBreakDurationText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout runningContainer;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final MaterialButton startButton;

  @NonNull
  public final MaterialButton pauseButton;

  /**
   * Private: only bind calls it, after every view has been found.
   */
  private PomodoroBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout idleContainer, @NonNull LinearLayout focusTab, @NonNull TextView focusDurationText, @NonNull LinearLayout shortBreakTab, @NonNull TextView shortBreakDurationText, @NonNull LinearLayout longBreakTab, @NonNull TextView longBreakDurationText, @NonNull TextView timeText, @NonNull LinearLayout runningContainer, @NonNull LinearProgressIndicator progressIndicator, @NonNull MaterialButton resetButton, @NonNull MaterialButton startButton, @NonNull MaterialButton pauseButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.idleContainer = idleContainer;
    this.focusTab = focusTab;
    this.focusDurationText = focusDurationText;
    this.shortBreakTab = shortBreakTab;
    this.shortBreakDurationText = shortBreakDurationText;
    this.longBreakTab = longBreakTab;
    this.longBreakDurationText = longBreakDurationText;
    this.timeText = timeText;
    this.runningContainer = runningContainer;
    this.progressIndicator = progressIndicator;
    this.resetButton = resetButton;
    this.startButton = startButton;
    this.pauseButton = pauseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent.
   */
  @NonNull
  public static PomodoroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PomodoroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards. That way inflate
    // returns the layout's own root, and bind receives it instead of the parent.
    View root = inflater.inflate(R.layout.pomodoro, parent, false);
    // attachToParent true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PomodoroBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so when one fails and breaks out of this block, id names
    // the missing view. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.idleContainer;
      LinearLayout idleContainer = ViewBindings.findChildViewById(rootView, id);
      if (idleContainer == null) {
        break missingId;
      }

      id = R.id.focusTab;
      LinearLayout focusTab = ViewBindings.findChildViewById(rootView, id);
      if (focusTab == null) {
        break missingId;
      }

      id = R.id.focusDurationText;
      TextView focusDurationText = ViewBindings.findChildViewById(rootView, id);
      if (focusDurationText == null) {
        break missingId;
      }

      id = R.id.shortBreakTab;
      LinearLayout shortBreakTab = ViewBindings.findChildViewById(rootView, id);
      if (shortBreakTab == null) {
        break missingId;
      }

      id = R.id.shortBreakDurationText;
      TextView shortBreakDurationText = ViewBindings.findChildViewById(rootView, id);
      if (shortBreakDurationText == null) {
        break missingId;
      }

      id = R.id.longBreakTab;
      LinearLayout longBreakTab = ViewBindings.findChildViewById(rootView, id);
      if (longBreakTab == null) {
        break missingId;
      }

      id = R.id.longBreakDurationText;
      TextView longBreakDurationText = ViewBindings.findChildViewById(rootView, id);
      if (longBreakDurationText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.runningContainer;
      LinearLayout runningContainer = ViewBindings.findChildViewById(rootView, id);
      if (runningContainer == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.resetButton;
      MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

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

      // Reached only when every lookup succeeded.
      return new PomodoroBinding((LinearLayout) rootView, toolbar, idleContainer, focusTab, focusDurationText, shortBreakTab, shortBreakDurationText, longBreakTab, longBreakDurationText, timeText, runningContainer, progressIndicator, resetButton, startButton, pauseButton);
    }
    // getResourceName gives the full "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

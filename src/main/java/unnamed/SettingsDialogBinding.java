/*
 * Binds the settings_dialog layout: four TextViews and four Sliders, alternating, followed by
 * three MaterialSwitches, all under a LinearLayout root. inflate creates the view tree and passes
 * the root to bind, which resolves the eleven children in declaration order and only then calls
 * the private constructor. A missing id stops the lookups at that point and is reported as a
 * NullPointerException naming it. Adding, removing or renaming one of these views therefore means
 * keeping the layout and this class in step.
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
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;

/** Holds the views of the settings_dialog layout. */
public final class SettingsDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The binding sets no text or slider values itself; it only exposes the views.
   */
  @NonNull
  public final TextView focusValueText;

  @NonNull
  public final Slider focusSlider;

  @NonNull
  public final TextView shortBreakValueText;

  @NonNull
  public final Slider shortBreakSlider;

  @NonNull
  public final TextView longBreakValueText;

  @NonNull
  public final Slider longBreakSlider;

  @NonNull
  public final TextView longBreakIntervalValueText;

  @NonNull
  public final Slider longBreakIntervalSlider;

  /**
   * MaterialSwitch is the Material 3 switch; its checked state is neither read nor written here.
   */
  @NonNull
  public final MaterialSwitch vibrationSwitch;

  @NonNull
  public final MaterialSwitch soundSwitch;

  @NonNull
  public final MaterialSwitch screenAwakeSwitch;

  /**
   * Twelve arguments in layout order. Because several share a type, a reordering here would still
   * compile and silently swap views, so the call in bind must match.
   */
  private SettingsDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView focusValueText, @NonNull Slider focusSlider, @NonNull TextView shortBreakValueText, @NonNull Slider shortBreakSlider, @NonNull TextView longBreakValueText, @NonNull Slider longBreakSlider, @NonNull TextView longBreakIntervalValueText, @NonNull Slider longBreakIntervalSlider, @NonNull MaterialSwitch vibrationSwitch, @NonNull MaterialSwitch soundSwitch, @NonNull MaterialSwitch screenAwakeSwitch) {
    this.rootView = rootView;
    this.focusValueText = focusValueText;
    this.focusSlider = focusSlider;
    this.shortBreakValueText = shortBreakValueText;
    this.shortBreakSlider = shortBreakSlider;
    this.longBreakValueText = longBreakValueText;
    this.longBreakSlider = longBreakSlider;
    this.longBreakIntervalValueText = longBreakIntervalValueText;
    this.longBreakIntervalSlider = longBreakIntervalSlider;
    this.vibrationSwitch = vibrationSwitch;
    this.soundSwitch = soundSwitch;
    this.screenAwakeSwitch = screenAwakeSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, which would return parent instead of the root
    // when asked to attach.
    View root = inflater.inflate(R.layout.settings_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id first and breaks out on null, so after the block id is exactly the first
    // missing view.
    missingId: {
      id = R.id.focusValueText;
      TextView focusValueText = ViewBindings.findChildViewById(rootView, id);
      if (focusValueText == null) {
        break missingId;
      }

      id = R.id.focusSlider;
      Slider focusSlider = ViewBindings.findChildViewById(rootView, id);
      if (focusSlider == null) {
        break missingId;
      }

      id = R.id.shortBreakValueText;
      TextView shortBreakValueText = ViewBindings.findChildViewById(rootView, id);
      if (shortBreakValueText == null) {
        break missingId;
      }

      id = R.id.shortBreakSlider;
      Slider shortBreakSlider = ViewBindings.findChildViewById(rootView, id);
      if (shortBreakSlider == null) {
        break missingId;
      }

      id = R.id.longBreakValueText;
      TextView longBreakValueText = ViewBindings.findChildViewById(rootView, id);
      if (longBreakValueText == null) {
        break missingId;
      }

      id = R.id.longBreakSlider;
      Slider longBreakSlider = ViewBindings.findChildViewById(rootView, id);
      if (longBreakSlider == null) {
        break missingId;
      }

      id = R.id.longBreakIntervalValueText;
      TextView longBreakIntervalValueText = ViewBindings.findChildViewById(rootView, id);
      if (longBreakIntervalValueText == null) {
        break missingId;
      }

      id = R.id.longBreakIntervalSlider;
      Slider longBreakIntervalSlider = ViewBindings.findChildViewById(rootView, id);
      if (longBreakIntervalSlider == null) {
        break missingId;
      }

      // Example: if the layout drops both vibrationSwitch and soundSwitch, the lookups stop here
      // and the message names vibrationSwitch; soundSwitch is never looked up.
      id = R.id.vibrationSwitch;
      MaterialSwitch vibrationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vibrationSwitch == null) {
        break missingId;
      }

      id = R.id.soundSwitch;
      MaterialSwitch soundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (soundSwitch == null) {
        break missingId;
      }

      id = R.id.screenAwakeSwitch;
      MaterialSwitch screenAwakeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (screenAwakeSwitch == null) {
        break missingId;
      }

      // The root cast ties this class to a LinearLayout root in settings_dialog.
      return new SettingsDialogBinding((LinearLayout) rootView, focusValueText, focusSlider, shortBreakValueText, shortBreakSlider, longBreakValueText, longBreakSlider, longBreakIntervalValueText, longBreakIntervalSlider, vibrationSwitch, soundSwitch, screenAwakeSwitch);
    }
    // The numeric id becomes its resource name, so the exception text identifies the view without
    // anyone having to look it up in R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

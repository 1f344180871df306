/*
 * Collects the views of the inflated activity_simulation_call layout into public final fields, so
 * callers reach them without doing their own lookups. Both inflate overloads end in bind, and bind
 * can also be called directly on a root inflated elsewhere. bind finds each of the ten child views
 * by resource ID and builds the instance only when all are present; otherwise it throws, naming
 * the first missing ID.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;

/** Holds the views of the activity_simulation_call layout. */
public final class ActivitySimulationCallBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns. bind casts the passed root to LinearLayout, so any
   * other root type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ConstraintLayout avatarLayout;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final ConstraintLayout delayLayout;

  @NonNull
  public final TextView delayText;

  @NonNull
  public final MaterialSwitch ringtoneSwitch;

  @NonNull
  public final MaterialSwitch vibrationSwitch;

  @NonNull
  public final MaterialButton startButton;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind has
   * already checked every argument for null.
   */
  private ActivitySimulationCallBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ConstraintLayout avatarLayout, @NonNull ShapeableImageView avatarImage, @NonNull TextInputEditText nameInput, @NonNull TextInputEditText phoneInput, @NonNull ConstraintLayout delayLayout, @NonNull TextView delayText, @NonNull MaterialSwitch ringtoneSwitch, @NonNull MaterialSwitch vibrationSwitch, @NonNull MaterialButton startButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.avatarLayout = avatarLayout;
    this.avatarImage = avatarImage;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.delayLayout = delayLayout;
    this.delayText = delayText;
    this.ringtoneSwitch = ringtoneSwitch;
    this.vibrationSwitch = vibrationSwitch;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root gets no layout params from any
   * parent.
   */
  @NonNull
  public static ActivitySimulationCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimulationCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so the inflater returns the layout's own root
    // instead of the parent; bind must receive that root.
    View root = inflater.inflate(R.layout.activity_simulation_call, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimulationCallBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before looking it up, so a break leaves id holding exactly the
    // ID that failed.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.avatarLayout;
      ConstraintLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.nameInput;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.delayLayout;
      ConstraintLayout delayLayout = ViewBindings.findChildViewById(rootView, id);
      if (delayLayout == null) {
        break missingId;
      }

      // Lookups run in this fixed order. If both delayText and startButton were absent, the
      // message would name only delayText, because it is checked first.
      id = R.id.delayText;
      TextView delayText = ViewBindings.findChildViewById(rootView, id);
      if (delayText == null) {
        break missingId;
      }

      id = R.id.ringtoneSwitch;
      MaterialSwitch ringtoneSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneSwitch == null) {
        break missingId;
      }

      id = R.id.vibrationSwitch;
      MaterialSwitch vibrationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vibrationSwitch == null) {
        break missingId;
      }

      id = R.id.startButton;
      MaterialButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      return new ActivitySimulationCallBinding((LinearLayout) rootView, toolbar, avatarLayout, avatarImage, nameInput, phoneInput, delayLayout, delayText, ringtoneSwitch, vibrationSwitch, startButton);
    }
    // Reached only by a break. getResourceName turns the failed int ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

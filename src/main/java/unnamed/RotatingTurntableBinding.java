/*
 * Gives typed references to the nine views of the rotating_turntable layout, rooted at a
 * LinearLayout. inflate builds the view tree and hands the root to bind. bind looks up each
 * required child by id in a fixed order and constructs the binding only when all eight are found.
 * The first id it cannot find is turned into its resource name and thrown as a
 * NullPointerException, so a layout edit that drops or renames one of these ids fails at bind time
 * rather than at a later field access.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.app.htgjx2026.Widget.TurntableView;
import com.google.android.material.appbar.MaterialToolbar;

/** Holds the views of the rotating_turntable layout. */
public final class RotatingTurntableBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout selectButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final TextView resultView;

  @NonNull
  public final TurntableView turntableView;

  @NonNull
  public final ImageView spinButton;

  /**
   * Private, so bind is the only way to get an instance; every field is set once here and is never
   * null afterwards.
   */
  private RotatingTurntableBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout selectButton, @NonNull TextView titleView, @NonNull ImageView editButton, @NonNull ImageView addButton, @NonNull TextView resultView, @NonNull TurntableView turntableView, @NonNull ImageView spinButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.selectButton = selectButton;
    this.titleView = titleView;
    this.editButton = editButton;
    this.addButton = addButton;
    this.resultView = resultView;
    this.turntableView = turntableView;
    this.spinButton = spinButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, which leaves the root detached and without layout
   * params from a container.
   */
  @NonNull
  public static RotatingTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotatingTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToParent false, so the root takes its layout params from
    // parent when one is given, and adding it to parent is left to the next step.
    View root = inflater.inflate(R.layout.rotating_turntable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RotatingTurntableBinding bind(@NonNull View rootView) {
    // Holds the id being checked; when the labeled block is left by break, it still names the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.selectButton;
      LinearLayout selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.editButton;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.addButton;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.resultView;
      TextView resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.turntableView;
      TurntableView turntableView = ViewBindings.findChildViewById(rootView, id);
      if (turntableView == null) {
        break missingId;
      }

      id = R.id.spinButton;
      ImageView spinButton = ViewBindings.findChildViewById(rootView, id);
      if (spinButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new RotatingTurntableBinding((LinearLayout) rootView, toolbar, selectButton, titleView, editButton, addButton, resultView, turntableView, spinButton);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; for
    // example, if only turntableView is absent, its entry name is what gets reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

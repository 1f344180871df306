/*
 * Binds the volume layout's toolbar and six text inputs to typed fields. inflate always inflates
 * unattached, adds the root to the parent only when attachToParent is set, and passes the root to
 * bind. bind searches the root's descendants for each view by id in a fixed order. On the first
 * absent view it throws a NullPointerException naming that id, so a half-filled binding never
 * exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

/** Holds the views of the volume layout. */
public final class VolumeBinding implements ViewBinding {
  /**
   * The layout root, cast from the view given to bind; getRoot returns it.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The six inputs are matched only by id. If a view with one of these ids is not a
   * TextInputEditText, the assignment in bind throws ClassCastException instead of the missing-id
   * error.
   */
  @NonNull
  public final TextInputEditText kiloInput;

  @NonNull
  public final TextInputEditText unitInput;

  @NonNull
  public final TextInputEditText milliInput;

  @NonNull
  public final TextInputEditText microInput;

  @NonNull
  public final TextInputEditText centiInput;

  @NonNull
  public final TextInputEditText deciInput;

  /**
   * Private, so every instance comes from bind with all eight views present.
   */
  private VolumeBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputEditText kiloInput, @NonNull TextInputEditText unitInput, @NonNull TextInputEditText milliInput, @NonNull TextInputEditText microInput, @NonNull TextInputEditText centiInput, @NonNull TextInputEditText deciInput) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.kiloInput = kiloInput;
    this.unitInput = unitInput;
    this.milliInput = milliInput;
    this.microInput = microInput;
    this.centiInput = centiInput;
    this.deciInput = deciInput;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, because attaching there would make
    // inflate return the parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.volume, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolumeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view. For example, if
    // only microInput is missing, the lookups stop right after milliInput and the message names
    // microInput.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.kiloInput;
      TextInputEditText kiloInput = ViewBindings.findChildViewById(rootView, id);
      if (kiloInput == null) {
        break missingId;
      }

      id = R.id.unitInput;
      TextInputEditText unitInput = ViewBindings.findChildViewById(rootView, id);
      if (unitInput == null) {
        break missingId;
      }

      id = R.id.milliInput;
      TextInputEditText milliInput = ViewBindings.findChildViewById(rootView, id);
      if (milliInput == null) {
        break missingId;
      }

      id = R.id.microInput;
      TextInputEditText microInput = ViewBindings.findChildViewById(rootView, id);
      if (microInput == null) {
        break missingId;
      }

      id = R.id.centiInput;
      TextInputEditText centiInput = ViewBindings.findChildViewById(rootView, id);
      if (centiInput == null) {
        break missingId;
      }

      id = R.id.deciInput;
      TextInputEditText deciInput = ViewBindings.findChildViewById(rootView, id);
      if (deciInput == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the layout root to be a
      // CoordinatorLayout.
      return new VolumeBinding((CoordinatorLayout) rootView, toolbar, kiloInput, unitInput, milliInput, microInput, centiInput, deciInput);
    }
    // Turns the int id into its package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_length layout: a CoordinatorLayout root holding a toolbar and seven
 * TextInputEditText fields, one per length unit from kilometre down to nanometre. bind resolves
 * the toolbar first and then the inputs in a fixed order, and returns a binding only when all
 * eight views are present. The fields are final and public, so callers reach each view directly
 * through them once bind has succeeded.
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

/** Holds the views of the activity_length layout. */
public final class ActivityLengthBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Each input is located only by its own id. The seven fields share one type, so two swapped ids
   * in the layout would bind the wrong fields without any error.
   */
  @NonNull
  public final TextInputEditText meterInput;

  @NonNull
  public final TextInputEditText kilometerInput;

  @NonNull
  public final TextInputEditText decimeterInput;

  @NonNull
  public final TextInputEditText centimeterInput;

  @NonNull
  public final TextInputEditText millimeterInput;

  @NonNull
  public final TextInputEditText micrometerInput;

  @NonNull
  public final TextInputEditText nanometerInput;

  /**
   * Private, so instances come only from bind, which has already ensured every argument is
   * non-null.
   */
  private ActivityLengthBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputEditText meterInput, @NonNull TextInputEditText kilometerInput, @NonNull TextInputEditText decimeterInput, @NonNull TextInputEditText centimeterInput, @NonNull TextInputEditText millimeterInput, @NonNull TextInputEditText micrometerInput, @NonNull TextInputEditText nanometerInput) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.meterInput = meterInput;
    this.kilometerInput = kilometerInput;
    this.decimeterInput = decimeterInput;
    this.centimeterInput = centimeterInput;
    this.millimeterInput = millimeterInput;
    this.micrometerInput = micrometerInput;
    this.nanometerInput = nanometerInput;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever attachToParent says. The addView below does the attaching, and
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_length, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLengthBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw. With eight checks, id
    // ends as the first one that came back null; for example, it is micrometerInput if the six
    // lookups before it succeeded.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.meterInput;
      TextInputEditText meterInput = ViewBindings.findChildViewById(rootView, id);
      if (meterInput == null) {
        break missingId;
      }

      id = R.id.kilometerInput;
      TextInputEditText kilometerInput = ViewBindings.findChildViewById(rootView, id);
      if (kilometerInput == null) {
        break missingId;
      }

      id = R.id.decimeterInput;
      TextInputEditText decimeterInput = ViewBindings.findChildViewById(rootView, id);
      if (decimeterInput == null) {
        break missingId;
      }

      id = R.id.centimeterInput;
      TextInputEditText centimeterInput = ViewBindings.findChildViewById(rootView, id);
      if (centimeterInput == null) {
        break missingId;
      }

      id = R.id.millimeterInput;
      TextInputEditText millimeterInput = ViewBindings.findChildViewById(rootView, id);
      if (millimeterInput == null) {
        break missingId;
      }

      id = R.id.micrometerInput;
      TextInputEditText micrometerInput = ViewBindings.findChildViewById(rootView, id);
      if (micrometerInput == null) {
        break missingId;
      }

      id = R.id.nanometerInput;
      TextInputEditText nanometerInput = ViewBindings.findChildViewById(rootView, id);
      if (nanometerInput == null) {
        break missingId;
      }

      // ClassCastException results if the root handed to bind is not a CoordinatorLayout.
      return new ActivityLengthBinding((CoordinatorLayout) rootView, toolbar, meterInput, kilometerInput, decimeterInput, centimeterInput, millimeterInput, micrometerInput, nanometerInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, so the missing view can be matched to its id
    // entry in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

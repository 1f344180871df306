/*
 * Inflates or wraps the color_converter view tree. bind resolves the toolbar and four pairs of
 * input field and copy button by id, and fails on the first one missing. The root is exposed
 * twice, as rootView and rootLayout, and the latter is never looked up.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

/** Holds the views of the color_converter layout. */
public final class ColorConverterBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The same object as rootView: bind passes the root view for both.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText hexInput;

  @NonNull
  public final ImageButton copyHexButton;

  @NonNull
  public final TextInputEditText rgbInput;

  @NonNull
  public final ImageButton copyRgbButton;

  @NonNull
  public final TextInputEditText cmykInput;

  @NonNull
  public final ImageButton copyCmykButton;

  @NonNull
  public final TextInputEditText hsvInput;

  @NonNull
  public final ImageButton copyHsvButton;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ColorConverterBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout rootLayout, @NonNull MaterialToolbar toolbar, @NonNull TextInputEditText hexInput, @NonNull ImageButton copyHexButton, @NonNull TextInputEditText rgbInput, @NonNull ImageButton copyRgbButton, @NonNull TextInputEditText cmykInput, @NonNull ImageButton copyCmykButton, @NonNull TextInputEditText hsvInput, @NonNull ImageButton copyHsvButton) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.hexInput = hexInput;
    this.copyHexButton = copyHexButton;
    this.rgbInput = rgbInput;
    this.copyRgbButton = copyRgbButton;
    this.cmykInput = cmykInput;
    this.copyCmykButton = copyCmykButton;
    this.hsvInput = hsvInput;
    this.copyHsvButton = copyHsvButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorConverterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the root is returned detached and its layout parameters
    // stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent.
    // Attaching is done afterwards by addView, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.color_converter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorConverterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id first, so a break leaves id naming the missing view; lookups search only
    // the descendants of rootView.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The order matters only for the message: the first absent view in this sequence is the one
      // reported.
      id = R.id.hexInput;
      TextInputEditText hexInput = ViewBindings.findChildViewById(rootView, id);
      if (hexInput == null) {
        break missingId;
      }

      id = R.id.copyHexButton;
      ImageButton copyHexButton = ViewBindings.findChildViewById(rootView, id);
      if (copyHexButton == null) {
        break missingId;
      }

      id = R.id.rgbInput;
      TextInputEditText rgbInput = ViewBindings.findChildViewById(rootView, id);
      if (rgbInput == null) {
        break missingId;
      }

      id = R.id.copyRgbButton;
      ImageButton copyRgbButton = ViewBindings.findChildViewById(rootView, id);
      if (copyRgbButton == null) {
        break missingId;
      }

      id = R.id.cmykInput;
      TextInputEditText cmykInput = ViewBindings.findChildViewById(rootView, id);
      if (cmykInput == null) {
        break missingId;
      }

      id = R.id.copyCmykButton;
      ImageButton copyCmykButton = ViewBindings.findChildViewById(rootView, id);
      if (copyCmykButton == null) {
        break missingId;
      }

      id = R.id.hsvInput;
      TextInputEditText hsvInput = ViewBindings.findChildViewById(rootView, id);
      if (hsvInput == null) {
        break missingId;
      }

      id = R.id.copyHsvButton;
      ImageButton copyHsvButton = ViewBindings.findChildViewById(rootView, id);
      if (copyHsvButton == null) {
        break missingId;
      }

      // Both root fields take the same cast; a root that is not a CoordinatorLayout throws
      // ClassCastException.
      return new ColorConverterBinding((CoordinatorLayout) rootView, (CoordinatorLayout) rootView, toolbar, hexInput, copyHexButton, rgbInput, copyRgbButton, cmykInput, copyCmykButton, hsvInput, copyHsvButton);
    }
    // Resolves the id to its resource name for the message; this line is reached only through a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

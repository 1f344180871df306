/*
 * Binds the picture_color layout, which includes a ColorPickerView from the colorpickerview
 * library, into final fields. inflate builds the tree, and bind fills every field or fails. The
 * lookups run in declaration order and stop at the first view that is absent. That view's resource
 * name is then put into a NullPointerException, so a layout edit that drops or renames an id fails
 * here rather than later in the screen.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.skydoves.colorpickerview.ColorPickerView;

/** Holds the views of the picture_color layout. */
public final class PictureColorBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final LinearLayout colorPreview;

  @NonNull
  public final TextView hexText;

  @NonNull
  public final MaterialButton copyButton;

  @NonNull
  public final MaterialButton pickButton;

  private PictureColorBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ColorPickerView colorPickerView, @NonNull LinearLayout colorPreview, @NonNull TextView hexText, @NonNull MaterialButton copyButton, @NonNull MaterialButton pickButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.colorPickerView = colorPickerView;
    this.colorPreview = colorPreview;
    this.hexText = hexText;
    this.copyButton = copyButton;
    this.pickButton = pickButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards only on request; passing attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.picture_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureColorBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left either by the return below or by a break, and only the break path
    // reaches the exception with id set to the failed lookup.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.colorPickerView;
      // findChildViewById is generic, so the assignment casts whatever view carries this id; a
      // view of another type under colorPickerView would throw ClassCastException rather than the
      // missing-view error.
      ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.colorPreview;
      LinearLayout colorPreview = ViewBindings.findChildViewById(rootView, id);
      if (colorPreview == null) {
        break missingId;
      }

      id = R.id.hexText;
      TextView hexText = ViewBindings.findChildViewById(rootView, id);
      if (hexText == null) {
        break missingId;
      }

      id = R.id.copyButton;
      MaterialButton copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.pickButton;
      MaterialButton pickButton = ViewBindings.findChildViewById(rootView, id);
      if (pickButton == null) {
        break missingId;
      }

      // Every field is non-null from here on, matching the @NonNull declarations; the root must be
      // a CoordinatorLayout for the cast to succeed.
      return new PictureColorBinding((CoordinatorLayout) rootView, toolbar, colorPickerView, colorPreview, hexText, copyButton, pickButton);
    }
    // Only reached after a break; id names the first missing view, for example R.id.copyButton if
    // the copy button was removed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

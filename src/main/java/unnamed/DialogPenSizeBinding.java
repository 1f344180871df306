/*
 * Gives typed access to the dialog_pen_size layout, a FrameLayout root holding one Slider. inflate
 * creates the tree and bind resolves the slider. bind throws a NullPointerException naming the
 * slider id if it is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.slider.Slider;

/** Holds the views of the dialog_pen_size layout. */
public final class DialogPenSizeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Slider slider;

  private DialogPenSizeBinding(@NonNull FrameLayout rootView, @NonNull Slider slider) {
    this.rootView = rootView;
    this.slider = slider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPenSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPenSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back. The caller's flag decides whether
    // it is then added to parent.
    View root = inflater.inflate(R.layout.dialog_pen_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPenSizeBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way out of this block is the return, or a break when the
    // slider is missing.
    missingId: {
      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // Unlike most layouts here, the root is cast to FrameLayout, so the layout must keep that
      // root type.
      return new DialogPenSizeBinding((FrameLayout) rootView, slider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

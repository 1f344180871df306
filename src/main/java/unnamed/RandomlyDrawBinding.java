/*
 * Binds the randomly_draw layout: its FrameLayout root and the one ColorTouchView inside it, which
 * bind finds by id after inflate.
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
import com.app.htgjx2026.Widget.ColorTouchView;

/** Holds the views of the randomly_draw layout. */
public final class RandomlyDrawBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ColorTouchView colorTouchView;

  private RandomlyDrawBinding(@NonNull FrameLayout rootView, @NonNull ColorTouchView colorTouchView) {
    this.rootView = rootView;
    this.colorTouchView = colorTouchView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandomlyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RandomlyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand so that bind gets the layout's root. attachToParent
    // with a null parent throws.
    View root = inflater.inflate(R.layout.randomly_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandomlyDrawBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is required; if it is absent, the break leads to the NullPointerException that
    // names its id.
    missingId: {
      id = R.id.colorTouchView;
      ColorTouchView colorTouchView = ViewBindings.findChildViewById(rootView, id);
      if (colorTouchView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new RandomlyDrawBinding((FrameLayout) rootView, colorTouchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

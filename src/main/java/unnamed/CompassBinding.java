/*
 * Wraps the compass layout, a FrameLayout root with one ChaosCompassView below it, which bind
 * finds by id and stores; bind throws when that view is absent.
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
import com.app.htgjx2026.Widget.ChaosCompassView;

/** Holds the views of the compass layout. */
public final class CompassBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ChaosCompassView compassView;

  private CompassBinding(@NonNull FrameLayout rootView, @NonNull ChaosCompassView compassView) {
    this.rootView = rootView;
    this.compassView = compassView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached here, so the returned view is the layout root; a requested attach goes
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompassBinding bind(@NonNull View rootView) {
    int id;
    // There is one lookup: on a break, id still holds R.id.compassView for the message.
    missingId: {
      id = R.id.compassView;
      ChaosCompassView compassView = ViewBindings.findChildViewById(rootView, id);
      if (compassView == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout throws ClassCastException.
      return new CompassBinding((FrameLayout) rootView, compassView);
    }
    // Reached only through the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

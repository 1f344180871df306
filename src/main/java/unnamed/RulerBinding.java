/*
 * Binds the ruler layout: a LinearLayout root holding a RulerView and a Material Slider, both
 * required. bind looks for rulerView first, then slider, and throws a NullPointerException naming
 * the first id it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.app.htgjx2026.Widget.RulerView;
import com.google.android.material.slider.Slider;

/** Holds the views of the ruler layout. */
public final class RulerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RulerView rulerView;

  @NonNull
  public final Slider slider;

  /**
   * Reached only from bind, after both lookups have returned non-null views.
   */
  private RulerBinding(@NonNull LinearLayout rootView, @NonNull RulerView rulerView, @NonNull Slider slider) {
    this.rootView = rootView;
    this.rulerView = rulerView;
    this.slider = slider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the value handed to bind is
    // always this layout's root whether or not it ends up attached.
    View root = inflater.inflate(R.layout.ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RulerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views were missing, the message names rulerView, since it is checked first.
      id = R.id.rulerView;
      RulerView rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      return new RulerBinding((LinearLayout) rootView, rulerView, slider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

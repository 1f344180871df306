/*
 * Holds the views of the argb_color layout: a colour preview card, two cards showing the colour as
 * ARGB and as hex text, and one slider each for alpha, red, green and blue. inflate always hands
 * the layout's own root to bind. bind finds the ten children by ID in the order the fields are
 * declared and constructs the binding only when all of them exist. On the first null lookup it
 * leaves the labelled block and throws a NullPointerException naming that ID. All fields are final
 * and set once in the private constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

/** Holds the views of the argb_color layout. */
public final class ArgbColorBinding implements ViewBinding {
  /**
   * Root of the layout, cast to CoordinatorLayout in bind and returned by getRoot for the caller
   * to display or attach.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialCardView colorCard;

  @NonNull
  public final MaterialCardView argbCard;

  @NonNull
  public final TextView argbText;

  @NonNull
  public final MaterialCardView hexCard;

  @NonNull
  public final TextView hexText;

  @NonNull
  public final Slider alphaSlider;

  @NonNull
  public final Slider redSlider;

  @NonNull
  public final Slider greenSlider;

  @NonNull
  public final Slider blueSlider;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so no field is ever
   * null.
   */
  private ArgbColorBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull MaterialCardView colorCard, @NonNull MaterialCardView argbCard, @NonNull TextView argbText, @NonNull MaterialCardView hexCard, @NonNull TextView hexText, @NonNull Slider alphaSlider, @NonNull Slider redSlider, @NonNull Slider greenSlider, @NonNull Slider blueSlider) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.colorCard = colorCard;
    this.argbCard = argbCard;
    this.argbText = argbText;
    this.hexCard = hexCard;
    this.hexText = hexText;
    this.alphaSlider = alphaSlider;
    this.redSlider = redSlider;
    this.greenSlider = greenSlider;
    this.blueSlider = blueSlider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgbColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root is not attached anywhere until the caller does
    // so.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgbColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value the layout root, which bind needs
    // to search from.
    View root = inflater.inflate(R.layout.argb_color, parent, false);
    if (attachToParent) {
      // parent is annotated nullable, yet this branch calls addView on it, so attachToParent true
      // requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgbColorBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path below can report exactly which ID was not found.
    int id;
    // A lookup that returns null breaks straight to the throw after this block, skipping every
    // later lookup.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // These IDs use camelCase resource names, unlike the snake_case ones of area_query, so they
      // must match the layout XML letter for letter.
      id = R.id.colorCard;
      MaterialCardView colorCard = ViewBindings.findChildViewById(rootView, id);
      if (colorCard == null) {
        break missingId;
      }

      id = R.id.argbCard;
      MaterialCardView argbCard = ViewBindings.findChildViewById(rootView, id);
      if (argbCard == null) {
        break missingId;
      }

      id = R.id.argbText;
      TextView argbText = ViewBindings.findChildViewById(rootView, id);
      if (argbText == null) {
        break missingId;
      }

      id = R.id.hexCard;
      MaterialCardView hexCard = ViewBindings.findChildViewById(rootView, id);
      if (hexCard == null) {
        break missingId;
      }

      id = R.id.hexText;
      TextView hexText = ViewBindings.findChildViewById(rootView, id);
      if (hexText == null) {
        break missingId;
      }

      // The four sliders are looked up last; if greenSlider is absent, the views found before it
      // are discarded and only that ID is reported.
      id = R.id.alphaSlider;
      Slider alphaSlider = ViewBindings.findChildViewById(rootView, id);
      if (alphaSlider == null) {
        break missingId;
      }

      id = R.id.redSlider;
      Slider redSlider = ViewBindings.findChildViewById(rootView, id);
      if (redSlider == null) {
        break missingId;
      }

      id = R.id.greenSlider;
      Slider greenSlider = ViewBindings.findChildViewById(rootView, id);
      if (greenSlider == null) {
        break missingId;
      }

      id = R.id.blueSlider;
      Slider blueSlider = ViewBindings.findChildViewById(rootView, id);
      if (blueSlider == null) {
        break missingId;
      }

      // The cast requires the argb_color root element to be a CoordinatorLayout, otherwise
      // ClassCastException is thrown.
      return new ArgbColorBinding((CoordinatorLayout) rootView, toolbar, colorCard, argbCard, argbText, hexCard, hexText, alphaSlider, redSlider, greenSlider, blueSlider);
    }
    // The resource name of the failing ID becomes the exception message, giving the exact view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

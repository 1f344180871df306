/*
 * Binds the views of the activity_tablet layout to typed final fields. inflate inflates the
 * layout, attaches it to a parent if asked, and hands the root to bind. bind resolves ten required
 * child views by id and returns a complete binding or throws. Several fields are named differently
 * from their ids: show becomes showButton, text becomes textInputEditText, textsize becomes
 * sizeSlider, and cardcolor becomes cardColor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityTabletBinding implements ViewBinding {
  /**
   * Layout root; bind casts the given view to CoordinatorLayout, so a layout with any other root
   * type fails to bind.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Typed as LinearLayout, as are button1 and button2, so Button methods are not available through
   * these fields despite their names.
   */
  @NonNull
  public final LinearLayout button;

  @NonNull
  public final LinearLayout button1;

  @NonNull
  public final LinearLayout button2;

  @NonNull
  public final MaterialCardView cardColor;

  @NonNull
  public final MaterialCardView cardColor1;

  @NonNull
  public final Button showButton;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textField;

  @NonNull
  public final Slider sizeSlider;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Assigns the views unchecked; bind is what ensures that each one was found.
   */
  public ActivityTabletBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout button,
      @NonNull LinearLayout button1, @NonNull LinearLayout button2,
      @NonNull MaterialCardView cardColor, @NonNull MaterialCardView cardColor1,
      @NonNull Button showButton, @NonNull TextInputEditText textInputEditText,
      @NonNull TextInputLayout textField, @NonNull Slider sizeSlider,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.button1 = button1;
    this.button2 = button2;
    this.cardColor = cardColor;
    this.cardColor1 = cardColor1;
    this.showButton = showButton;
    this.textInputEditText = textInputEditText;
    this.textField = textField;
    this.sizeSlider = sizeSlider;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root and not parent;
    // the optional attachment happens next.
    View root = inflater.inflate(R.layout.activity_tablet, parent, false);
    // Attaching needs a non-null parent; parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child under rootView by id; the first one that is absent ends the search
   * and causes an exception.
   */
  @NonNull
  public static ActivityTabletBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that could not be found.
    int id;
    // Each failed check breaks out of the labeled block with id naming the view that was not
    // found. For example, if show and textsize are both missing, the error names show because it
    // is checked earlier.
    missingId: {
      id = R.id.button;
      LinearLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button1;
      LinearLayout button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      LinearLayout button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.cardcolor;
      MaterialCardView cardColor = ViewBindings.findChildViewById(rootView, id);
      if (cardColor == null) {
        break missingId;
      }

      id = R.id.cardcolor1;
      MaterialCardView cardColor1 = ViewBindings.findChildViewById(rootView, id);
      if (cardColor1 == null) {
        break missingId;
      }

      id = R.id.show;
      Button showButton = ViewBindings.findChildViewById(rootView, id);
      if (showButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textField;
      TextInputLayout textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.textsize;
      Slider sizeSlider = ViewBindings.findChildViewById(rootView, id);
      if (sizeSlider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; casting rootView fails with ClassCastException
      // when the root is not a CoordinatorLayout.
      return new ActivityTabletBinding((CoordinatorLayout) rootView, button, button1, button2,
          cardColor, cardColor1, showButton, textInputEditText, textField, sizeSlider, toolbar);
    }
    // getResourceName gives the id's full package:id/name form, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

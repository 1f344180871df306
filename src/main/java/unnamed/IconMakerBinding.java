/*
 * Gives typed access to the icon_maker layout: the toolbar, the SVG preview, two text inputs, the
 * colour toggle group with its two buttons, the colour card and the picker row. inflate creates
 * the layout and passes its root to bind. bind checks every required ID in a fixed order and
 * returns an instance only when all are present. Otherwise it throws naming the first ID that is
 * missing. getRoot returns the CoordinatorLayout at the top of the layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.caverock.androidsvg.SVGImageView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

/** Holds the views of the icon_maker layout. */
public final class IconMakerBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SVGImageView iconPreview;

  @NonNull
  public final TextInputEditText textInput;

  @NonNull
  public final TextInputEditText altTextInput;

  @NonNull
  public final MaterialButtonToggleGroup colorToggleGroup;

  @NonNull
  public final MaterialButton colorOff;

  @NonNull
  public final MaterialButton colorOn;

  @NonNull
  public final MaterialCardView colorCard;

  @NonNull
  public final LinearLayout colorPickerRow;

  /**
   * Private, so that an instance exists only after bind has found every view; each field can
   * therefore be relied on to be non-null.
   */
  private IconMakerBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull SVGImageView iconPreview, @NonNull TextInputEditText textInput, @NonNull TextInputEditText altTextInput, @NonNull MaterialButtonToggleGroup colorToggleGroup, @NonNull MaterialButton colorOff, @NonNull MaterialButton colorOn, @NonNull MaterialCardView colorCard, @NonNull LinearLayout colorPickerRow) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.iconPreview = iconPreview;
    this.textInput = textInput;
    this.altTextInput = altTextInput;
    this.colorToggleGroup = colorToggleGroup;
    this.colorOff = colorOff;
    this.colorOn = colorOn;
    this.colorCard = colorCard;
    this.colorPickerRow = colorPickerRow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconMakerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is left unattached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind needs. When
    // attaching is requested, addView below does it.
    View root = inflater.inflate(R.layout.icon_maker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconMakerBinding bind(@NonNull View rootView) {
    // Always holds the ID currently being looked up, so after a failed lookup it identifies the
    // missing view.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor and reaching
    // the throw below. Reaching the return inside means all ten views were found.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches the descendants of rootView, so each view may be nested at any
      // depth, but the root itself is never matched.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.icon_preview;
      SVGImageView iconPreview = ViewBindings.findChildViewById(rootView, id);
      if (iconPreview == null) {
        break missingId;
      }

      id = R.id.text_input;
      TextInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.alt_text_input;
      TextInputEditText altTextInput = ViewBindings.findChildViewById(rootView, id);
      if (altTextInput == null) {
        break missingId;
      }

      id = R.id.color_toggle_group;
      MaterialButtonToggleGroup colorToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (colorToggleGroup == null) {
        break missingId;
      }

      id = R.id.color_off;
      MaterialButton colorOff = ViewBindings.findChildViewById(rootView, id);
      if (colorOff == null) {
        break missingId;
      }

      id = R.id.color_on;
      MaterialButton colorOn = ViewBindings.findChildViewById(rootView, id);
      if (colorOn == null) {
        break missingId;
      }

      id = R.id.color_card;
      MaterialCardView colorCard = ViewBindings.findChildViewById(rootView, id);
      if (colorCard == null) {
        break missingId;
      }

      id = R.id.color_picker_row;
      LinearLayout colorPickerRow = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerRow == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root element is a
      // CoordinatorLayout.
      return new IconMakerBinding((CoordinatorLayout) rootView, toolbar, iconPreview, textInput, altTextInput, colorToggleGroup, colorOff, colorOn, colorCard, colorPickerRow);
    }
    // Turns the numeric ID into its full resource name, so the NullPointerException message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

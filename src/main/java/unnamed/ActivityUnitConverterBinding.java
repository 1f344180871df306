/*
 * Wraps one inflated activity_unit_converter layout and exposes twenty-seven child views as final
 * typed fields. These are a toolbar, a type container with its text, an upper and a lower section
 * each split into unit and value containers with their texts, and a keypad layout with thirteen
 * buttons. Both inflate overloads inflate the layout and pass the root to bind, which callers may
 * also use on a root inflated elsewhere. bind looks each view up by ID in a fixed order and builds
 * the object only when all are found, otherwise throwing with the name of the first missing ID. No
 * state is kept beyond these references, set once in the private constructor.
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

/** Holds the views of the activity_unit_converter layout. */
public final class ActivityUnitConverterBinding implements ViewBinding {
  /**
   * The same view that was handed to bind, kept as the layout's root and returned by getRoot.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Containers and text views are separate fields, each found directly from the root by its own
   * ID; bind does not check how they are nested.
   */
  @NonNull
  public final LinearLayout typeContainer;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final LinearLayout upperUnitContainer;

  @NonNull
  public final TextView upperUnitText;

  @NonNull
  public final TextView upperUnitSymbolText;

  @NonNull
  public final LinearLayout upperValueContainer;

  @NonNull
  public final TextView upperValueText;

  @NonNull
  public final LinearLayout lowerUnitContainer;

  @NonNull
  public final TextView lowerUnitText;

  @NonNull
  public final TextView lowerUnitSymbolText;

  @NonNull
  public final LinearLayout lowerValueContainer;

  @NonNull
  public final TextView lowerValueText;

  @NonNull
  public final LinearLayout keypadLayout;

  /**
   * Keypad buttons are declared, passed to the constructor and looked up in the sequence 7, 8, 9,
   * 4, 5, 6, 1, 2, 3, dot, 0, delete, clear rather than in numeric order. All three places must
   * keep that same sequence because constructor arguments are positional.
   */
  @NonNull
  public final MaterialButton button7;

  @NonNull
  public final MaterialButton button8;

  @NonNull
  public final MaterialButton button9;

  @NonNull
  public final MaterialButton button4;

  @NonNull
  public final MaterialButton button5;

  @NonNull
  public final MaterialButton button6;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialButton button3;

  @NonNull
  public final MaterialButton buttonDot;

  @NonNull
  public final MaterialButton button0;

  @NonNull
  public final MaterialButton buttonDelete;

  @NonNull
  public final MaterialButton buttonClear;

  /**
   * Thirteen MaterialButton, seven TextView and six LinearLayout arguments are matched only by
   * position. Swapping two of the same type, such as button4 and button7, compiles but binds each
   * field to the other's view.
   */
  private ActivityUnitConverterBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout typeContainer, @NonNull TextView typeText, @NonNull LinearLayout upperUnitContainer, @NonNull TextView upperUnitText, @NonNull TextView upperUnitSymbolText, @NonNull LinearLayout upperValueContainer, @NonNull TextView upperValueText, @NonNull LinearLayout lowerUnitContainer, @NonNull TextView lowerUnitText, @NonNull TextView lowerUnitSymbolText, @NonNull LinearLayout lowerValueContainer, @NonNull TextView lowerValueText, @NonNull LinearLayout keypadLayout, @NonNull MaterialButton button7, @NonNull MaterialButton button8, @NonNull MaterialButton button9, @NonNull MaterialButton button4, @NonNull MaterialButton button5, @NonNull MaterialButton button6, @NonNull MaterialButton button1, @NonNull MaterialButton button2, @NonNull MaterialButton button3, @NonNull MaterialButton buttonDot, @NonNull MaterialButton button0, @NonNull MaterialButton buttonDelete, @NonNull MaterialButton buttonClear) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.typeContainer = typeContainer;
    this.typeText = typeText;
    this.upperUnitContainer = upperUnitContainer;
    this.upperUnitText = upperUnitText;
    this.upperUnitSymbolText = upperUnitSymbolText;
    this.upperValueContainer = upperValueContainer;
    this.upperValueText = upperValueText;
    this.lowerUnitContainer = lowerUnitContainer;
    this.lowerUnitText = lowerUnitText;
    this.lowerUnitSymbolText = lowerUnitSymbolText;
    this.lowerValueContainer = lowerValueContainer;
    this.lowerValueText = lowerValueText;
    this.keypadLayout = keypadLayout;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.buttonDot = buttonDot;
    this.button0 = button0;
    this.buttonDelete = buttonDelete;
    this.buttonClear = buttonClear;
  }

  /**
   * The return type narrows ViewBinding's View to CoordinatorLayout, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitConverterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot() into a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so inflate returns the layout's own
    // root rather than the parent, which bind needs. Attaching is then done by addView and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_unit_converter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitConverterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for any failed lookup, and because id is set just
    // before each lookup, it names the view that was not found.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches the descendants of rootView, and its generic result is cast to
      // this variable's type. A view with this ID but of another class therefore throws
      // ClassCastException rather than reaching the missing-view path.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.typeContainer;
      LinearLayout typeContainer = ViewBindings.findChildViewById(rootView, id);
      if (typeContainer == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.upperUnitContainer;
      LinearLayout upperUnitContainer = ViewBindings.findChildViewById(rootView, id);
      if (upperUnitContainer == null) {
        break missingId;
      }

      id = R.id.upperUnitText;
      TextView upperUnitText = ViewBindings.findChildViewById(rootView, id);
      if (upperUnitText == null) {
        break missingId;
      }

      id = R.id.upperUnitSymbolText;
      TextView upperUnitSymbolText = ViewBindings.findChildViewById(rootView, id);
      if (upperUnitSymbolText == null) {
        break missingId;
      }

      id = R.id.upperValueContainer;
      LinearLayout upperValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (upperValueContainer == null) {
        break missingId;
      }

      id = R.id.upperValueText;
      TextView upperValueText = ViewBindings.findChildViewById(rootView, id);
      if (upperValueText == null) {
        break missingId;
      }

      id = R.id.lowerUnitContainer;
      LinearLayout lowerUnitContainer = ViewBindings.findChildViewById(rootView, id);
      if (lowerUnitContainer == null) {
        break missingId;
      }

      id = R.id.lowerUnitText;
      TextView lowerUnitText = ViewBindings.findChildViewById(rootView, id);
      if (lowerUnitText == null) {
        break missingId;
      }

      id = R.id.lowerUnitSymbolText;
      TextView lowerUnitSymbolText = ViewBindings.findChildViewById(rootView, id);
      if (lowerUnitSymbolText == null) {
        break missingId;
      }

      id = R.id.lowerValueContainer;
      LinearLayout lowerValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (lowerValueContainer == null) {
        break missingId;
      }

      id = R.id.lowerValueText;
      TextView lowerValueText = ViewBindings.findChildViewById(rootView, id);
      if (lowerValueText == null) {
        break missingId;
      }

      id = R.id.keypadLayout;
      LinearLayout keypadLayout = ViewBindings.findChildViewById(rootView, id);
      if (keypadLayout == null) {
        break missingId;
      }

      // The thirteen keypad lookups run last, after the fourteen toolbar, container and text
      // lookups, so a layout missing views from both groups reports one of those earlier IDs
      // first.
      id = R.id.button7;
      MaterialButton button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button8;
      MaterialButton button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.button9;
      MaterialButton button9 = ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }

      id = R.id.button4;
      MaterialButton button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button5;
      MaterialButton button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button6;
      MaterialButton button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      MaterialButton button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.buttonDot;
      // Worked case: if only buttonDot is absent, twenty-three lookups succeed, the break leaves
      // id at R.id.buttonDot, and the message is the fixed prefix followed by that resource's full
      // name.
      MaterialButton buttonDot = ViewBindings.findChildViewById(rootView, id);
      if (buttonDot == null) {
        break missingId;
      }

      id = R.id.button0;
      MaterialButton button0 = ViewBindings.findChildViewById(rootView, id);
      if (button0 == null) {
        break missingId;
      }

      id = R.id.buttonDelete;
      MaterialButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.buttonClear;
      MaterialButton buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed; the cast to CoordinatorLayout throws
      // ClassCastException if bind was given a root of another type.
      return new ActivityUnitConverterBinding((CoordinatorLayout) rootView, toolbar, typeContainer, typeText, upperUnitContainer, upperUnitText, upperUnitSymbolText, upperValueContainer, upperValueText, lowerUnitContainer, lowerUnitText, lowerUnitSymbolText, lowerValueContainer, lowerValueText, keypadLayout, button7, button8, button9, button4, button5, button6, button1, button2, button3, buttonDot, button0, buttonDelete, buttonClear);
    }
    // getResourceName converts the numeric ID into its package:type/entry name, so the exception
    // identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

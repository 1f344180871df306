/*
 * Binds the calculator layout, a CoordinatorLayout root with a toolbar, the expressionText and
 * resultText views and twenty MaterialButtons. inflate produces the view tree, and bind resolves
 * all twenty-three children by id in one fixed sequence. The first missing id ends that sequence
 * with an exception, so an instance only exists when every view was found. The fields are public
 * and final, so other code reads them directly but can never replace them.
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
import com.google.android.material.button.MaterialButton;

/** Holds the views of the calculator layout. */
public final class CalculatorBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; assigned from the cast in bind.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The two TextViews are found by the expressionText and resultText ids; this class only exposes
   * them and never writes their text.
   */
  @NonNull
  public final TextView expressionText;

  @NonNull
  public final TextView resultText;

  /**
   * The twenty buttons are declared in the same order as the constructor parameters and the
   * lookups in bind. Keeping the three in step matters because the constructor call passes them by
   * position and they all share the type MaterialButton. A swap would still compile and would bind
   * the wrong button to a field.
   */
  @NonNull
  public final MaterialButton buttonClear;

  @NonNull
  public final MaterialButton buttonPlusMinus;

  @NonNull
  public final MaterialButton buttonPercent;

  @NonNull
  public final MaterialButton buttonDivide;

  @NonNull
  public final MaterialButton button7;

  @NonNull
  public final MaterialButton button8;

  @NonNull
  public final MaterialButton button9;

  @NonNull
  public final MaterialButton buttonMultiply;

  @NonNull
  public final MaterialButton button4;

  @NonNull
  public final MaterialButton button5;

  @NonNull
  public final MaterialButton button6;

  @NonNull
  public final MaterialButton buttonMinus;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialButton button3;

  @NonNull
  public final MaterialButton buttonPlus;

  @NonNull
  public final MaterialButton buttonDelete;

  @NonNull
  public final MaterialButton button0;

  @NonNull
  public final MaterialButton buttonDot;

  @NonNull
  public final MaterialButton buttonEquals;

  /**
   * Private; its twenty-four parameters are only supplied by bind, each already checked for null.
   */
  private CalculatorBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView expressionText, @NonNull TextView resultText, @NonNull MaterialButton buttonClear, @NonNull MaterialButton buttonPlusMinus, @NonNull MaterialButton buttonPercent, @NonNull MaterialButton buttonDivide, @NonNull MaterialButton button7, @NonNull MaterialButton button8, @NonNull MaterialButton button9, @NonNull MaterialButton buttonMultiply, @NonNull MaterialButton button4, @NonNull MaterialButton button5, @NonNull MaterialButton button6, @NonNull MaterialButton buttonMinus, @NonNull MaterialButton button1, @NonNull MaterialButton button2, @NonNull MaterialButton button3, @NonNull MaterialButton buttonPlus, @NonNull MaterialButton buttonDelete, @NonNull MaterialButton button0, @NonNull MaterialButton buttonDot, @NonNull MaterialButton buttonEquals) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.expressionText = expressionText;
    this.resultText = resultText;
    this.buttonClear = buttonClear;
    this.buttonPlusMinus = buttonPlusMinus;
    this.buttonPercent = buttonPercent;
    this.buttonDivide = buttonDivide;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.buttonMultiply = buttonMultiply;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.buttonMinus = buttonMinus;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.buttonPlus = buttonPlus;
    this.buttonDelete = buttonDelete;
    this.button0 = button0;
    this.buttonDot = buttonDot;
    this.buttonEquals = buttonEquals;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and nothing attached, so layout params on the root element are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below attaches the same way while keeping the
    // inflated root as the returned View; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalculatorBinding bind(@NonNull View rootView) {
    // id always names the lookup currently in progress, so it is what the error reports after a
    // break.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null. With both the toolbar and
      // buttonEquals absent, only the toolbar's name reaches the message.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // expressionText and resultText are required just like the buttons; no view in this binding
      // is optional.
      id = R.id.expressionText;
      TextView expressionText = ViewBindings.findChildViewById(rootView, id);
      if (expressionText == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.buttonClear;
      MaterialButton buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.buttonPlusMinus;
      MaterialButton buttonPlusMinus = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlusMinus == null) {
        break missingId;
      }

      id = R.id.buttonPercent;
      MaterialButton buttonPercent = ViewBindings.findChildViewById(rootView, id);
      if (buttonPercent == null) {
        break missingId;
      }

      id = R.id.buttonDivide;
      MaterialButton buttonDivide = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivide == null) {
        break missingId;
      }

      // Digit buttons are looked up interleaved with the other buttons, following the declaration
      // order rather than numeric order.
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

      id = R.id.buttonMultiply;
      MaterialButton buttonMultiply = ViewBindings.findChildViewById(rootView, id);
      if (buttonMultiply == null) {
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

      id = R.id.buttonMinus;
      MaterialButton buttonMinus = ViewBindings.findChildViewById(rootView, id);
      if (buttonMinus == null) {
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

      id = R.id.buttonPlus;
      MaterialButton buttonPlus = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlus == null) {
        break missingId;
      }

      id = R.id.buttonDelete;
      MaterialButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button0;
      MaterialButton button0 = ViewBindings.findChildViewById(rootView, id);
      if (button0 == null) {
        break missingId;
      }

      id = R.id.buttonDot;
      MaterialButton buttonDot = ViewBindings.findChildViewById(rootView, id);
      if (buttonDot == null) {
        break missingId;
      }

      // buttonEquals is the last check; getting past it means all twenty-three views were found.
      id = R.id.buttonEquals;
      MaterialButton buttonEquals = ViewBindings.findChildViewById(rootView, id);
      if (buttonEquals == null) {
        break missingId;
      }

      // Arguments must stay in constructor order. The cast requires the root itself to be a
      // CoordinatorLayout and throws ClassCastException otherwise.
      return new CalculatorBinding((CoordinatorLayout) rootView, toolbar, expressionText, resultText, buttonClear, buttonPlusMinus, buttonPercent, buttonDivide, button7, button8, button9, buttonMultiply, button4, button5, button6, buttonMinus, button1, button2, button3, buttonPlus, buttonDelete, button0, buttonDot, buttonEquals);
    }
    // getResourceName turns the int id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that a layout missing any of the twenty-three views
    // fails at bind time, not at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

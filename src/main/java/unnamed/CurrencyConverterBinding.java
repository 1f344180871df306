/*
 * Binds the currency_converter screen: a toolbar, three identical currency rows and a keypad of
 * thirteen buttons. Each row is a selector LinearLayout with a label, a symbol and a value
 * TextView. The keypad holds ten digit keys plus dot, delete and clear. inflate creates the view
 * tree and passes its root to bind, which looks up all twenty-six children in declaration order
 * and either builds the binding with every field filled or throws for the first one it cannot
 * find.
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

/** Holds the views of the currency_converter layout. */
public final class CurrencyConverterBinding implements ViewBinding {
  /**
   * The root view that the screen shows; getRoot returns this same object.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * First of three parallel rows. The second and third rows repeat the same four kinds of view
   * under their own ids, and bind requires all twelve.
   */
  @NonNull
  public final LinearLayout firstCurrencySelector;

  /**
   * Label TextView of the first row, next to its symbol and value.
   */
  @NonNull
  public final TextView firstCurrencyText;

  @NonNull
  public final TextView firstCurrencySymbol;

  /**
   * The row's value view is a plain TextView, not an edit field, so any text shown there is set in
   * code rather than typed.
   */
  @NonNull
  public final TextView firstCurrencyValue;

  @NonNull
  public final LinearLayout secondCurrencySelector;

  @NonNull
  public final TextView secondCurrencyText;

  @NonNull
  public final TextView secondCurrencySymbol;

  @NonNull
  public final TextView secondCurrencyValue;

  /**
   * Third row; bound exactly like the first two, with thirdCurrency ids.
   */
  @NonNull
  public final LinearLayout thirdCurrencySelector;

  @NonNull
  public final TextView thirdCurrencyText;

  @NonNull
  public final TextView thirdCurrencySymbol;

  @NonNull
  public final TextView thirdCurrencyValue;

  /**
   * Keypad fields are declared in the order 7, 8, 9, 4, 5, 6, 1, 2, 3, dot, 0, and bind looks them
   * up in that same order.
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

  /**
   * buttonDelete and buttonClear close the keypad; both must exist in the layout for bind to
   * succeed.
   */
  @NonNull
  public final MaterialButton buttonDelete;

  @NonNull
  public final MaterialButton buttonClear;

  /**
   * Takes the root and all twenty-six children by position. Many neighbouring arguments share a
   * type, so swapping two of them would still compile but would wire the wrong view to a field.
   */
  private CurrencyConverterBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout firstCurrencySelector, @NonNull TextView firstCurrencyText, @NonNull TextView firstCurrencySymbol, @NonNull TextView firstCurrencyValue, @NonNull LinearLayout secondCurrencySelector, @NonNull TextView secondCurrencyText, @NonNull TextView secondCurrencySymbol, @NonNull TextView secondCurrencyValue, @NonNull LinearLayout thirdCurrencySelector, @NonNull TextView thirdCurrencyText, @NonNull TextView thirdCurrencySymbol, @NonNull TextView thirdCurrencyValue, @NonNull MaterialButton button7, @NonNull MaterialButton button8, @NonNull MaterialButton button9, @NonNull MaterialButton button4, @NonNull MaterialButton button5, @NonNull MaterialButton button6, @NonNull MaterialButton button1, @NonNull MaterialButton button2, @NonNull MaterialButton button3, @NonNull MaterialButton buttonDot, @NonNull MaterialButton button0, @NonNull MaterialButton buttonDelete, @NonNull MaterialButton buttonClear) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.firstCurrencySelector = firstCurrencySelector;
    this.firstCurrencyText = firstCurrencyText;
    this.firstCurrencySymbol = firstCurrencySymbol;
    this.firstCurrencyValue = firstCurrencyValue;
    this.secondCurrencySelector = secondCurrencySelector;
    this.secondCurrencyText = secondCurrencyText;
    this.secondCurrencySymbol = secondCurrencySymbol;
    this.secondCurrencyValue = secondCurrencyValue;
    this.thirdCurrencySelector = thirdCurrencySelector;
    this.thirdCurrencyText = thirdCurrencyText;
    this.thirdCurrencySymbol = thirdCurrencySymbol;
    this.thirdCurrencyValue = thirdCurrencyValue;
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

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyConverterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the root receives no layout parameters from a parent
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, not by the inflater; with attachToParent true,
    // parent has to be non-null.
    View root = inflater.inflate(R.layout.currency_converter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyConverterBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails the value left here identifies the missing
    // view for the message at the end.
    int id;
    missingId: {
      id = R.id.toolbar;
      // ViewBindings.findChildViewById returns null instead of throwing when the id is absent,
      // which lets each step branch to the error.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Row lookups go first, second, third, and within a row selector, text, symbol, value,
      // matching the field order.
      id = R.id.firstCurrencySelector;
      LinearLayout firstCurrencySelector = ViewBindings.findChildViewById(rootView, id);
      if (firstCurrencySelector == null) {
        break missingId;
      }

      id = R.id.firstCurrencyText;
      TextView firstCurrencyText = ViewBindings.findChildViewById(rootView, id);
      if (firstCurrencyText == null) {
        break missingId;
      }

      id = R.id.firstCurrencySymbol;
      TextView firstCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (firstCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.firstCurrencyValue;
      TextView firstCurrencyValue = ViewBindings.findChildViewById(rootView, id);
      if (firstCurrencyValue == null) {
        break missingId;
      }

      id = R.id.secondCurrencySelector;
      LinearLayout secondCurrencySelector = ViewBindings.findChildViewById(rootView, id);
      if (secondCurrencySelector == null) {
        break missingId;
      }

      id = R.id.secondCurrencyText;
      TextView secondCurrencyText = ViewBindings.findChildViewById(rootView, id);
      if (secondCurrencyText == null) {
        break missingId;
      }

      id = R.id.secondCurrencySymbol;
      TextView secondCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (secondCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.secondCurrencyValue;
      TextView secondCurrencyValue = ViewBindings.findChildViewById(rootView, id);
      if (secondCurrencyValue == null) {
        break missingId;
      }

      id = R.id.thirdCurrencySelector;
      LinearLayout thirdCurrencySelector = ViewBindings.findChildViewById(rootView, id);
      if (thirdCurrencySelector == null) {
        break missingId;
      }

      id = R.id.thirdCurrencyText;
      TextView thirdCurrencyText = ViewBindings.findChildViewById(rootView, id);
      if (thirdCurrencyText == null) {
        break missingId;
      }

      id = R.id.thirdCurrencySymbol;
      TextView thirdCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (thirdCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.thirdCurrencyValue;
      TextView thirdCurrencyValue = ViewBindings.findChildViewById(rootView, id);
      if (thirdCurrencyValue == null) {
        break missingId;
      }

      // The keypad is searched in field order. For example, if every view up to button3 exists but
      // buttonDot does not, the lookups stop there with id left at R.id.buttonDot, and button0,
      // buttonDelete and buttonClear are never searched.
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

      // This unchecked cast of rootView is where a layout whose root is not a CoordinatorLayout
      // fails, with a ClassCastException rather than the missing-view error.
      return new CurrencyConverterBinding((CoordinatorLayout) rootView, toolbar, firstCurrencySelector, firstCurrencyText, firstCurrencySymbol, firstCurrencyValue, secondCurrencySelector, secondCurrencyText, secondCurrencySymbol, secondCurrencyValue, thirdCurrencySelector, thirdCurrencyText, thirdCurrencySymbol, thirdCurrencyValue, button7, button8, button9, button4, button5, button6, button1, button2, button3, buttonDot, button0, buttonDelete, buttonClear);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, an id
    // whose entry is buttonClear yields a name ending in id/buttonClear.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so callers never get a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

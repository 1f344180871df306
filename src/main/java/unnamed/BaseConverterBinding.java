/*
 * Binds the base_converter layout: three rows, each with a selector, a name text, an abbreviation
 * text and a result text, sixteen digit keys 0 to 9 and A to F, and clear and delete buttons.
 * inflate always hands the layout's own root to bind. bind looks up all thirty-one children by ID
 * in declaration order and builds the binding only when every one exists. The first missing ID
 * stops the lookup and is reported in a NullPointerException. All fields are final and assigned
 * once in the private constructor.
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

/** Holds the views of the base_converter layout. */
public final class BaseConverterBinding implements ViewBinding {
  /**
   * The base_converter root, cast to CoordinatorLayout in bind and returned by getRoot for the
   * caller to display.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * First of three rows that share one shape: a LinearLayout selector followed by name,
   * abbreviation and result TextViews, suffixed 1, 2 and 3. Code that treats the rows alike must
   * use the field with the matching suffix, since nothing groups them.
   */
  @NonNull
  public final LinearLayout baseSelector1;

  @NonNull
  public final TextView baseNameText1;

  @NonNull
  public final TextView baseAbbreviationText1;

  @NonNull
  public final TextView resultText1;

  @NonNull
  public final LinearLayout baseSelector2;

  @NonNull
  public final TextView baseNameText2;

  @NonNull
  public final TextView baseAbbreviationText2;

  @NonNull
  public final TextView resultText2;

  @NonNull
  public final LinearLayout baseSelector3;

  @NonNull
  public final TextView baseNameText3;

  @NonNull
  public final TextView baseAbbreviationText3;

  @NonNull
  public final TextView resultText3;

  /**
   * The digit keys are declared in the order 7, 8, 9, F, 4, 5, 6, E, 1, 2, 3, D, 0, A, B, C. bind
   * and the constructor follow the same order, so a missing key is reported by whichever comes
   * first in this sequence, not in numeric order.
   */
  @NonNull
  public final MaterialButton button7;

  @NonNull
  public final MaterialButton button8;

  @NonNull
  public final MaterialButton button9;

  @NonNull
  public final MaterialButton buttonF;

  @NonNull
  public final MaterialButton button4;

  @NonNull
  public final MaterialButton button5;

  @NonNull
  public final MaterialButton button6;

  @NonNull
  public final MaterialButton buttonE;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialButton button3;

  @NonNull
  public final MaterialButton buttonD;

  @NonNull
  public final MaterialButton button0;

  @NonNull
  public final MaterialButton buttonA;

  @NonNull
  public final MaterialButton buttonB;

  @NonNull
  public final MaterialButton buttonC;

  /**
   * The two editing buttons come after all sixteen digit keys, so they are the last views bind
   * checks.
   */
  @NonNull
  public final MaterialButton clearButton;

  @NonNull
  public final MaterialButton deleteButton;

  /**
   * Parameters arrive in the field declaration order; bind passes them positionally, so reordering
   * parameters without changing the call in bind would silently assign views to the wrong fields
   * where their types match, as with the many MaterialButtons.
   */
  private BaseConverterBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout baseSelector1, @NonNull TextView baseNameText1, @NonNull TextView baseAbbreviationText1, @NonNull TextView resultText1, @NonNull LinearLayout baseSelector2, @NonNull TextView baseNameText2, @NonNull TextView baseAbbreviationText2, @NonNull TextView resultText2, @NonNull LinearLayout baseSelector3, @NonNull TextView baseNameText3, @NonNull TextView baseAbbreviationText3, @NonNull TextView resultText3, @NonNull MaterialButton button7, @NonNull MaterialButton button8, @NonNull MaterialButton button9, @NonNull MaterialButton buttonF, @NonNull MaterialButton button4, @NonNull MaterialButton button5, @NonNull MaterialButton button6, @NonNull MaterialButton buttonE, @NonNull MaterialButton button1, @NonNull MaterialButton button2, @NonNull MaterialButton button3, @NonNull MaterialButton buttonD, @NonNull MaterialButton button0, @NonNull MaterialButton buttonA, @NonNull MaterialButton buttonB, @NonNull MaterialButton buttonC, @NonNull MaterialButton clearButton, @NonNull MaterialButton deleteButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.baseSelector1 = baseSelector1;
    this.baseNameText1 = baseNameText1;
    this.baseAbbreviationText1 = baseAbbreviationText1;
    this.resultText1 = resultText1;
    this.baseSelector2 = baseSelector2;
    this.baseNameText2 = baseNameText2;
    this.baseAbbreviationText2 = baseAbbreviationText2;
    this.resultText2 = resultText2;
    this.baseSelector3 = baseSelector3;
    this.baseNameText3 = baseNameText3;
    this.baseAbbreviationText3 = baseAbbreviationText3;
    this.resultText3 = resultText3;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.buttonF = buttonF;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.buttonE = buttonE;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.buttonD = buttonD;
    this.button0 = button0;
    this.buttonA = buttonA;
    this.buttonB = buttonB;
    this.buttonC = buttonC;
    this.clearButton = clearButton;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseConverterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the returned root must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the view passed to bind is always the layout root.
    View root = inflater.inflate(R.layout.base_converter, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseConverterBinding bind(@NonNull View rootView) {
    // Updated before each of the thirty-one lookups, so on failure it holds the ID that returned
    // null.
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor to the error,
    // without nesting thirty-one checks.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Each row's four views are checked together, selector first, then name, abbreviation and
      // result, before moving to the next row.
      id = R.id.baseSelector1;
      LinearLayout baseSelector1 = ViewBindings.findChildViewById(rootView, id);
      if (baseSelector1 == null) {
        break missingId;
      }

      id = R.id.baseNameText1;
      TextView baseNameText1 = ViewBindings.findChildViewById(rootView, id);
      if (baseNameText1 == null) {
        break missingId;
      }

      id = R.id.baseAbbreviationText1;
      TextView baseAbbreviationText1 = ViewBindings.findChildViewById(rootView, id);
      if (baseAbbreviationText1 == null) {
        break missingId;
      }

      id = R.id.resultText1;
      TextView resultText1 = ViewBindings.findChildViewById(rootView, id);
      if (resultText1 == null) {
        break missingId;
      }

      id = R.id.baseSelector2;
      LinearLayout baseSelector2 = ViewBindings.findChildViewById(rootView, id);
      if (baseSelector2 == null) {
        break missingId;
      }

      id = R.id.baseNameText2;
      TextView baseNameText2 = ViewBindings.findChildViewById(rootView, id);
      if (baseNameText2 == null) {
        break missingId;
      }

      id = R.id.baseAbbreviationText2;
      TextView baseAbbreviationText2 = ViewBindings.findChildViewById(rootView, id);
      if (baseAbbreviationText2 == null) {
        break missingId;
      }

      id = R.id.resultText2;
      TextView resultText2 = ViewBindings.findChildViewById(rootView, id);
      if (resultText2 == null) {
        break missingId;
      }

      id = R.id.baseSelector3;
      LinearLayout baseSelector3 = ViewBindings.findChildViewById(rootView, id);
      if (baseSelector3 == null) {
        break missingId;
      }

      id = R.id.baseNameText3;
      TextView baseNameText3 = ViewBindings.findChildViewById(rootView, id);
      if (baseNameText3 == null) {
        break missingId;
      }

      id = R.id.baseAbbreviationText3;
      TextView baseAbbreviationText3 = ViewBindings.findChildViewById(rootView, id);
      if (baseAbbreviationText3 == null) {
        break missingId;
      }

      id = R.id.resultText3;
      TextView resultText3 = ViewBindings.findChildViewById(rootView, id);
      if (resultText3 == null) {
        break missingId;
      }

      // From here the digit keys are checked in their declaration order, beginning with button7
      // rather than button0.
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

      id = R.id.buttonF;
      MaterialButton buttonF = ViewBindings.findChildViewById(rootView, id);
      if (buttonF == null) {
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

      id = R.id.buttonE;
      MaterialButton buttonE = ViewBindings.findChildViewById(rootView, id);
      if (buttonE == null) {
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

      id = R.id.buttonD;
      MaterialButton buttonD = ViewBindings.findChildViewById(rootView, id);
      if (buttonD == null) {
        break missingId;
      }

      // button0 is checked only after button1 to button3 and buttonD, matching the declaration
      // order of the fields.
      id = R.id.button0;
      MaterialButton button0 = ViewBindings.findChildViewById(rootView, id);
      if (button0 == null) {
        break missingId;
      }

      id = R.id.buttonA;
      MaterialButton buttonA = ViewBindings.findChildViewById(rootView, id);
      if (buttonA == null) {
        break missingId;
      }

      id = R.id.buttonB;
      MaterialButton buttonB = ViewBindings.findChildViewById(rootView, id);
      if (buttonB == null) {
        break missingId;
      }

      id = R.id.buttonC;
      MaterialButton buttonC = ViewBindings.findChildViewById(rootView, id);
      if (buttonC == null) {
        break missingId;
      }

      // Reaching this lookup means the toolbar, all three rows and all sixteen digit keys were
      // found.
      id = R.id.clearButton;
      MaterialButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      MaterialButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // Thirty-two arguments are passed by position, with the root first; the cast fails with
      // ClassCastException if the root element is not a CoordinatorLayout.
      return new BaseConverterBinding((CoordinatorLayout) rootView, toolbar, baseSelector1, baseNameText1, baseAbbreviationText1, resultText1, baseSelector2, baseNameText2, baseAbbreviationText2, resultText2, baseSelector3, baseNameText3, baseAbbreviationText3, resultText3, button7, button8, button9, buttonF, button4, button5, button6, buttonE, button1, button2, button3, buttonD, button0, buttonA, buttonB, buttonC, clearButton, deleteButton);
    }
    // For a layout that lacks, say, deleteButton but has every other view, only that last ID is
    // named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

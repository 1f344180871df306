/*
 * Binds the date_calculator screen, which has two parts under a toolbar. The difference part has
 * start and end date fields, each beside a button, plus a result text; the add part has a date
 * field and button, a days input and its own result text. inflate produces the views and bind
 * collects the ten children, returning a binding only when all are present. Views are found once
 * and kept as final fields for the life of the object.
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
import com.google.android.material.textfield.TextInputEditText;

/** Holds the views of the date_calculator layout. */
public final class DateCalculatorBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Date fields are TextInputEditText, each paired with the MaterialButton declared after it; the
   * binding only stores them and attaches no listeners.
   */
  @NonNull
  public final TextInputEditText startDateText;

  @NonNull
  public final MaterialButton startDateButton;

  @NonNull
  public final TextInputEditText endDateText;

  @NonNull
  public final MaterialButton endDateButton;

  /**
   * Result for the start and end pair; the add part has its own addResultText.
   */
  @NonNull
  public final TextView differenceResultText;

  @NonNull
  public final TextInputEditText addDateText;

  @NonNull
  public final MaterialButton addDateButton;

  /**
   * Number of days for the add part, stored as an edit field; the binding leaves parsing and
   * validation to its user.
   */
  @NonNull
  public final TextInputEditText daysInput;

  @NonNull
  public final TextView addResultText;

  /**
   * Takes the root and the ten children in the same order as the fields. Several TextInputEditText
   * and MaterialButton arguments sit side by side, so their order matters even though the compiler
   * cannot catch a swap.
   */
  private DateCalculatorBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputEditText startDateText, @NonNull MaterialButton startDateButton, @NonNull TextInputEditText endDateText, @NonNull MaterialButton endDateButton, @NonNull TextView differenceResultText, @NonNull TextInputEditText addDateText, @NonNull MaterialButton addDateButton, @NonNull TextInputEditText daysInput, @NonNull TextView addResultText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.startDateText = startDateText;
    this.startDateButton = startDateButton;
    this.endDateText = endDateText;
    this.endDateButton = endDateButton;
    this.differenceResultText = differenceResultText;
    this.addDateText = addDateText;
    this.addDateButton = addDateButton;
    this.daysInput = daysInput;
    this.addResultText = addResultText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout parameters but not attached by the inflater. The next
    // lines attach it only on request, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.date_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateCalculatorBinding bind(@NonNull View rootView) {
    // Always reassigned before each lookup, so the value that reaches the message below is the
    // first id that was not found.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.startDateText;
      TextInputEditText startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.startDateButton;
      MaterialButton startDateButton = ViewBindings.findChildViewById(rootView, id);
      if (startDateButton == null) {
        break missingId;
      }

      id = R.id.endDateText;
      TextInputEditText endDateText = ViewBindings.findChildViewById(rootView, id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.endDateButton;
      MaterialButton endDateButton = ViewBindings.findChildViewById(rootView, id);
      if (endDateButton == null) {
        break missingId;
      }

      id = R.id.differenceResultText;
      TextView differenceResultText = ViewBindings.findChildViewById(rootView, id);
      if (differenceResultText == null) {
        break missingId;
      }

      id = R.id.addDateText;
      TextInputEditText addDateText = ViewBindings.findChildViewById(rootView, id);
      if (addDateText == null) {
        break missingId;
      }

      id = R.id.addDateButton;
      MaterialButton addDateButton = ViewBindings.findChildViewById(rootView, id);
      if (addDateButton == null) {
        break missingId;
      }

      id = R.id.daysInput;
      TextInputEditText daysInput = ViewBindings.findChildViewById(rootView, id);
      if (daysInput == null) {
        break missingId;
      }

      id = R.id.addResultText;
      TextView addResultText = ViewBindings.findChildViewById(rootView, id);
      if (addResultText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires a CoordinatorLayout root.
      return new DateCalculatorBinding((CoordinatorLayout) rootView, toolbar, startDateText, startDateButton, endDateText, endDateButton, differenceResultText, addDateText, addDateButton, daysInput, addResultText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

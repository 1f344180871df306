/*
 * Wraps one inflated activity_timestamp_conversion layout and exposes its views as final typed
 * fields: a toolbar, two current-value texts, and two input sections. Each input section is made
 * of a text input, a toggle group with two buttons and a convert button. The inflate overloads
 * inflate the layout and pass the root to bind, which can also take a root inflated elsewhere.
 * bind finds the thirteen child views in declaration order, building the object only when all are
 * found and otherwise throwing with the name of the first missing ID. Nothing besides these fixed
 * references is stored.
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
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;

/** Holds the views of the activity_timestamp_conversion layout. */
public final class ActivityTimestampConversionBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView currentTimestampText;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextInputEditText timestampInput;

  /**
   * The toggle group and the two buttons are three separate fields, each found from the root by
   * its own ID, so renaming or removing any one of them breaks bind on its own.
   */
  @NonNull
  public final MaterialButtonToggleGroup timestampUnitGroup;

  @NonNull
  public final MaterialButton secondsButton;

  @NonNull
  public final MaterialButton millisecondsButton;

  @NonNull
  public final MaterialButton timestampConvertButton;

  @NonNull
  public final TextInputEditText dateInput;

  @NonNull
  public final MaterialButtonToggleGroup dateUnitGroup;

  /**
   * These buttons need IDs distinct from secondsButton and millisecondsButton because every lookup
   * starts from the root. If both groups reused one ID, both fields would resolve to the same
   * view.
   */
  @NonNull
  public final MaterialButton dateToTimestampSecondsButton;

  @NonNull
  public final MaterialButton dateToTimestampMillisecondsButton;

  @NonNull
  public final MaterialButton dateConvertButton;

  /**
   * Six MaterialButton arguments, plus pairs of TextView, TextInputEditText and
   * MaterialButtonToggleGroup arguments, are matched only by position, so swapping two of the same
   * type compiles and wires the wrong view.
   */
  private ActivityTimestampConversionBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView currentTimestampText, @NonNull TextView currentTimeText, @NonNull TextInputEditText timestampInput, @NonNull MaterialButtonToggleGroup timestampUnitGroup, @NonNull MaterialButton secondsButton, @NonNull MaterialButton millisecondsButton, @NonNull MaterialButton timestampConvertButton, @NonNull TextInputEditText dateInput, @NonNull MaterialButtonToggleGroup dateUnitGroup, @NonNull MaterialButton dateToTimestampSecondsButton, @NonNull MaterialButton dateToTimestampMillisecondsButton, @NonNull MaterialButton dateConvertButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.currentTimestampText = currentTimestampText;
    this.currentTimeText = currentTimeText;
    this.timestampInput = timestampInput;
    this.timestampUnitGroup = timestampUnitGroup;
    this.secondsButton = secondsButton;
    this.millisecondsButton = millisecondsButton;
    this.timestampConvertButton = timestampConvertButton;
    this.dateInput = dateInput;
    this.dateUnitGroup = dateUnitGroup;
    this.dateToTimestampSecondsButton = dateToTimestampSecondsButton;
    this.dateToTimestampMillisecondsButton = dateToTimestampMillisecondsButton;
    this.dateConvertButton = dateConvertButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimestampConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimestampConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attachToRoot stays false, so the call returns
    // the layout's own root. The optional addView afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_timestamp_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimestampConversionBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it on the failing one. If only
    // dateUnitGroup is missing, the first nine lookups pass, id equals R.id.dateUnitGroup, and
    // that entry is named in the exception.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.currentTimestampText;
      TextView currentTimestampText = ViewBindings.findChildViewById(rootView, id);
      if (currentTimestampText == null) {
        break missingId;
      }

      id = R.id.currentTimeText;
      TextView currentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.timestampInput;
      TextInputEditText timestampInput = ViewBindings.findChildViewById(rootView, id);
      if (timestampInput == null) {
        break missingId;
      }

      id = R.id.timestampUnitGroup;
      MaterialButtonToggleGroup timestampUnitGroup = ViewBindings.findChildViewById(rootView, id);
      if (timestampUnitGroup == null) {
        break missingId;
      }

      id = R.id.secondsButton;
      MaterialButton secondsButton = ViewBindings.findChildViewById(rootView, id);
      if (secondsButton == null) {
        break missingId;
      }

      id = R.id.millisecondsButton;
      MaterialButton millisecondsButton = ViewBindings.findChildViewById(rootView, id);
      if (millisecondsButton == null) {
        break missingId;
      }

      id = R.id.timestampConvertButton;
      MaterialButton timestampConvertButton = ViewBindings.findChildViewById(rootView, id);
      if (timestampConvertButton == null) {
        break missingId;
      }

      id = R.id.dateInput;
      TextInputEditText dateInput = ViewBindings.findChildViewById(rootView, id);
      if (dateInput == null) {
        break missingId;
      }

      id = R.id.dateUnitGroup;
      MaterialButtonToggleGroup dateUnitGroup = ViewBindings.findChildViewById(rootView, id);
      if (dateUnitGroup == null) {
        break missingId;
      }

      id = R.id.dateToTimestampSecondsButton;
      MaterialButton dateToTimestampSecondsButton = ViewBindings.findChildViewById(rootView, id);
      if (dateToTimestampSecondsButton == null) {
        break missingId;
      }

      id = R.id.dateToTimestampMillisecondsButton;
      MaterialButton dateToTimestampMillisecondsButton = ViewBindings.findChildViewById(rootView, id);
      if (dateToTimestampMillisecondsButton == null) {
        break missingId;
      }

      id = R.id.dateConvertButton;
      MaterialButton dateConvertButton = ViewBindings.findChildViewById(rootView, id);
      if (dateConvertButton == null) {
        break missingId;
      }

      // Reached only if all thirteen lookups succeed; the cast fails with ClassCastException when
      // the root passed to bind is not a CoordinatorLayout.
      return new ActivityTimestampConversionBinding((CoordinatorLayout) rootView, toolbar, currentTimestampText, currentTimeText, timestampInput, timestampUnitGroup, secondsButton, millisecondsButton, timestampConvertButton, dateInput, dateUnitGroup, dateToTimestampSecondsButton, dateToTimestampMillisecondsButton, dateConvertButton);
    }
    // getResourceName turns the numeric ID into its full resource name, so the
    // NullPointerException message identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

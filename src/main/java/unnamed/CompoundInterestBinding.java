/*
 * Wraps the compound_interest view tree. bind looks up fourteen views by id under the root and
 * keeps them as final fields: the toolbar, the three inputs and the unit text, the frequency radio
 * group and its three buttons, the calculate button, the result texts, and the schedule layout and
 * list. The first lookup that finds nothing stops bind with an exception naming that view, so a
 * half-filled binding is never built.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** Holds the views of the compound_interest layout. */
public final class CompoundInterestBinding implements ViewBinding {
  /**
   * The inflated root; unlike the other fields it is not looked up but taken from the view passed
   * to bind.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText principalInput;

  @NonNull
  public final TextInputEditText rateInput;

  @NonNull
  public final TextInputEditText durationInput;

  @NonNull
  public final TextView durationUnitText;

  @NonNull
  public final RadioGroup frequencyGroup;

  @NonNull
  public final RadioButton yearlyRadio;

  @NonNull
  public final RadioButton monthlyRadio;

  @NonNull
  public final RadioButton dailyRadio;

  @NonNull
  public final MaterialButton calculateButton;

  @NonNull
  public final TextView finalAmountText;

  @NonNull
  public final TextView interestText;

  @NonNull
  public final LinearLayout scheduleLayout;

  @NonNull
  public final RecyclerView scheduleList;

  /**
   * Private: only bind creates instances, once all fourteen views are found.
   */
  private CompoundInterestBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputEditText principalInput, @NonNull TextInputEditText rateInput, @NonNull TextInputEditText durationInput, @NonNull TextView durationUnitText, @NonNull RadioGroup frequencyGroup, @NonNull RadioButton yearlyRadio, @NonNull RadioButton monthlyRadio, @NonNull RadioButton dailyRadio, @NonNull MaterialButton calculateButton, @NonNull TextView finalAmountText, @NonNull TextView interestText, @NonNull LinearLayout scheduleLayout, @NonNull RecyclerView scheduleList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.principalInput = principalInput;
    this.rateInput = rateInput;
    this.durationInput = durationInput;
    this.durationUnitText = durationUnitText;
    this.frequencyGroup = frequencyGroup;
    this.yearlyRadio = yearlyRadio;
    this.monthlyRadio = monthlyRadio;
    this.dailyRadio = dailyRadio;
    this.calculateButton = calculateButton;
    this.finalAmountText = finalAmountText;
    this.interestText = interestText;
    this.scheduleLayout = scheduleLayout;
    this.scheduleList = scheduleList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompoundInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created detached and its layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompoundInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout root, which bind needs; attaching
    // here would return the parent instead.
    View root = inflater.inflate(R.layout.compound_interest, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompoundInterestBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block serves as the error path: every lookup sets id first, and a break jumps past
    // the constructor to the exception with that id.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.principalInput;
      TextInputEditText principalInput = ViewBindings.findChildViewById(rootView, id);
      if (principalInput == null) {
        break missingId;
      }

      id = R.id.rateInput;
      TextInputEditText rateInput = ViewBindings.findChildViewById(rootView, id);
      if (rateInput == null) {
        break missingId;
      }

      id = R.id.durationInput;
      TextInputEditText durationInput = ViewBindings.findChildViewById(rootView, id);
      if (durationInput == null) {
        break missingId;
      }

      id = R.id.durationUnitText;
      TextView durationUnitText = ViewBindings.findChildViewById(rootView, id);
      if (durationUnitText == null) {
        break missingId;
      }

      id = R.id.frequencyGroup;
      RadioGroup frequencyGroup = ViewBindings.findChildViewById(rootView, id);
      if (frequencyGroup == null) {
        break missingId;
      }

      // The radio buttons are found from rootView directly, not through frequencyGroup, so they
      // only need to be somewhere below the root.
      id = R.id.yearlyRadio;
      RadioButton yearlyRadio = ViewBindings.findChildViewById(rootView, id);
      if (yearlyRadio == null) {
        break missingId;
      }

      id = R.id.monthlyRadio;
      RadioButton monthlyRadio = ViewBindings.findChildViewById(rootView, id);
      if (monthlyRadio == null) {
        break missingId;
      }

      id = R.id.dailyRadio;
      RadioButton dailyRadio = ViewBindings.findChildViewById(rootView, id);
      if (dailyRadio == null) {
        break missingId;
      }

      id = R.id.calculateButton;
      MaterialButton calculateButton = ViewBindings.findChildViewById(rootView, id);
      if (calculateButton == null) {
        break missingId;
      }

      id = R.id.finalAmountText;
      TextView finalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (finalAmountText == null) {
        break missingId;
      }

      id = R.id.interestText;
      TextView interestText = ViewBindings.findChildViewById(rootView, id);
      if (interestText == null) {
        break missingId;
      }

      id = R.id.scheduleLayout;
      LinearLayout scheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLayout == null) {
        break missingId;
      }

      // The last lookup: its failure is reported only if all thirteen views before it were found.
      id = R.id.scheduleList;
      RecyclerView scheduleList = ViewBindings.findChildViewById(rootView, id);
      if (scheduleList == null) {
        break missingId;
      }

      // Casts the root to CoordinatorLayout and throws ClassCastException for any other root type.
      return new CompoundInterestBinding((CoordinatorLayout) rootView, toolbar, principalInput, rateInput, durationInput, durationUnitText, frequencyGroup, yearlyRadio, monthlyRadio, dailyRadio, calculateButton, finalAmountText, interestText, scheduleLayout, scheduleList);
    }
    // Reached only by a break; the name comes back in its full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

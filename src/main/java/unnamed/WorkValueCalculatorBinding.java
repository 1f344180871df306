/*
 * Binds the work_value_calculator layout: a toolbar, and four ConstraintLayout rows (income,
 * living cost, education, work environment), each paired with its own TextView. It also holds
 * three labelled sliders for work hours, commute and work days, and a calculate button. inflate
 * inflates unattached, adds the root to the parent only when asked, then calls bind. bind finds
 * all sixteen views by id in a fixed order and throws a NullPointerException naming the first one
 * missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

/** Holds the views of the work_value_calculator layout. */
public final class WorkValueCalculatorBinding implements ViewBinding {
  /**
   * The layout root, cast from the view passed to bind and returned by getRoot.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Each row layout and its text are found by separate ids; the text is not reached through its
   * row, so both ids must exist.
   */
  @NonNull
  public final ConstraintLayout incomeLayout;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final ConstraintLayout livingCostLayout;

  @NonNull
  public final TextView livingCostText;

  /**
   * Each slider is held next to a TextView, but nothing here keeps the text in step with the
   * slider value.
   */
  @NonNull
  public final TextView workHoursText;

  @NonNull
  public final Slider workHoursSlider;

  @NonNull
  public final TextView commuteText;

  @NonNull
  public final Slider commuteSlider;

  @NonNull
  public final TextView workDaysText;

  @NonNull
  public final Slider workDaysSlider;

  @NonNull
  public final ConstraintLayout educationLayout;

  @NonNull
  public final TextView educationText;

  @NonNull
  public final ConstraintLayout workEnvironmentLayout;

  @NonNull
  public final TextView workEnvironmentText;

  @NonNull
  public final MaterialButton calculateButton;

  /**
   * Private, so an instance only exists once bind has found every one of the sixteen views.
   */
  private WorkValueCalculatorBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ConstraintLayout incomeLayout, @NonNull TextView incomeText, @NonNull ConstraintLayout livingCostLayout, @NonNull TextView livingCostText, @NonNull TextView workHoursText, @NonNull Slider workHoursSlider, @NonNull TextView commuteText, @NonNull Slider commuteSlider, @NonNull TextView workDaysText, @NonNull Slider workDaysSlider, @NonNull ConstraintLayout educationLayout, @NonNull TextView educationText, @NonNull ConstraintLayout workEnvironmentLayout, @NonNull TextView workEnvironmentText, @NonNull MaterialButton calculateButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.incomeLayout = incomeLayout;
    this.incomeText = incomeText;
    this.livingCostLayout = livingCostLayout;
    this.livingCostText = livingCostText;
    this.workHoursText = workHoursText;
    this.workHoursSlider = workHoursSlider;
    this.commuteText = commuteText;
    this.commuteSlider = commuteSlider;
    this.workDaysText = workDaysText;
    this.workDaysSlider = workDaysSlider;
    this.educationLayout = educationLayout;
    this.educationText = educationText;
    this.workEnvironmentLayout = workEnvironmentLayout;
    this.workEnvironmentText = workEnvironmentText;
    this.calculateButton = calculateButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout type so callers need no cast.
    return rootView;
  }

  @NonNull
  public static WorkValueCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the root takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkValueCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false so the inflater returns the layout root; forwarding attachToParent would return
    // the parent and break bind.
    View root = inflater.inflate(R.layout.work_value_calculator, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkValueCalculatorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and a break leaves it naming the view that failed. For
    // example, if only educationLayout is absent, the lookups from toolbar through workDaysSlider
    // succeed, id stays R.id.educationLayout, and the message names that id.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.incomeLayout;
      ConstraintLayout incomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomeLayout == null) {
        break missingId;
      }

      id = R.id.incomeText;
      TextView incomeText = ViewBindings.findChildViewById(rootView, id);
      if (incomeText == null) {
        break missingId;
      }

      id = R.id.livingCostLayout;
      ConstraintLayout livingCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (livingCostLayout == null) {
        break missingId;
      }

      id = R.id.livingCostText;
      TextView livingCostText = ViewBindings.findChildViewById(rootView, id);
      if (livingCostText == null) {
        break missingId;
      }

      id = R.id.workHoursText;
      TextView workHoursText = ViewBindings.findChildViewById(rootView, id);
      if (workHoursText == null) {
        break missingId;
      }

      id = R.id.workHoursSlider;
      // The lookup returns whatever type the variable asks for. If the view with this id is not a
      // Slider, the assignment throws ClassCastException instead of reaching the missing-id
      // message.
      Slider workHoursSlider = ViewBindings.findChildViewById(rootView, id);
      if (workHoursSlider == null) {
        break missingId;
      }

      id = R.id.commuteText;
      TextView commuteText = ViewBindings.findChildViewById(rootView, id);
      if (commuteText == null) {
        break missingId;
      }

      id = R.id.commuteSlider;
      Slider commuteSlider = ViewBindings.findChildViewById(rootView, id);
      if (commuteSlider == null) {
        break missingId;
      }

      id = R.id.workDaysText;
      TextView workDaysText = ViewBindings.findChildViewById(rootView, id);
      if (workDaysText == null) {
        break missingId;
      }

      id = R.id.workDaysSlider;
      Slider workDaysSlider = ViewBindings.findChildViewById(rootView, id);
      if (workDaysSlider == null) {
        break missingId;
      }

      id = R.id.educationLayout;
      ConstraintLayout educationLayout = ViewBindings.findChildViewById(rootView, id);
      if (educationLayout == null) {
        break missingId;
      }

      id = R.id.educationText;
      TextView educationText = ViewBindings.findChildViewById(rootView, id);
      if (educationText == null) {
        break missingId;
      }

      id = R.id.workEnvironmentLayout;
      ConstraintLayout workEnvironmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (workEnvironmentLayout == null) {
        break missingId;
      }

      id = R.id.workEnvironmentText;
      TextView workEnvironmentText = ViewBindings.findChildViewById(rootView, id);
      if (workEnvironmentText == null) {
        break missingId;
      }

      id = R.id.calculateButton;
      MaterialButton calculateButton = ViewBindings.findChildViewById(rootView, id);
      if (calculateButton == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. Swapping two of the same type, such as
      // workHoursText and commuteText, would still compile but bind the wrong views. The cast
      // requires a CoordinatorLayout root.
      return new WorkValueCalculatorBinding((CoordinatorLayout) rootView, toolbar, incomeLayout, incomeText, livingCostLayout, livingCostText, workHoursText, workHoursSlider, commuteText, commuteSlider, workDaysText, workDaysSlider, educationLayout, educationText, workEnvironmentLayout, workEnvironmentText, calculateButton);
    }
    // Gives the package:type/name form of the missing id so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

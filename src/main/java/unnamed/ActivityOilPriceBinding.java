/*
 * Exposes the views of the activity_oil_price layout as typed fields. inflate creates the tree and
 * passes it to bind. bind checks ten children by id in a fixed order: the toolbar, the province
 * input and dropdown, the province text, five price texts and the update-time text. It constructs
 * the binding only when every one exists. The first missing id stops the search and is reported in
 * the thrown exception.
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

/** Holds the views of the activity_oil_price layout. */
public final class ActivityOilPriceBinding implements ViewBinding {
  /**
   * The root given to bind, cast to CoordinatorLayout. getRoot returns it.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * provinceInputLayout and provinceDropdown are looked up by separate ids. Neither is derived
   * from the other, and both must exist.
   */
  @NonNull
  public final TextInputLayout provinceInputLayout;

  @NonNull
  public final MaterialAutoCompleteTextView provinceDropdown;

  @NonNull
  public final TextView provinceText;

  /**
   * Each price field has its own id and its own null check. A layout lacking any one of the five
   * price texts makes bind throw.
   */
  @NonNull
  public final TextView price0Text;

  @NonNull
  public final TextView price89Text;

  @NonNull
  public final TextView price92Text;

  @NonNull
  public final TextView price95Text;

  @NonNull
  public final TextView price98Text;

  @NonNull
  public final TextView updateTimeText;

  /**
   * Private, eleven arguments in the same order as the fields. Only bind calls it, after all ten
   * lookups succeed.
   */
  private ActivityOilPriceBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputLayout provinceInputLayout, @NonNull MaterialAutoCompleteTextView provinceDropdown, @NonNull TextView provinceText, @NonNull TextView price0Text, @NonNull TextView price89Text, @NonNull TextView price92Text, @NonNull TextView price95Text, @NonNull TextView price98Text, @NonNull TextView updateTimeText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.provinceInputLayout = provinceInputLayout;
    this.provinceDropdown = provinceDropdown;
    this.provinceText = provinceText;
    this.price0Text = price0Text;
    this.price89Text = price89Text;
    this.price92Text = price92Text;
    this.price95Text = price95Text;
    this.price98Text = price98Text;
    this.updateTimeText = updateTimeText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOilPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOilPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call, which fails with NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_oil_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOilPriceBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, the id is written to the id variable. A null result breaks out of the
    // block and leaves id naming the view that failed. Example: if price92Text is absent, the
    // toolbar, province views, price0Text and price89Text are found, then id holds the price92Text
    // id when the break runs.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.provinceInputLayout;
      TextInputLayout provinceInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (provinceInputLayout == null) {
        break missingId;
      }

      id = R.id.provinceDropdown;
      MaterialAutoCompleteTextView provinceDropdown = ViewBindings.findChildViewById(rootView, id);
      if (provinceDropdown == null) {
        break missingId;
      }

      id = R.id.provinceText;
      TextView provinceText = ViewBindings.findChildViewById(rootView, id);
      if (provinceText == null) {
        break missingId;
      }

      id = R.id.price0Text;
      TextView price0Text = ViewBindings.findChildViewById(rootView, id);
      if (price0Text == null) {
        break missingId;
      }

      id = R.id.price89Text;
      TextView price89Text = ViewBindings.findChildViewById(rootView, id);
      if (price89Text == null) {
        break missingId;
      }

      id = R.id.price92Text;
      TextView price92Text = ViewBindings.findChildViewById(rootView, id);
      if (price92Text == null) {
        break missingId;
      }

      id = R.id.price95Text;
      TextView price95Text = ViewBindings.findChildViewById(rootView, id);
      if (price95Text == null) {
        break missingId;
      }

      id = R.id.price98Text;
      TextView price98Text = ViewBindings.findChildViewById(rootView, id);
      if (price98Text == null) {
        break missingId;
      }

      id = R.id.updateTimeText;
      TextView updateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (updateTimeText == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. A root that is not a CoordinatorLayout throws
      // ClassCastException here.
      return new ActivityOilPriceBinding((CoordinatorLayout) rootView, toolbar, provinceInputLayout, provinceDropdown, provinceText, price0Text, price89Text, price92Text, price95Text, price98Text, updateTimeText);
    }
    // Looks up the resource name of the missing id to build the message. Views after it were never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the horoscope layout's toolbar, sign selector, result card, result view
 * and query button. inflate creates the layout and passes its root to bind. bind looks up each
 * required child by ID in a fixed order. It throws with the resource name of the first one
 * missing, and otherwise returns an instance holding all of them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

/** Holds the views of the horoscope layout. */
public final class HoroscopeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final MaterialAutoCompleteTextView signSelector;

  @NonNull
  public final MaterialCardView resultCard;

  @NonNull
  public final AutoCompleteTextView resultView;

  @NonNull
  public final ExtendedFloatingActionButton queryButton;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded.
   */
  private HoroscopeBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputLayout inputLayout, @NonNull MaterialAutoCompleteTextView signSelector, @NonNull MaterialCardView resultCard, @NonNull AutoCompleteTextView resultView, @NonNull ExtendedFloatingActionButton queryButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.inputLayout = inputLayout;
    this.signSelector = signSelector;
    this.resultCard = resultCard;
    this.resultView = resultView;
    this.queryButton = queryButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root itself; addView below attaches
    // it only when asked.
    View root = inflater.inflate(R.layout.horoscope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoroscopeBinding bind(@NonNull View rootView) {
    // Records which ID is being looked up, so that after a failed lookup it names the missing
    // view.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw
    // below.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches below rootView, not rootView itself, so each view may be nested
      // at any depth.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.sign_selector;
      MaterialAutoCompleteTextView signSelector = ViewBindings.findChildViewById(rootView, id);
      if (signSelector == null) {
        break missingId;
      }

      id = R.id.result_card;
      MaterialCardView resultCard = ViewBindings.findChildViewById(rootView, id);
      if (resultCard == null) {
        break missingId;
      }

      id = R.id.result_view;
      AutoCompleteTextView resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.query_button;
      ExtendedFloatingActionButton queryButton = ViewBindings.findChildViewById(rootView, id);
      if (queryButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root element is a
      // CoordinatorLayout.
      return new HoroscopeBinding((CoordinatorLayout) rootView, toolbar, inputLayout, signSelector, resultCard, resultView, queryButton);
    }
    // The resource name, rather than the bare integer, makes the exception message show which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the area_query layout into final fields so callers reach them without
 * repeated lookups: an input field, a result card with three text lines, and a query button. Both
 * inflate methods create the layout and pass its root to bind. bind looks up each child by ID in a
 * fixed order and builds the binding only when every view is found. The first ID with no view
 * stops the lookup and is reported in a NullPointerException, so a layout edit that drops or
 * renames a view fails when it is bound rather than on first use.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Holds the views of the area_query layout. */
public final class AreaQueryBinding implements ViewBinding {
  /**
   * The layout's root, cast in bind to CoordinatorLayout; getRoot returns it, so it is the view a
   * caller hands to setContentView or adds to a container.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final MaterialCardView resultCard;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView areaCodeText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final ExtendedFloatingActionButton queryButton;

  /**
   * Private, so every instance comes from bind, which has already found all eight views before
   * calling this.
   */
  private AreaQueryBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText inputText, @NonNull MaterialCardView resultCard, @NonNull TextView areaText, @NonNull TextView areaCodeText, @NonNull TextView codeText, @NonNull ExtendedFloatingActionButton queryButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.inputLayout = inputLayout;
    this.inputText = inputText;
    this.resultCard = resultCard;
    this.areaText = areaText;
    this.areaCodeText = areaCodeText;
    this.codeText = codeText;
    this.queryButton = queryButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container; the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so bind
    // always receives the layout's own root and never the parent the inflater would otherwise
    // return.
    View root = inflater.inflate(R.layout.area_query, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaQueryBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, so that after a break out of the labelled block the
    // code below can name the view that was missing.
    int id;
    // Every failed lookup breaks out of this block; only a run that finds all eight views reaches
    // the return inside it.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.input_text;
      TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.result_card;
      MaterialCardView resultCard = ViewBindings.findChildViewById(rootView, id);
      if (resultCard == null) {
        break missingId;
      }

      id = R.id.area_text;
      TextView areaText = ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.area_code_text;
      TextView areaCodeText = ViewBindings.findChildViewById(rootView, id);
      if (areaCodeText == null) {
        break missingId;
      }

      id = R.id.code_text;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.query_button;
      ExtendedFloatingActionButton queryButton = ViewBindings.findChildViewById(rootView, id);
      if (queryButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CoordinatorLayout; a root of any other
      // type throws ClassCastException here instead of the missing-view error.
      return new AreaQueryBinding((CoordinatorLayout) rootView, toolbar, inputLayout, inputText, resultCard, areaText, areaCodeText, codeText, queryButton);
    }
    // Converts the last tried ID to its resource name, so a missing input_text view yields a
    // message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

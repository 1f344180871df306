/*
 * Binds the abbreviation_search layout to typed fields. inflate creates the view tree and hands it
 * to bind, which looks up each required child under the root and throws if any is absent. A
 * binding exists only once every view was found, so callers can use its fields without null
 * checks.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Holds the views of the abbreviation_search layout. */
public final class AbbreviationSearchBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final ExtendedFloatingActionButton searchButton;

  /**
   * Private so that every instance comes through bind, which has already checked each argument.
   */
  private AbbreviationSearchBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText inputText, @NonNull RecyclerView resultList, @NonNull ExtendedFloatingActionButton searchButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.inputLayout = inputLayout;
    this.inputText = inputText;
    this.resultList = resultList;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbbreviationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbbreviationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.abbreviation_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbbreviationSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits by break on the first missing view, leaving id at that view's id;
    // only a full set reaches the return.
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

      id = R.id.result_list;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.search_button;
      ExtendedFloatingActionButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout, since only the children
      // are checked.
      return new AbbreviationSearchBinding((CoordinatorLayout) rootView, toolbar, inputLayout, inputText, resultList, searchButton);
    }
    // Example: with no result_list child, the first three lookups succeed and the message ends
    // with the full resource name of R.id.result_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

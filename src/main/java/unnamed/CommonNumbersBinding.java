/*
 * Wraps the common_numbers view tree. bind finds the top app bar and the list by id below the root
 * and keeps them, with the root, as final fields. inflate builds the tree first and then calls
 * bind.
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

/** Holds the views of the common_numbers layout. */
public final class CommonNumbersBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar numbersTopAppBar;

  @NonNull
  public final RecyclerView numbersList;

  private CommonNumbersBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar numbersTopAppBar, @NonNull RecyclerView numbersList) {
    this.rootView = rootView;
    this.numbersTopAppBar = numbersTopAppBar;
    this.numbersList = numbersList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the layout's own root reaches bind; addView then attaches it,
    // which throws when parent is null.
    View root = inflater.inflate(R.layout.common_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNumbersBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.numbers_top_app_bar;
      MaterialToolbar numbersTopAppBar = ViewBindings.findChildViewById(rootView, id);
      if (numbersTopAppBar == null) {
        break missingId;
      }

      id = R.id.numbers_list;
      RecyclerView numbersList = ViewBindings.findChildViewById(rootView, id);
      if (numbersList == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or the cast throws ClassCastException.
      return new CommonNumbersBinding((CoordinatorLayout) rootView, numbersTopAppBar, numbersList);
    }
    // getResourceName turns the id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

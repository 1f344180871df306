/*
 * Binds the activity_fiction_search layout, which has a LinearLayout root, to a toolbar, a text
 * input, a search button, a linear progress indicator and a RecyclerView. The inflate overloads
 * create the tree and hand it to bind. bind looks up the five children in order and returns a
 * binding only when all exist; otherwise it throws a NullPointerException naming the first missing
 * ID. The fields are final, so they keep pointing at the views of that one inflated tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/** Holds the views of the activity_fiction_search layout. */
public final class ActivityFictionSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * An EditText, so reading its text gives the current input at the moment it is read.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final MaterialButton searchButton;

  /**
   * A LinearProgressIndicator; bind requires it to exist in the layout even if it is not always
   * visible.
   */
  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityFictionSearchBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull EditText searchInput, @NonNull MaterialButton searchButton, @NonNull LinearProgressIndicator progressIndicator, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.searchInput = searchInput;
    this.searchButton = searchButton;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFictionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFictionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets addView below be the only place the root
    // joins the parent.
    View root = inflater.inflate(R.layout.activity_fiction_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFictionSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, so when several views are missing only the earliest one in this
    // order is reported.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchButton;
      MaterialButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast to LinearLayout is the only check of the root type, and it runs after the
      // children are found.
      return new ActivityFictionSearchBinding((LinearLayout) rootView, toolbar, searchInput, searchButton, progressIndicator, recyclerView);
    }
    // The message carries the resource name rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

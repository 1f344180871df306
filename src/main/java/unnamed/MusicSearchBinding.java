/*
 * Gives typed access to the views of the music_search layout. inflate builds the tree and hands
 * its root to bind. bind looks up six required children in a fixed order, from toolbar to
 * search_button, and either wraps them with the root or throws, naming the first id it could not
 * find. No instance exists with a missing view.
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Holds the views of the music_search layout. */
public final class MusicSearchBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The layout wrapper and the edit text inside it are separate fields. Hint and error belong on
   * searchInputLayout, and the typed text is read from searchInput.
   */
  @NonNull
  public final TextInputLayout searchInputLayout;

  @NonNull
  public final TextInputEditText searchInput;

  /**
   * A MaterialAutoCompleteTextView; any list of quality choices it offers is supplied by the code
   * that uses the binding.
   */
  @NonNull
  public final MaterialAutoCompleteTextView qualitySelector;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * An extended floating button, typed as such, so its extend and shrink calls are available
   * directly.
   */
  @NonNull
  public final ExtendedFloatingActionButton searchButton;

  private MusicSearchBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputLayout searchInputLayout, @NonNull TextInputEditText searchInput, @NonNull MaterialAutoCompleteTextView qualitySelector, @NonNull RecyclerView recyclerView, @NonNull ExtendedFloatingActionButton searchButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.searchInputLayout = searchInputLayout;
    this.searchInput = searchInput;
    this.qualitySelector = qualitySelector;
    this.recyclerView = recyclerView;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params for the root, so its layout size attributes apply only
    // after a parent provides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root for bind. The parent, if any,
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.music_search, parent, false);
    if (attachToParent) {
      // This branch assumes parent is non-null; calling with attachToParent true and a null parent
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that lookup, so the error names the earliest
    // missing view in the order below.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.search_input_layout;
      TextInputLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchInputLayout == null) {
        break missingId;
      }

      id = R.id.search_input;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.quality_selector;
      // findChildViewById searches below rootView. A view under quality_selector that is not a
      // MaterialAutoCompleteTextView throws a ClassCastException rather than being reported
      // missing.
      MaterialAutoCompleteTextView qualitySelector = ViewBindings.findChildViewById(rootView, id);
      if (qualitySelector == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_button;
      ExtendedFloatingActionButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // The passed-in view must be a CoordinatorLayout; a different root type throws a
      // ClassCastException here.
      return new MusicSearchBinding((CoordinatorLayout) rootView, toolbar, searchInputLayout, searchInput, qualitySelector, recyclerView, searchButton);
    }
    // Resolves the failing id to its full name, e.g. "…:id/quality_selector", for the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the activity_movie_search_course layout into typed view references. inflate builds the
 * view tree and hands its root to bind. bind looks up six required children by id and passes them,
 * with the root, to the private constructor. Callers then use the final fields instead of repeated
 * lookups, and getRoot supplies the view to show. bind throws an exception that names the first id
 * it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

/** Holds the views of the activity_movie_search_course layout. */
public final class ActivityMovieSearchCourseBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AutoCompleteTextView searchInput;

  @NonNull
  public final MaterialCardView searchCard;

  @NonNull
  public final TextView clearButton;

  @NonNull
  public final ChipGroup historyGroup;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private ActivityMovieSearchCourseBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull AutoCompleteTextView searchInput, @NonNull MaterialCardView searchCard, @NonNull TextView clearButton, @NonNull ChipGroup historyGroup, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.searchInput = searchInput;
    this.searchCard = searchCard;
    this.clearButton = clearButton;
    this.historyGroup = historyGroup;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieSearchCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated tree gets no parent layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieSearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching is done
    // by hand below. With attachToParent true and a null parent, the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_movie_search_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieSearchCourseBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. When a search returns null, the break leaves id
    // pointing at that view, so only the first absent view is reported even if several are
    // missing.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.searchInput;
      AutoCompleteTextView searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchCard;
      MaterialCardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.clearButton;
      TextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.historyGroup;
      ChipGroup historyGroup = ViewBindings.findChildViewById(rootView, id);
      if (historyGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new ActivityMovieSearchCourseBinding((LinearLayout) rootView, toolbar, searchInput, searchCard, clearButton, historyGroup, recyclerView);
    }
    // Converts the numeric id into its package:type/entry resource name so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

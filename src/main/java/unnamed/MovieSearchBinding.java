/*
 * Gives typed access to the views of the movie_search layout, which has a LinearLayout root.
 * inflate builds the tree and hands its root to bind. bind looks up five required children in
 * order and either wraps them or throws with the first missing id. A constructed binding therefore
 * always holds all six views from the same tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

/** Holds the views of the movie_search layout. */
public final class MovieSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText searchInput;

  /**
   * Typed as a MaterialCardView, so a click handler for starting a search would go on the card,
   * not on a button.
   */
  @NonNull
  public final MaterialCardView searchCard;

  /**
   * The recyclerView and viewPager fields are only located here; their adapters are set elsewhere.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager2 viewPager;

  private MovieSearchBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputEditText searchInput, @NonNull MaterialCardView searchCard, @NonNull RecyclerView recyclerView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.searchInput = searchInput;
    this.searchCard = searchCard;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from inflation, so its declared width and
    // height wait for a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout's root and can be passed
    // straight to bind.
    View root = inflater.inflate(R.layout.movie_search, parent, false);
    if (attachToParent) {
      // attachToParent true assumes a non-null parent; a null parent throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieSearchBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out keeps the failed id for the error below. Lookups run from toolbar to viewPager,
    // so the earliest missing one is named.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.searchInput;
      // The id constant here is camelCase, unlike the toolbar's, so it must match the layout's id
      // exactly or the lookup returns null and bind throws.
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchCard;
      MaterialCardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // A view found under this id that is not a RecyclerView throws a ClassCastException at this
      // assignment.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a LinearLayout; anything else throws a
      // ClassCastException.
      return new MovieSearchBinding((LinearLayout) rootView, toolbar, searchInput, searchCard, recyclerView, viewPager);
    }
    // The full resource name, such as "…:id/searchCard", identifies the missing view in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

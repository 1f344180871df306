/*
 * Gives typed access to the domain_query layout: a toolbar, a text input, a search button and a
 * RecyclerView for results. inflate creates the tree and passes it to bind, which resolves the
 * four children in that order. bind builds the binding only if all four exist; otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

/** Holds the views of the domain_query layout. */
public final class DomainQueryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final ImageButton searchButton;

  @NonNull
  public final RecyclerView resultView;

  private DomainQueryBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputEditText inputText, @NonNull ImageButton searchButton, @NonNull RecyclerView resultView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.inputText = inputText;
    this.searchButton = searchButton;
    this.resultView = resultView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DomainQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DomainQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root. The optional addView attaches it afterwards,
    // using a parent that must then be non-null.
    View root = inflater.inflate(R.layout.domain_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DomainQueryBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, and id is left holding the culprit.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Here and below, snake_case layout ids map to camelCase fields, such as input_text to
      // inputText.
      id = R.id.input_text;
      TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.search_button;
      ImageButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.result_view;
      RecyclerView resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new DomainQueryBinding((LinearLayout) rootView, toolbar, inputText, searchButton, resultView);
    }
    // Builds the exception text from the resource name of the id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

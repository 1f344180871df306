/*
 * Binds the fragment_website layout, whose LinearLayout root holds a category list, a sort label,
 * a SmartRefreshLayout, a website list, and an error view with its text. inflate builds the tree
 * and calls bind, which looks up all six children in declaration order. bind either returns a
 * binding with every one of them or throws a NullPointerException naming the first missing ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Holds the views of the fragment_website layout. */
public final class FragmentWebsiteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final TextView sortLabel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView websiteRecycler;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final TextView errorText;

  private FragmentWebsiteBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView categoryRecycler, @NonNull TextView sortLabel, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView websiteRecycler, @NonNull LinearLayout errorView, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.categoryRecycler = categoryRecycler;
    this.sortLabel = sortLabel;
    this.refreshLayout = refreshLayout;
    this.websiteRecycler = websiteRecycler;
    this.errorView = errorView;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; when attachToParent is true it
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_website, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebsiteBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before searching, so breaking out leaves id at the first view not
    // found. The six checks run in a fixed order, so with both sortLabel and errorText missing the
    // message names sortLabel.
    missingId: {
      id = R.id.categoryRecycler;
      RecyclerView categoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecycler == null) {
        break missingId;
      }

      id = R.id.sortLabel;
      TextView sortLabel = ViewBindings.findChildViewById(rootView, id);
      if (sortLabel == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.websiteRecycler;
      RecyclerView websiteRecycler = ViewBindings.findChildViewById(rootView, id);
      if (websiteRecycler == null) {
        break missingId;
      }

      id = R.id.errorView;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // All six views were found. The LinearLayout cast on the root is the last point where a
      // mismatched layout can fail.
      return new FragmentWebsiteBinding((LinearLayout) rootView, categoryRecycler, sortLabel, refreshLayout, websiteRecycler, errorView, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

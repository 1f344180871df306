/*
 * Gives typed access to the fragment_class_list layout: a LinearLayout root with a filter list, a
 * SmartRefreshLayout and a grid list. inflate creates the tree and hands its root to bind, which
 * returns only when all three children are found and otherwise throws naming the first missing id.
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

import com.app.htgjx2026.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Holds the views of the fragment_class_list layout. */
public final class FragmentClassListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView gridRecyclerView;

  /**
   * Reached only from bind, after every lookup has succeeded, so every field is non-null.
   */
  private FragmentClassListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView filterRecyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView gridRecyclerView) {
    this.rootView = rootView;
    this.filterRecyclerView = filterRecyclerView;
    this.refreshLayout = refreshLayout;
    this.gridRecyclerView = gridRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView instead of by the inflater, because inflating with attach set
    // would return the parent rather than the root that bind expects.
    View root = inflater.inflate(R.layout.fragment_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassListBinding bind(@NonNull View rootView) {
    int id;
    // Children are searched in the order filter list, refresh layout, grid list. The first absent
    // one ends the block with id still naming it.
    missingId: {
      id = R.id.filterRecyclerView;
      RecyclerView filterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.gridRecyclerView;
      RecyclerView gridRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gridRecyclerView == null) {
        break missingId;
      }

      // The root cast fails if the layout's root is not a LinearLayout.
      return new FragmentClassListBinding((LinearLayout) rootView, filterRecyclerView, refreshLayout, gridRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

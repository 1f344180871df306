/*
 * Binds the fragment_tool layout: a LinearLayout root holding two ConstraintLayout rows with their
 * titles, and a RecyclerView. inflate builds the tree and calls bind, which looks up each required
 * child by ID in a fixed order. It either returns a binding holding all five children or throws on
 * the first one that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;

/** Holds the views of the fragment_tool layout. */
public final class FragmentToolBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout collectLayout;

  @NonNull
  public final TextView collectTitle;

  @NonNull
  public final ConstraintLayout updateLayout;

  @NonNull
  public final TextView updateTitle;

  @NonNull
  public final RecyclerView toolRecyclerView;

  private FragmentToolBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout collectLayout, @NonNull TextView collectTitle, @NonNull ConstraintLayout updateLayout, @NonNull TextView updateTitle, @NonNull RecyclerView toolRecyclerView) {
    this.rootView = rootView;
    this.collectLayout = collectLayout;
    this.collectTitle = collectTitle;
    this.updateLayout = updateLayout;
    this.updateTitle = updateTitle;
    this.toolRecyclerView = toolRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params; the
    // manual addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared error path. id is set before
    // each lookup, so after a break it names the view that was not found. For example, if
    // collectLayout and collectTitle exist but updateLayout is missing, id stays
    // R.id.updateLayout.
    missingId: {
      id = R.id.collectLayout;
      ConstraintLayout collectLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.collectTitle;
      TextView collectTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectTitle == null) {
        break missingId;
      }

      id = R.id.updateLayout;
      ConstraintLayout updateLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateLayout == null) {
        break missingId;
      }

      id = R.id.updateTitle;
      TextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      id = R.id.toolRecyclerView;
      RecyclerView toolRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (toolRecyclerView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentToolBinding((LinearLayout) rootView, collectLayout, collectTitle, updateLayout, updateTitle, toolRecyclerView);
    }
    // Runs only after a break, and turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

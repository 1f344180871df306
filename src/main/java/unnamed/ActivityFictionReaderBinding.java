/*
 * Binds the activity_fiction_reader layout, which has a LinearLayout root, to a toolbar, a
 * NestedScrollView, a content text view and previous and next MaterialButtons. bind resolves them
 * in that order, and each one must exist under the root. A failed lookup ends binding with a
 * NullPointerException naming that ID. The inflate overloads only create the tree, optionally
 * attach it, and delegate to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/** Holds the views of the activity_fiction_reader layout. */
public final class ActivityFictionReaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * scrollView and contentView are found independently by ID; nothing in this class checks whether
   * one sits inside the other.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView contentView;

  /**
   * prevButton and nextButton have the same type, so their order in the constructor call decides
   * which field gets which view.
   */
  @NonNull
  public final MaterialButton prevButton;

  @NonNull
  public final MaterialButton nextButton;

  private ActivityFictionReaderBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull NestedScrollView scrollView, @NonNull TextView contentView, @NonNull MaterialButton prevButton, @NonNull MaterialButton nextButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.contentView = contentView;
    this.prevButton = prevButton;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFictionReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params on the root are not turned into parent params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFictionReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the same path works whether or not the caller wants the root added.
    View root = inflater.inflate(R.layout.activity_fiction_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFictionReaderBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block stands in for nested ifs: every null check jumps to the single error path
    // after it.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.contentView;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.prevButton;
      MaterialButton prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Every argument is non-null at this point, because each was checked before this line could
      // be reached.
      return new ActivityFictionReaderBinding((LinearLayout) rootView, toolbar, scrollView, contentView, prevButton, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_fiction_detail layout, which has a LinearLayout root, to a toolbar, a cover
 * image, name and author text views, two MaterialButtons and a ListView of chapters. The inflate
 * overloads create the tree, and bind resolves each child by ID in field order. bind either
 * returns a complete binding or throws a NullPointerException naming the first missing ID. Because
 * the fields are final and set once, a binding always refers to the one tree it was built from.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/** Holds the views of the activity_fiction_detail layout. */
public final class ActivityFictionDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView authorView;

  /**
   * addButton and readButton share the MaterialButton type, so the constructor's argument order
   * alone keeps them apart.
   */
  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final MaterialButton readButton;

  /**
   * A ListView, not a RecyclerView, so the adapter type set on it must suit a ListView.
   */
  @NonNull
  public final ListView chapterListView;

  private ActivityFictionDetailBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ImageView coverView, @NonNull TextView nameView, @NonNull TextView authorView, @NonNull MaterialButton addButton, @NonNull MaterialButton readButton, @NonNull ListView chapterListView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.coverView = coverView;
    this.nameView = nameView;
    this.authorView = authorView;
    this.addButton = addButton;
    this.readButton = readButton;
    this.chapterListView = chapterListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFictionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFictionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attaching happens solely through addView
    // below.
    View root = inflater.inflate(R.layout.activity_fiction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFictionDetailBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block early skips the constructor and falls through to the exception
    // code that follows it.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.coverView;
      ImageView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.authorView;
      TextView authorView = ViewBindings.findChildViewById(rootView, id);
      if (authorView == null) {
        break missingId;
      }

      id = R.id.addButton;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.readButton;
      MaterialButton readButton = ViewBindings.findChildViewById(rootView, id);
      if (readButton == null) {
        break missingId;
      }

      // This is the last lookup, so a missing chapterListView is reported only after all six
      // earlier views were found.
      id = R.id.chapterListView;
      ListView chapterListView = ViewBindings.findChildViewById(rootView, id);
      if (chapterListView == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is a LinearLayout; a different root type fails
      // here even when every child exists.
      return new ActivityFictionDetailBinding((LinearLayout) rootView, toolbar, coverView, nameView, authorView, addButton, readButton, chapterListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

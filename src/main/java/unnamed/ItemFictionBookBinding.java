/*
 * Wraps the item_fiction_book layout: a LinearLayout root holding three TextViews looked up by the
 * ids nameView, authorView and chapterView. Both inflate overloads create the view tree and pass
 * its root to bind. bind finds the children in a fixed order and builds the holder only when all
 * three are present; it can also be called on a root inflated elsewhere.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;

/** Holds the views of the item_fiction_book layout. */
public final class ItemFictionBookBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView authorView;

  @NonNull
  public final TextView chapterView;

  private ItemFictionBookBinding(@NonNull LinearLayout rootView, @NonNull TextView nameView, @NonNull TextView authorView, @NonNull TextView chapterView) {
    this.rootView = rootView;
    this.nameView = nameView;
    this.authorView = authorView;
    this.chapterView = chapterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFictionBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFictionBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards returns the LinearLayout
    // itself, which bind needs, while parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_fiction_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFictionBookBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the missing
    // view. If nameView is found but authorView is not, the message names authorView and
    // chapterView is never searched.
    missingId: {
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

      id = R.id.chapterView;
      TextView chapterView = ViewBindings.findChildViewById(rootView, id);
      if (chapterView == null) {
        break missingId;
      }

      return new ItemFictionBookBinding((LinearLayout) rootView, nameView, authorView, chapterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

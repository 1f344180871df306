/*
 * Binds the picture_nine layout, which holds an info text, nine separate grid image views and pick
 * and save buttons. inflate creates the tree and calls bind, which resolves each id in turn. The
 * nine images are plain separate fields, not an array, so code that fills them addresses each
 * field by name. Any missing view stops binding with a NullPointerException naming it, and success
 * yields one holder with all fourteen references fixed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/** Holds the views of the picture_nine layout. */
public final class PictureNineBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView infoText;

  /**
   * The nine grid images are each required; the binding gives no index-based access, so a loop
   * over them needs its own list of these fields.
   */
  @NonNull
  public final ImageView gridImage1;

  @NonNull
  public final ImageView gridImage2;

  @NonNull
  public final ImageView gridImage3;

  @NonNull
  public final ImageView gridImage4;

  @NonNull
  public final ImageView gridImage5;

  @NonNull
  public final ImageView gridImage6;

  @NonNull
  public final ImageView gridImage7;

  @NonNull
  public final ImageView gridImage8;

  @NonNull
  public final ImageView gridImage9;

  @NonNull
  public final MaterialButton pickButton;

  @NonNull
  public final MaterialButton saveButton;

  private PictureNineBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView infoText, @NonNull ImageView gridImage1, @NonNull ImageView gridImage2, @NonNull ImageView gridImage3, @NonNull ImageView gridImage4, @NonNull ImageView gridImage5, @NonNull ImageView gridImage6, @NonNull ImageView gridImage7, @NonNull ImageView gridImage8, @NonNull ImageView gridImage9, @NonNull MaterialButton pickButton, @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.infoText = infoText;
    this.gridImage1 = gridImage1;
    this.gridImage2 = gridImage2;
    this.gridImage3 = gridImage3;
    this.gridImage4 = gridImage4;
    this.gridImage5 = gridImage5;
    this.gridImage6 = gridImage6;
    this.gridImage7 = gridImage7;
    this.gridImage8 = gridImage8;
    this.gridImage9 = gridImage9;
    this.pickButton = pickButton;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureNineBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the returned root is unattached, and its layout_ attributes are not
    // resolved until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureNineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when attachToParent is true, in which case
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.picture_nine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureNineBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, a break always reports the earliest missing view: if
    // gridImage4 and gridImage7 are both absent, the break at the gridImage4 check leaves id as
    // R.id.gridImage4 and gridImage7 is never checked.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.gridImage1;
      // Each generic lookup is cast to ImageView by the assignment, so a non-image view with this
      // id would throw ClassCastException rather than the missing-view error.
      ImageView gridImage1 = ViewBindings.findChildViewById(rootView, id);
      if (gridImage1 == null) {
        break missingId;
      }

      id = R.id.gridImage2;
      ImageView gridImage2 = ViewBindings.findChildViewById(rootView, id);
      if (gridImage2 == null) {
        break missingId;
      }

      id = R.id.gridImage3;
      ImageView gridImage3 = ViewBindings.findChildViewById(rootView, id);
      if (gridImage3 == null) {
        break missingId;
      }

      id = R.id.gridImage4;
      ImageView gridImage4 = ViewBindings.findChildViewById(rootView, id);
      if (gridImage4 == null) {
        break missingId;
      }

      id = R.id.gridImage5;
      ImageView gridImage5 = ViewBindings.findChildViewById(rootView, id);
      if (gridImage5 == null) {
        break missingId;
      }

      id = R.id.gridImage6;
      ImageView gridImage6 = ViewBindings.findChildViewById(rootView, id);
      if (gridImage6 == null) {
        break missingId;
      }

      id = R.id.gridImage7;
      ImageView gridImage7 = ViewBindings.findChildViewById(rootView, id);
      if (gridImage7 == null) {
        break missingId;
      }

      id = R.id.gridImage8;
      ImageView gridImage8 = ViewBindings.findChildViewById(rootView, id);
      if (gridImage8 == null) {
        break missingId;
      }

      id = R.id.gridImage9;
      ImageView gridImage9 = ViewBindings.findChildViewById(rootView, id);
      if (gridImage9 == null) {
        break missingId;
      }

      id = R.id.pickButton;
      MaterialButton pickButton = ViewBindings.findChildViewById(rootView, id);
      if (pickButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The constructor receives the grid images in the order 1 to 9, matching the fields; the
      // root cast requires a CoordinatorLayout.
      return new PictureNineBinding((CoordinatorLayout) rootView, toolbar, infoText, gridImage1, gridImage2, gridImage3, gridImage4, gridImage5, gridImage6, gridImage7, gridImage8, gridImage9, pickButton, saveButton);
    }
    // Only the break path reaches here; getResourceName turns the stored id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

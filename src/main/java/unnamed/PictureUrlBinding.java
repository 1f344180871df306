/*
 * Gives typed access to the views of the picture_url layout: a toolbar, two cards with a text view
 * each, and two buttons. inflate creates the tree and always delegates to bind, which resolves the
 * six child views by id, in field order, before building the binding. Any missing id aborts
 * binding with a NullPointerException that carries the id's resource name, so a binding that
 * exists always has every field set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** Holds the views of the picture_url layout. */
public final class PictureUrlBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as the root that getRoot returns; the remaining fields are found
   * beneath it.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final TextView pathText;

  @NonNull
  public final MaterialCardView copyCard;

  @NonNull
  public final TextView urlText;

  @NonNull
  public final MaterialButton pickButton;

  @NonNull
  public final MaterialButton uploadButton;

  private PictureUrlBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull MaterialCardView imageCard, @NonNull TextView pathText, @NonNull MaterialCardView copyCard, @NonNull TextView urlText, @NonNull MaterialButton pickButton, @NonNull MaterialButton uploadButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imageCard = imageCard;
    this.pathText = pathText;
    this.copyCard = copyCard;
    this.urlText = urlText;
    this.pickButton = pickButton;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates picture_url and binds it, optionally attaching the result to parent afterwards.
   */
  @NonNull
  public static PictureUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself, so attaching happens only
    // through the addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.picture_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureUrlBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left at the failing value. For example, if pathText
    // exists but copyCard does not, the exception reports copyCard and no later view is looked up.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.imageCard;
      MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.pathText;
      TextView pathText = ViewBindings.findChildViewById(rootView, id);
      if (pathText == null) {
        break missingId;
      }

      id = R.id.copyCard;
      MaterialCardView copyCard = ViewBindings.findChildViewById(rootView, id);
      if (copyCard == null) {
        break missingId;
      }

      id = R.id.urlText;
      TextView urlText = ViewBindings.findChildViewById(rootView, id);
      if (urlText == null) {
        break missingId;
      }

      id = R.id.pickButton;
      MaterialButton pickButton = ViewBindings.findChildViewById(rootView, id);
      if (pickButton == null) {
        break missingId;
      }

      id = R.id.uploadButton;
      MaterialButton uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout for this cast to succeed.
      return new PictureUrlBinding((CoordinatorLayout) rootView, toolbar, imageCard, pathText, copyCard, urlText, pickButton, uploadButton);
    }
    // Reached only after a break, so id is always the first id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

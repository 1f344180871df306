/*
 * Gives typed access to the views of the activity_picture_hide layout through one final field per
 * view. The inflate overloads build the layout and hand its root to bind. bind finds thirteen
 * children by ID and also stores the root itself a second time, cast to CoordinatorLayout. If any
 * lookup returns null, it stops at that ID and throws a NullPointerException naming the resource,
 * so a binding returned from bind never holds a null view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivityPictureHideBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final AppBarLayout appBar;

  public final MaterialButton button1;

  public final MaterialButton button2;

  public final MaterialCardView cardView1;

  public final MaterialCardView cardView2;

  /**
   * Refers to the same view as rootView: bind takes it from the root itself, not from a child
   * lookup.
   */
  public final CoordinatorLayout coordinatorLayout;

  public final SubtitleCollapsingToolbarLayout ctl;

  public final ExtendedFloatingActionButton fab;

  public final ImageView img;

  public final LinearLayout linear;

  public final ContentLoadingProgressBar progressBar;

  public final MaterialToolbar toolbar;

  public final ImageView tp1;

  public final ImageView tp2;

  /**
   * Assigns every argument unchecked; callers other than bind must supply non-null views
   * themselves.
   */
  public ActivityPictureHideBinding(CoordinatorLayout rootView,
      AppBarLayout appBar, MaterialButton button1, MaterialButton button2,
      MaterialCardView cardView1, MaterialCardView cardView2,
      CoordinatorLayout coordinatorLayout,
      SubtitleCollapsingToolbarLayout ctl, ExtendedFloatingActionButton fab,
      ImageView img, LinearLayout linear,
      ContentLoadingProgressBar progressBar, MaterialToolbar toolbar,
      ImageView tp1, ImageView tp2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.button1 = button1;
    this.button2 = button2;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.coordinatorLayout = coordinatorLayout;
    this.ctl = ctl;
    this.fab = fab;
    this.img = img;
    this.linear = linear;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tp1 = tp1;
    this.tp2 = tp2;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the result is not attached, and the root's layout_ attributes
   * are not applied.
   */
  public static ActivityPictureHideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPictureHideBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs; parent
    // is still passed so layout params match it.
    View root = inflater.inflate(R.layout.activity_picture_hide, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPictureHideBinding bind(View rootView) {
    // Records the ID being tried, so the exception after the block names the first view that is
    // missing in this order.
    int id;
    missingId: {
      // The field is appBar but the resource ID is appbar; bind maps IDs to fields explicitly, so
      // renaming one side alone changes nothing on the other.
      id = R.id.appbar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton button1 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.cardview1;
      MaterialCardView cardView1 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardview2;
      MaterialCardView cardView2 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      // Has no null check because the root always exists; if the layout's top element is not a
      // CoordinatorLayout this cast throws ClassCastException before the remaining lookups run.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = (SubtitleCollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.fab;
      ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tp1;
      ImageView tp1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tp1 == null) {
        break missingId;
      }

      id = R.id.tp2;
      ImageView tp2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tp2 == null) {
        break missingId;
      }

      // rootView and coordinatorLayout receive the same object here.
      return new ActivityPictureHideBinding((CoordinatorLayout) rootView, appBar, button1, button2,
          cardView1, cardView2, coordinatorLayout, ctl, fab, img, linear, progressBar, toolbar, tp1,
          tp2);
    }
    // Builds a readable message from the ID left by the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

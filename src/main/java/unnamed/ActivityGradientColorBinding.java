/*
 * Holds typed references to the views of the activity_gradient_color layout. The layout is a
 * coordinator root containing an app bar, a collapsing toolbar, a refresh layout, three cards, two
 * linear layouts, two text views and six sliders. Callers get an instance from inflate, which
 * builds the layout and passes its root to bind, or they call bind directly on a root that is
 * already inflated. bind looks up every required child by id and hands them all to the
 * constructor, and the final fields are never reassigned afterward.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGradientColorBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; coordinatorLayout holds the same
   * object.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView argbText;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final LinearLayout colorLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final MaterialCardView left;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final MaterialCardView right;

  @NonNull
  public final Slider seekbar1;

  @NonNull
  public final Slider seekbar2;

  @NonNull
  public final Slider seekbar3;

  @NonNull
  public final Slider seekbar4;

  @NonNull
  public final Slider seekbar5;

  @NonNull
  public final Slider seekbar6;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView text;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only stores the given views and checks nothing itself, so callers rely on bind having already
   * found every view and cast it to its type.
   */
  public ActivityGradientColorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView argbText, @NonNull MaterialCardView card,
      @NonNull LinearLayout colorLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull MaterialCardView left,
      @NonNull LinearLayout linear, @NonNull MaterialCardView right, @NonNull Slider seekbar1,
      @NonNull Slider seekbar2, @NonNull Slider seekbar3, @NonNull Slider seekbar4,
      @NonNull Slider seekbar5, @NonNull Slider seekbar6, @NonNull SmartRefreshLayout srl,
      @NonNull TextView text, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.argbText = argbText;
    this.card = card;
    this.colorLayout = colorLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ctl = ctl;
    this.left = left;
    this.linear = linear;
    this.right = right;
    this.seekbar1 = seekbar1;
    this.seekbar2 = seekbar2;
    this.seekbar3 = seekbar3;
    this.seekbar4 = seekbar4;
    this.seekbar5 = seekbar5;
    this.seekbar6 = seekbar6;
    this.srl = srl;
    this.text = text;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is left detached for the caller to place, for example
   * through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityGradientColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGradientColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the returned root is the
    // layout's own CoordinatorLayout rather than the parent, while the parent still supplies its
    // layout params.
    View root = inflater.inflate(R.layout.activity_gradient_color, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts each found view to the type its field declares, so a view with the right id but another
   * class raises ClassCastException instead of the missing-id error. The root itself must be a
   * CoordinatorLayout for the same reason.
   */
  @NonNull
  public static ActivityGradientColorBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id whose lookup
    // returned null. For example, if appbar is found but argb_text is not, id equals
    // R.id.argb_text and the message names that resource.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.argb_text;
      TextView argbText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (argbText == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.color_layout;
      LinearLayout colorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      // Not looked up by id: the root view itself fills this field, so it is never missing and is
      // the same object as rootView.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl =
          (SubtitleCollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.left;
      MaterialCardView left = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.right;
      MaterialCardView right = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.seekbar1;
      Slider seekbar1 = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (seekbar1 == null) {
        break missingId;
      }

      id = R.id.seekbar2;
      Slider seekbar2 = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (seekbar2 == null) {
        break missingId;
      }

      id = R.id.seekbar3;
      Slider seekbar3 = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (seekbar3 == null) {
        break missingId;
      }

      id = R.id.seekbar4;
      Slider seekbar4 = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (seekbar4 == null) {
        break missingId;
      }

      id = R.id.seekbar5;
      Slider seekbar5 = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (seekbar5 == null) {
        break missingId;
      }

      id = R.id.seekbar6;
      Slider seekbar6 = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (seekbar6 == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The root is passed twice, once as
      // rootView and once as coordinatorLayout.
      return new ActivityGradientColorBinding((CoordinatorLayout) rootView, appbar, argbText, card,
          colorLayout, coordinatorLayout, ctl, left, linear, right, seekbar1, seekbar2, seekbar3,
          seekbar4, seekbar5, seekbar6, srl, text, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the lookups after it are never attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

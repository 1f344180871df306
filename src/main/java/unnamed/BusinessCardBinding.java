/*
 * Holds typed references to the views of the activity_qq_business_card layout. The inflate
 * overloads build the view tree and hand its root to bind. bind finds sixteen required children by
 * ID and passes them, with the root, to the constructor. All fields are final and set once, so a
 * binding stays tied to the one tree it was built from, and getRoot returns that tree's
 * CoordinatorLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BusinessCardBinding implements ViewBinding {
  /**
   * The root of the tree; bind casts its argument to CoordinatorLayout, so a layout with a
   * different root type fails there with ClassCastException.
   */
  public final CoordinatorLayout rootView;

  public final AppBarLayout appBar;

  public final MaterialButton button1;

  public final MaterialButton button2;

  public final MaterialCardView card;

  /**
   * Found under R.id.ctl; bind lists the lookup ID for each field, and some differ from the field
   * name, for example appBar is found under R.id.appbar.
   */
  public final SubtitleCollapsingToolbarLayout collapsingToolbar;

  public final ImageView img;

  public final LinearLayout linear;

  public final TextInputEditText textInputEditText;

  public final TextInputEditText textInputEditText2;

  public final TextInputEditText textInputEditText3;

  public final TextInputEditText textInputEditText4;

  public final TextInputLayout textInputLayout;

  public final TextInputLayout textInputLayout2;

  public final TextInputLayout textInputLayout3;

  public final TextInputLayout textInputLayout4;

  public final MaterialToolbar toolbar;

  /**
   * Stores the views as given, with no lookups or null checks; bind is the path that makes sure
   * every argument is non-null.
   */
  public BusinessCardBinding(CoordinatorLayout rootView, AppBarLayout appBar,
      MaterialButton button1, MaterialButton button2,
      MaterialCardView card, SubtitleCollapsingToolbarLayout collapsingToolbar,
      ImageView img, LinearLayout linear,
      TextInputEditText textInputEditText, TextInputEditText textInputEditText2,
      TextInputEditText textInputEditText3, TextInputEditText textInputEditText4,
      TextInputLayout textInputLayout, TextInputLayout textInputLayout2,
      TextInputLayout textInputLayout3, TextInputLayout textInputLayout4,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.button1 = button1;
    this.button2 = button2;
    this.card = card;
    this.collapsingToolbar = collapsingToolbar;
    this.img = img;
    this.linear = linear;
    this.textInputEditText = textInputEditText;
    this.textInputEditText2 = textInputEditText2;
    this.textInputEditText3 = textInputEditText3;
    this.textInputEditText4 = textInputEditText4;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout3 = textInputLayout3;
    this.textInputLayout4 = textInputLayout4;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container and nothing is attached.
   */
  public static BusinessCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BusinessCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root itself and
    // not the parent; passing parent still lets the root's layout params be built for that
    // parent's type.
    View root = inflater.inflate(R.layout.activity_qq_business_card, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order, from appbar to toolbar, and stops at the first
   * lookup that returns null.
   */
  public static BusinessCardBinding bind(View rootView) {
    // Declared outside the block so that after a break it still holds the ID of the view that was
    // not found.
    int id;
    // The success path returns from inside this block, so the code after it runs only when a break
    // signalled a missing view.
    missingId: {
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

      id = R.id.card;
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout collapsingToolbar =
          (SubtitleCollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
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

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputEditText2;
      TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText2 == null) {
        break missingId;
      }

      id = R.id.textInputEditText3;
      TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText3 == null) {
        break missingId;
      }

      id = R.id.textInputEditText4;
      TextInputEditText textInputEditText4 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText4 == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.textInputLayout3;
      TextInputLayout textInputLayout3 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout3 == null) {
        break missingId;
      }

      id = R.id.textInputLayout4;
      TextInputLayout textInputLayout4 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded.
      return new BusinessCardBinding((CoordinatorLayout) rootView, appBar, button1, button2, card,
          collapsingToolbar, img, linear, textInputEditText, textInputEditText2, textInputEditText3,
          textInputEditText4, textInputLayout, textInputLayout2, textInputLayout3, textInputLayout4,
          toolbar);
    }
    // Turns the numeric ID into its resource name in the form package:id/entry, so a missing
    // toolbar gives a message ending in ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // The error type is NullPointerException, so code that wants to catch a missing view must
    // catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

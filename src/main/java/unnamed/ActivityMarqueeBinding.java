/*
 * Gives typed access to the views of the activity_marquee layout, so callers read fields instead
 * of searching the view tree. Both inflate overloads build the layout and pass its root to bind.
 * bind looks up thirteen child views by ID in a fixed order and builds the object only when all of
 * them are found. A missing child ends the search at that ID and raises a NullPointerException
 * naming it, so a binding returned from bind has no null fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.app.htgjx2026.Widget.MarqueeView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityMarqueeBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind casts the inflated root to CoordinatorLayout to fill
   * it, so the layout's top-level element must be of that type.
   */
  public final CoordinatorLayout rootView;

  public final LinearLayout button;

  public final LinearLayout button1;

  public final LinearLayout button2;

  public final LinearLayout button3;

  public final MaterialCardView cardColor;

  public final MaterialCardView cardColor1;

  public final MarqueeView marqueeView;

  public final Button show;

  public final TextInputEditText text;

  public final TextInputLayout textField;

  public final Slider textSize;

  public final Slider textSpeed;

  public final MaterialToolbar toolbar;

  /**
   * Stores the references as given, without checks; only bind guarantees they are non-null and
   * come from one layout.
   */
  public ActivityMarqueeBinding(CoordinatorLayout rootView, LinearLayout button,
      LinearLayout button1, LinearLayout button2, LinearLayout button3,
      MaterialCardView cardColor, MaterialCardView cardColor1,
      MarqueeView marqueeView, Button show, TextInputEditText text,
      TextInputLayout textField, Slider textSize, Slider textSpeed,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.cardColor = cardColor;
    this.cardColor1 = cardColor1;
    this.marqueeView = marqueeView;
    this.show = show;
    this.text = text;
    this.textField = textField;
    this.textSize = textSize;
    this.textSpeed = textSpeed;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes have no container to resolve against
   * and the view is never attached.
   */
  public static ActivityMarqueeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMarqueeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent rather than the layout root that bind needs; passing parent still lets it
    // build matching layout params.
    View root = inflater.inflate(R.layout.activity_marquee, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // fails.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMarqueeBinding bind(View rootView) {
    // Holds the ID of the most recent lookup, so after a break it names exactly the first view
    // that was not found.
    int id;
    // Each break leaves this labeled block and skips the return, which sends control to the error
    // path below.
    missingId: {
      id = R.id.button;
      LinearLayout button = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button1;
      LinearLayout button1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      LinearLayout button2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      LinearLayout button3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.cardcolor;
      MaterialCardView cardColor = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardColor == null) {
        break missingId;
      }

      id = R.id.cardcolor1;
      MaterialCardView cardColor1 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardColor1 == null) {
        break missingId;
      }

      id = R.id.mMarqueeView;
      MarqueeView marqueeView = (MarqueeView) ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.show;
      Button show = (Button) ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      id = R.id.text;
      TextInputEditText text = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textField;
      TextInputLayout textField = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.textsize;
      Slider textSize = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.textspeed;
      Slider textSpeed = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (textSpeed == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; a root that is not a CoordinatorLayout
      // fails here with a ClassCastException rather than the missing-view error.
      return new ActivityMarqueeBinding((CoordinatorLayout) rootView, button, button1, button2,
          button3, cardColor, cardColor1, marqueeView, show, text, textField, textSize, textSpeed,
          toolbar);
    }
    // Turns the numeric ID into its full resource name (package, type and entry) for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

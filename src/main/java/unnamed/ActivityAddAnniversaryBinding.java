/*
 * Binds the activity_add_anniversary layout, a LinearLayout root holding thirteen required views,
 * to typed final fields. inflate builds the tree and passes it to bind. bind resolves each child
 * by id in a fixed sequence, then either returns a fully populated binding or throws naming the
 * first id it could not find. Because the constructor is private, no binding can exist with a null
 * field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;

/** Holds the views of the activity_add_anniversary layout. */
public final class ActivityAddAnniversaryBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; it is not looked up by id but cast from the
   * view given to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText nameEdit;

  /**
   * Looked up separately from categoryText; both must be present for bind to succeed.
   */
  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView weekdayText;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialSwitch lunarSwitch;

  @NonNull
  public final MaterialSwitch topSwitch;

  @NonNull
  public final MaterialSwitch repeatSwitch;

  @NonNull
  public final MaterialButton saveButton;

  private ActivityAddAnniversaryBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputEditText nameEdit, @NonNull LinearLayout categoryLayout, @NonNull TextView categoryText, @NonNull LinearLayout dateLayout, @NonNull TextView dateText, @NonNull TextView weekdayText, @NonNull LinearLayout iconLayout, @NonNull ImageView iconImage, @NonNull MaterialSwitch lunarSwitch, @NonNull MaterialSwitch topSwitch, @NonNull MaterialSwitch repeatSwitch, @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.nameEdit = nameEdit;
    this.categoryLayout = categoryLayout;
    this.categoryText = categoryText;
    this.dateLayout = dateLayout;
    this.dateText = dateText;
    this.weekdayText = weekdayText;
    this.iconLayout = iconLayout;
    this.iconImage = iconImage;
    this.lunarSwitch = lunarSwitch;
    this.topSwitch = topSwitch;
    this.repeatSwitch = repeatSwitch;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAnniversaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params in the XML are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAnniversaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching, when asked, happens with addView below, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_add_anniversary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAnniversaryBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so that when the block is left early it still names the view
    // that failed.
    int id;
    // Each break skips the remaining lookups and the return, landing on the exception after the
    // block.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      TextInputEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.categoryLayout;
      LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.categoryText;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // Example: if weekdayText is absent, toolbar through dateText are found, id stays
      // R.id.weekdayText and bind throws naming it; lunarSwitch and the views after it are never
      // searched.
      id = R.id.weekdayText;
      TextView weekdayText = ViewBindings.findChildViewById(rootView, id);
      if (weekdayText == null) {
        break missingId;
      }

      id = R.id.iconLayout;
      LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.lunarSwitch;
      MaterialSwitch lunarSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lunarSwitch == null) {
        break missingId;
      }

      id = R.id.topSwitch;
      MaterialSwitch topSwitch = ViewBindings.findChildViewById(rootView, id);
      if (topSwitch == null) {
        break missingId;
      }

      id = R.id.repeatSwitch;
      MaterialSwitch repeatSwitch = ViewBindings.findChildViewById(rootView, id);
      if (repeatSwitch == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here
      // even though every child was found.
      return new ActivityAddAnniversaryBinding((LinearLayout) rootView, toolbar, nameEdit, categoryLayout, categoryText, dateLayout, dateText, weekdayText, iconLayout, iconImage, lunarSwitch, topSwitch, repeatSwitch, saveButton);
    }
    // Converts the numeric id to its full resource name so the error is readable; a
    // NullPointerException is thrown instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

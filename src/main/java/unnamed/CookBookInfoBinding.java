/*
 * Binds the cook_book_info layout: an image, a name line and three section blocks (description,
 * materials, practice), each a LinearLayout paired with a TextView. Callers get an instance from
 * inflate or bind. bind resolves all eight children before building the object, so every field is
 * set once and is never null afterwards. The fields are final, so the binding is a fixed snapshot
 * of the views that existed when bind ran.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;

/** Holds the views of the cook_book_info layout. */
public final class CookBookInfoBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView foodImage;

  @NonNull
  public final TextView nameText;

  /**
   * Exposed alongside descriptionText, so the whole block and its text are reachable
   * independently.
   */
  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout materialsLayout;

  @NonNull
  public final TextView materialsText;

  @NonNull
  public final LinearLayout practiceLayout;

  @NonNull
  public final TextView practiceText;

  private CookBookInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView foodImage, @NonNull TextView nameText, @NonNull LinearLayout descriptionLayout, @NonNull TextView descriptionText, @NonNull LinearLayout materialsLayout, @NonNull TextView materialsText, @NonNull LinearLayout practiceLayout, @NonNull TextView practiceText) {
    this.rootView = rootView;
    this.foodImage = foodImage;
    this.nameText = nameText;
    this.descriptionLayout = descriptionLayout;
    this.descriptionText = descriptionText;
    this.materialsLayout = materialsLayout;
    this.materialsText = materialsText;
    this.practiceLayout = practiceLayout;
    this.practiceText = practiceText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout parameters.
    // Attaching happens on the next line only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.cook_book_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookBookInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from food_image to practice_text; the first null jumps past the
    // return to the error below, and later ids are never tried.
    missingId: {
      id = R.id.food_image;
      ImageView foodImage = ViewBindings.findChildViewById(rootView, id);
      if (foodImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.description_layout;
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.materials_layout;
      LinearLayout materialsLayout = ViewBindings.findChildViewById(rootView, id);
      if (materialsLayout == null) {
        break missingId;
      }

      id = R.id.materials_text;
      TextView materialsText = ViewBindings.findChildViewById(rootView, id);
      if (materialsText == null) {
        break missingId;
      }

      id = R.id.practice_layout;
      LinearLayout practiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (practiceLayout == null) {
        break missingId;
      }

      id = R.id.practice_text;
      TextView practiceText = ViewBindings.findChildViewById(rootView, id);
      if (practiceText == null) {
        break missingId;
      }

      // Casting the root means the layout's outermost element must be a CoordinatorLayout.
      return new CookBookInfoBinding((CoordinatorLayout) rootView, foodImage, nameText, descriptionLayout, descriptionText, materialsLayout, materialsText, practiceLayout, practiceText);
    }
    // getResourceName gives the package-qualified name of the missing id, so the message points at
    // the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

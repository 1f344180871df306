/*
 * Binds the activity_wooden_fish layout: three text views, an image view, a RandomAnimation view
 * and a reset button under a CoordinatorLayout root. The inflate overloads build the tree and pass
 * its root to bind. bind resolves the six children in field order, throws for the first one
 * absent, or creates the holder. The fields are final and non-null for the binding's lifetime.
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
import com.app.htgjx2026.Widget.RandomAnimation;
import com.google.android.material.button.MaterialButton;

/** Holds the views of the activity_wooden_fish layout. */
public final class ActivityWoodenFishBinding implements ViewBinding {
  /**
   * bind casts the root to CoordinatorLayout, so the layout must use that as its top element.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * totalCountText, todayCountText and speedText are separate required views. A layout missing any
   * one of them makes bind throw.
   */
  @NonNull
  public final TextView totalCountText;

  @NonNull
  public final TextView todayCountText;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final ImageView woodenFishImage;

  /**
   * Typed as the RandomAnimation class from the app's Widget package. The generic lookup result is
   * cast on assignment, so a view of another class under randomAnimation fails with
   * ClassCastException.
   */
  @NonNull
  public final RandomAnimation randomAnimation;

  @NonNull
  public final MaterialButton resetButton;

  /**
   * Private, so instances exist only after bind has found all six views.
   */
  private ActivityWoodenFishBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView totalCountText, @NonNull TextView todayCountText, @NonNull TextView speedText, @NonNull ImageView woodenFishImage, @NonNull RandomAnimation randomAnimation, @NonNull MaterialButton resetButton) {
    this.rootView = rootView;
    this.totalCountText = totalCountText;
    this.todayCountText = todayCountText;
    this.speedText = speedText;
    this.woodenFishImage = woodenFishImage;
    this.randomAnimation = randomAnimation;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWoodenFishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWoodenFishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, which bind needs. Adding it to parent
    // afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_wooden_fish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWoodenFishBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, which the error path reads after a break.
    int id;
    missingId: {
      id = R.id.totalCountText;
      TextView totalCountText = ViewBindings.findChildViewById(rootView, id);
      if (totalCountText == null) {
        break missingId;
      }

      id = R.id.todayCountText;
      TextView todayCountText = ViewBindings.findChildViewById(rootView, id);
      if (todayCountText == null) {
        break missingId;
      }

      id = R.id.speedText;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      // Checked after the three text views. If, say, speedText and woodenFishImage are both
      // missing, the error names speedText.
      id = R.id.woodenFishImage;
      ImageView woodenFishImage = ViewBindings.findChildViewById(rootView, id);
      if (woodenFishImage == null) {
        break missingId;
      }

      id = R.id.randomAnimation;
      RandomAnimation randomAnimation = ViewBindings.findChildViewById(rootView, id);
      if (randomAnimation == null) {
        break missingId;
      }

      id = R.id.resetButton;
      MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ActivityWoodenFishBinding((CoordinatorLayout) rootView, totalCountText, todayCountText, speedText, woodenFishImage, randomAnimation, resetButton);
    }
    // Turns the numeric ID into its resource name, so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

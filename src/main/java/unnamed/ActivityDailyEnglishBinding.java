/*
 * Binds the activity_daily_english layout. inflate creates the CoordinatorLayout tree, and bind
 * finds its required children by id, then either returns a binding holding all of them or throws
 * naming the first one missing.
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

/** Holds the views of the activity_daily_english layout. */
public final class ActivityDailyEnglishBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Its id in the layout is image_today, while the field uses camel case.
   */
  @NonNull
  public final ImageView imageToday;

  @NonNull
  public final TextView tvEnContent;

  @NonNull
  public final TextView tvZhContent;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private ActivityDailyEnglishBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ImageView imageToday, @NonNull TextView tvEnContent, @NonNull TextView tvZhContent) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imageToday = imageToday;
    this.tvEnContent = tvEnContent;
    this.tvZhContent = tvZhContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout params from the root's XML are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching keeps the returned view the layout root; addView
    // below needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_daily_english, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyEnglishBinding bind(@NonNull View rootView) {
    int id;
    // id names the lookup in progress, and the first null result breaks out with it set. Example:
    // without tvZhContent, three lookups pass and the error names tvZhContent.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.image_today;
      ImageView imageToday = ViewBindings.findChildViewById(rootView, id);
      if (imageToday == null) {
        break missingId;
      }

      id = R.id.tvEnContent;
      TextView tvEnContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEnContent == null) {
        break missingId;
      }

      id = R.id.tvZhContent;
      TextView tvZhContent = ViewBindings.findChildViewById(rootView, id);
      if (tvZhContent == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or this cast throws.
      return new ActivityDailyEnglishBinding((CoordinatorLayout) rootView, toolbar, imageToday, tvEnContent, tvZhContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

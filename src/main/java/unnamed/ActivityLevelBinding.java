/*
 * Binds the activity_level layout, giving typed access to a bubble ImageView, a LevelView and the
 * two TextViews named pitchText and rollText under a LinearLayout root. inflate builds the tree
 * and passes it to bind. bind finds the four children by id and constructs the binding only if
 * none is missing; otherwise it throws with the absent id's resource name.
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
import com.app.htgjx2026.Widget.Level.LevelView;

/** Holds the views of the activity_level layout. */
public final class ActivityLevelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bubbleImage;

  /**
   * The view found under levelView is cast to LevelView at assignment. A view of another class
   * with that id therefore fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final LevelView levelView;

  @NonNull
  public final TextView pitchText;

  @NonNull
  public final TextView rollText;

  private ActivityLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView bubbleImage, @NonNull LevelView levelView, @NonNull TextView pitchText, @NonNull TextView rollText) {
    this.rootView = rootView;
    this.bubbleImage = bubbleImage;
    this.levelView = levelView;
    this.pitchText = pitchText;
    this.rollText = rollText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the addView below attaches only when asked, and then the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run in this order: bubbleImage, levelView, pitchText, rollText. If both text
      // views are missing, only pitchText is reported.
      id = R.id.bubbleImage;
      ImageView bubbleImage = ViewBindings.findChildViewById(rootView, id);
      if (bubbleImage == null) {
        break missingId;
      }

      id = R.id.levelView;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.pitchText;
      TextView pitchText = ViewBindings.findChildViewById(rootView, id);
      if (pitchText == null) {
        break missingId;
      }

      id = R.id.rollText;
      TextView rollText = ViewBindings.findChildViewById(rootView, id);
      if (rollText == null) {
        break missingId;
      }

      return new ActivityLevelBinding((LinearLayout) rootView, bubbleImage, levelView, pitchText, rollText);
    }
    // Reached only through a break, so id is always one of the four ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

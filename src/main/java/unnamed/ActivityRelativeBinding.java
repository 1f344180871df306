/*
 * Inflates or wraps the activity_relative layout and exposes its CoordinatorLayout root, a
 * toolbar, the relationText and resultText TextViews, and fifteen MaterialButtons. bind looks all
 * seventeen children up in declaration order inside a labeled block, so the first absent one stops
 * the search and produces a NullPointerException naming its id. A returned binding therefore has
 * every final field set to a found view.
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

/** Holds the views of the activity_relative layout. */
public final class ActivityRelativeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView relationText;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final MaterialButton husband;

  @NonNull
  public final MaterialButton wife;

  @NonNull
  public final MaterialButton back;

  @NonNull
  public final MaterialButton clear;

  @NonNull
  public final MaterialButton father;

  @NonNull
  public final MaterialButton mother;

  @NonNull
  public final MaterialButton oldBrother;

  @NonNull
  public final MaterialButton littleBrother;

  @NonNull
  public final MaterialButton oldSister;

  @NonNull
  public final MaterialButton littleSister;

  @NonNull
  public final MaterialButton son;

  @NonNull
  public final MaterialButton daughter;

  @NonNull
  public final MaterialButton mutualView;

  @NonNull
  public final MaterialButton equal;

  /**
   * Views are taken by position, so bind must pass them in exactly this order. Swapping two
   * MaterialButton arguments would still compile but would put views in the wrong fields.
   */
  private ActivityRelativeBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView relationText, @NonNull TextView resultText, @NonNull MaterialButton husband, @NonNull MaterialButton wife, @NonNull MaterialButton back, @NonNull MaterialButton clear, @NonNull MaterialButton father, @NonNull MaterialButton mother, @NonNull MaterialButton oldBrother, @NonNull MaterialButton littleBrother, @NonNull MaterialButton oldSister, @NonNull MaterialButton littleSister, @NonNull MaterialButton son, @NonNull MaterialButton daughter, @NonNull MaterialButton mutualView, @NonNull MaterialButton equal) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.relationText = relationText;
    this.resultText = resultText;
    this.husband = husband;
    this.wife = wife;
    this.back = back;
    this.clear = clear;
    this.father = father;
    this.mother = mother;
    this.oldBrother = oldBrother;
    this.littleBrother = littleBrother;
    this.oldSister = oldSister;
    this.littleSister = littleSister;
    this.son = son;
    this.daughter = daughter;
    this.mutualView = mutualView;
    this.equal = equal;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params and never attaches by itself. The following
    // addView is the single attach step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_relative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelativeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the resource id of the lookup in progress, and the code after the block
    // reads it when a break occurs.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.relationText;
      TextView relationText = ViewBindings.findChildViewById(rootView, id);
      if (relationText == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.husband;
      MaterialButton husband = ViewBindings.findChildViewById(rootView, id);
      if (husband == null) {
        break missingId;
      }

      id = R.id.wife;
      MaterialButton wife = ViewBindings.findChildViewById(rootView, id);
      if (wife == null) {
        break missingId;
      }

      id = R.id.back;
      MaterialButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clear;
      MaterialButton clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.father;
      MaterialButton father = ViewBindings.findChildViewById(rootView, id);
      if (father == null) {
        break missingId;
      }

      id = R.id.mother;
      MaterialButton mother = ViewBindings.findChildViewById(rootView, id);
      if (mother == null) {
        break missingId;
      }

      // Resource ids written with underscores, such as old_brother, little_brother, old_sister,
      // little_sister and mutual_view, are stored in camelCase fields, so field names differ from
      // the ids in the layout.
      id = R.id.old_brother;
      MaterialButton oldBrother = ViewBindings.findChildViewById(rootView, id);
      if (oldBrother == null) {
        break missingId;
      }

      id = R.id.little_brother;
      MaterialButton littleBrother = ViewBindings.findChildViewById(rootView, id);
      if (littleBrother == null) {
        break missingId;
      }

      id = R.id.old_sister;
      MaterialButton oldSister = ViewBindings.findChildViewById(rootView, id);
      if (oldSister == null) {
        break missingId;
      }

      id = R.id.little_sister;
      MaterialButton littleSister = ViewBindings.findChildViewById(rootView, id);
      if (littleSister == null) {
        break missingId;
      }

      id = R.id.son;
      MaterialButton son = ViewBindings.findChildViewById(rootView, id);
      if (son == null) {
        break missingId;
      }

      id = R.id.daughter;
      MaterialButton daughter = ViewBindings.findChildViewById(rootView, id);
      if (daughter == null) {
        break missingId;
      }

      id = R.id.mutual_view;
      MaterialButton mutualView = ViewBindings.findChildViewById(rootView, id);
      if (mutualView == null) {
        break missingId;
      }

      id = R.id.equal;
      MaterialButton equal = ViewBindings.findChildViewById(rootView, id);
      if (equal == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so bind only works on a view of that type.
      return new ActivityRelativeBinding((CoordinatorLayout) rootView, toolbar, relationText, resultText, husband, wife, back, clear, father, mother, oldBrother, littleBrother, oldSister, littleSister, son, daughter, mutualView, equal);
    }
    // For example, if the layout has no view with R.id.son, the block exits at that lookup with id
    // equal to R.id.son. The daughter lookup and the later ones are never run, and the message
    // carries the resource name for son.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

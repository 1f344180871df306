/*
 * Gives typed access to the dice layout: a toolbar, result and detail text, a grid for the dice
 * and a roll button, under a CoordinatorLayout root. inflate builds the tree and bind resolves the
 * five children in order. bind throws a NullPointerException for the first missing one, so a
 * returned binding never has a null view. The binding fetches diceGrid but not the grid's own
 * children.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/** Holds the views of the dice layout. */
public final class DiceBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final GridLayout diceGrid;

  @NonNull
  public final MaterialButton rollButton;

  private DiceBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView resultText, @NonNull TextView detailText, @NonNull GridLayout diceGrid, @NonNull MaterialButton rollButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.resultText = resultText;
    this.detailText = detailText;
    this.diceGrid = diceGrid;
    this.rollButton = rollButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached to get the dice layout's root back. It is added to parent only when the
    // caller asks, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiceBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block collects the five lookups. A break on any null skips the constructor and
    // goes to the exception.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.diceGrid;
      GridLayout diceGrid = ViewBindings.findChildViewById(rootView, id);
      if (diceGrid == null) {
        break missingId;
      }

      id = R.id.rollButton;
      MaterialButton rollButton = ViewBindings.findChildViewById(rootView, id);
      if (rollButton == null) {
        break missingId;
      }

      // The root here must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new DiceBinding((CoordinatorLayout) rootView, toolbar, resultText, detailText, diceGrid, rollButton);
    }
    // Runs only after a break. It turns the id of the missing view into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the scoreboard layout: two TickerView score displays, each with a pair of MaterialButtons,
 * under a LinearLayout root. inflate creates the view tree, and bind resolves the six children in
 * home-then-away order. It returns a binding only when every one is present. A missing child ends
 * the labeled block early and becomes a NullPointerException carrying that child's resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.button.MaterialButton;
import com.robinhood.ticker.TickerView;

/** Holds the views of the scoreboard layout. */
public final class ScoreboardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * TickerView comes from the Robinhood ticker library; this binding only holds the reference and
   * sets no text or character list on it.
   */
  @NonNull
  public final TickerView homeScoreView;

  @NonNull
  public final MaterialButton homeDecrementButton;

  @NonNull
  public final MaterialButton homeIncrementButton;

  @NonNull
  public final TickerView awayScoreView;

  @NonNull
  public final MaterialButton awayDecrementButton;

  @NonNull
  public final MaterialButton awayIncrementButton;

  /**
   * The home and away arguments must keep this order; swapping two of the same type would still
   * compile but wire up the wrong views.
   */
  private ScoreboardBinding(@NonNull LinearLayout rootView, @NonNull TickerView homeScoreView, @NonNull MaterialButton homeDecrementButton, @NonNull MaterialButton homeIncrementButton, @NonNull TickerView awayScoreView, @NonNull MaterialButton awayDecrementButton, @NonNull MaterialButton awayIncrementButton) {
    this.rootView = rootView;
    this.homeScoreView = homeScoreView;
    this.homeDecrementButton = homeDecrementButton;
    this.homeIncrementButton = homeIncrementButton;
    this.awayScoreView = awayScoreView;
    this.awayDecrementButton = awayDecrementButton;
    this.awayIncrementButton = awayIncrementButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params; with a null parent and
    // attachToParent false, the root stays standalone.
    View root = inflater.inflate(R.layout.scoreboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreboardBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id set to the view it wanted, which skips
    // the constructor call at the end.
    missingId: {
      id = R.id.homeScoreView;
      TickerView homeScoreView = ViewBindings.findChildViewById(rootView, id);
      if (homeScoreView == null) {
        break missingId;
      }

      id = R.id.homeDecrementButton;
      MaterialButton homeDecrementButton = ViewBindings.findChildViewById(rootView, id);
      if (homeDecrementButton == null) {
        break missingId;
      }

      id = R.id.homeIncrementButton;
      MaterialButton homeIncrementButton = ViewBindings.findChildViewById(rootView, id);
      if (homeIncrementButton == null) {
        break missingId;
      }

      id = R.id.awayScoreView;
      TickerView awayScoreView = ViewBindings.findChildViewById(rootView, id);
      if (awayScoreView == null) {
        break missingId;
      }

      id = R.id.awayDecrementButton;
      MaterialButton awayDecrementButton = ViewBindings.findChildViewById(rootView, id);
      if (awayDecrementButton == null) {
        break missingId;
      }

      id = R.id.awayIncrementButton;
      MaterialButton awayIncrementButton = ViewBindings.findChildViewById(rootView, id);
      if (awayIncrementButton == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the root element of the scoreboard layout to be of that
      // class.
      return new ScoreboardBinding((LinearLayout) rootView, homeScoreView, homeDecrementButton, homeIncrementButton, awayScoreView, awayDecrementButton, awayIncrementButton);
    }
    // Lookup order decides the message: with both away buttons gone, awayDecrementButton is named
    // because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

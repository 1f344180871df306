/*
 * Inflates fragment_my_account and binds seventeen required child views under a NestedScrollView
 * root. They include a user card, logged-in and logged-out containers, name, gold, VIP and sign-in
 * texts, and a set of button rows and cards. bind looks each one up in declaration order and stops
 * at the first that is absent, throwing a NullPointerException that names it. Only when all are
 * found does it call the private constructor, so callers get either a complete binding or an
 * exception, never a partial one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.card.MaterialCardView;

/** Holds the views of the fragment_my_account layout. */
public final class FragmentMyAccountBinding implements ViewBinding {
  /**
   * Outermost view of the inflated tree, returned by getRoot.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialCardView userButton;

  /**
   * This and loggedInLayout must both exist in the layout for bind to succeed.
   */
  @NonNull
  public final LinearLayout loggedOutLayout;

  @NonNull
  public final LinearLayout loggedInLayout;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView goldText;

  /**
   * vipCard is a LinearLayout, unlike the MaterialCardView fields. If its type in the layout
   * changes, this field's type must change too, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout vipCard;

  @NonNull
  public final TextView vipLabelText;

  @NonNull
  public final TextView vipTimeText;

  @NonNull
  public final MaterialCardView signInCard;

  @NonNull
  public final TextView signStatusText;

  @NonNull
  public final LinearLayout vipInfoButton;

  @NonNull
  public final LinearLayout cardCodeButton;

  @NonNull
  public final LinearLayout payButton;

  @NonNull
  public final LinearLayout feedbackButton;

  @NonNull
  public final LinearLayout groupButton;

  @NonNull
  public final LinearLayout permanentButton;

  @NonNull
  public final MaterialCardView aboutButton;

  /**
   * The parameter order must match the argument order in bind's final call. Many parameters share
   * a type, so swapping two LinearLayout or TextView arguments would still compile but bind the
   * wrong views.
   */
  private FragmentMyAccountBinding(@NonNull NestedScrollView rootView, @NonNull MaterialCardView userButton, @NonNull LinearLayout loggedOutLayout, @NonNull LinearLayout loggedInLayout, @NonNull TextView userNameText, @NonNull TextView goldText, @NonNull LinearLayout vipCard, @NonNull TextView vipLabelText, @NonNull TextView vipTimeText, @NonNull MaterialCardView signInCard, @NonNull TextView signStatusText, @NonNull LinearLayout vipInfoButton, @NonNull LinearLayout cardCodeButton, @NonNull LinearLayout payButton, @NonNull LinearLayout feedbackButton, @NonNull LinearLayout groupButton, @NonNull LinearLayout permanentButton, @NonNull MaterialCardView aboutButton) {
    this.rootView = rootView;
    this.userButton = userButton;
    this.loggedOutLayout = loggedOutLayout;
    this.loggedInLayout = loggedInLayout;
    this.userNameText = userNameText;
    this.goldText = goldText;
    this.vipCard = vipCard;
    this.vipLabelText = vipLabelText;
    this.vipTimeText = vipTimeText;
    this.signInCard = signInCard;
    this.signStatusText = signStatusText;
    this.vipInfoButton = vipInfoButton;
    this.cardCodeButton = cardCodeButton;
    this.payButton = payButton;
    this.feedbackButton = feedbackButton;
    this.groupButton = groupButton;
    this.permanentButton = permanentButton;
    this.aboutButton = aboutButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root separately keeps it from being attached twice when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup and breaks on null, so after a break id names the
    // failed view. For example, if every view up to signInCard exists but signStatusText is
    // missing, id is R.id.signStatusText and the message names it, while later views such as
    // vipInfoButton are never searched.
    missingId: {
      id = R.id.userButton;
      MaterialCardView userButton = ViewBindings.findChildViewById(rootView, id);
      if (userButton == null) {
        break missingId;
      }

      id = R.id.loggedOutLayout;
      LinearLayout loggedOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (loggedOutLayout == null) {
        break missingId;
      }

      id = R.id.loggedInLayout;
      LinearLayout loggedInLayout = ViewBindings.findChildViewById(rootView, id);
      if (loggedInLayout == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.goldText;
      TextView goldText = ViewBindings.findChildViewById(rootView, id);
      if (goldText == null) {
        break missingId;
      }

      id = R.id.vipCard;
      LinearLayout vipCard = ViewBindings.findChildViewById(rootView, id);
      if (vipCard == null) {
        break missingId;
      }

      id = R.id.vipLabelText;
      TextView vipLabelText = ViewBindings.findChildViewById(rootView, id);
      if (vipLabelText == null) {
        break missingId;
      }

      id = R.id.vipTimeText;
      TextView vipTimeText = ViewBindings.findChildViewById(rootView, id);
      if (vipTimeText == null) {
        break missingId;
      }

      id = R.id.signInCard;
      MaterialCardView signInCard = ViewBindings.findChildViewById(rootView, id);
      if (signInCard == null) {
        break missingId;
      }

      id = R.id.signStatusText;
      TextView signStatusText = ViewBindings.findChildViewById(rootView, id);
      if (signStatusText == null) {
        break missingId;
      }

      // The remaining lookups cover the action rows, which are all LinearLayouts except
      // aboutButton, a MaterialCardView.
      id = R.id.vipInfoButton;
      LinearLayout vipInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (vipInfoButton == null) {
        break missingId;
      }

      id = R.id.cardCodeButton;
      LinearLayout cardCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (cardCodeButton == null) {
        break missingId;
      }

      id = R.id.payButton;
      LinearLayout payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.feedbackButton;
      LinearLayout feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.groupButton;
      LinearLayout groupButton = ViewBindings.findChildViewById(rootView, id);
      if (groupButton == null) {
        break missingId;
      }

      id = R.id.permanentButton;
      LinearLayout permanentButton = ViewBindings.findChildViewById(rootView, id);
      if (permanentButton == null) {
        break missingId;
      }

      id = R.id.aboutButton;
      MaterialCardView aboutButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; the root is cast to NestedScrollView,
      // which throws ClassCastException for any other root type.
      return new FragmentMyAccountBinding((NestedScrollView) rootView, userButton, loggedOutLayout, loggedInLayout, userNameText, goldText, vipCard, vipLabelText, vipTimeText, signInCard, signStatusText, vipInfoButton, cardCodeButton, payButton, feedbackButton, groupButton, permanentButton, aboutButton);
    }
    // Reached only through a break, so id is always one of the seventeen child ids and never left
    // unassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

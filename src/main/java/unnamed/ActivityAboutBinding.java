/*
 * Gives typed, final references to the views of the activity_about layout so callers need not look
 * each one up by ID. The layout is created by inflate(), which always hands the tree to bind().
 * bind() finds each required child by ID and either builds the instance through the constructor or
 * throws a NullPointerException naming the first ID it could not find. After construction every
 * field is fixed. getRoot() gives the top-level CoordinatorLayout that callers set as the screen's
 * content.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot() without knowing the
 * concrete class. Instances come from inflate() or bind(); the public constructor does no lookup
 * or checking of its own.
 */
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * The top of the inflated tree; bind() casts the view it is given to CoordinatorLayout, so this
   * is that same object.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The three buttons are found under the resource IDs Disclaimer, OpenSource and UserAgreement,
   * which are the first three lookups in bind().
   */
  @NonNull
  public final Button disclaimerButton;

  @NonNull
  public final Button openSourceButton;

  @NonNull
  public final Button userAgreementButton;

  /**
   * Found under R.id.appbar; a view with that ID that is not an AppBarLayout makes the cast in
   * bind() throw ClassCastException.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * First of six views for one card: the outer card, its icon, the card around the image, the
   * subtitle, the title and the layout holding the title. The groups, share, sponsor and versions
   * cards repeat the same six-field pattern, with IDs built as prefix, prefix_icon, prefix_image,
   * prefix_subTitle, prefix_title and prefix_titleLayout.
   */
  @NonNull
  public final MaterialCardView feedbackCard;

  @NonNull
  public final ImageView feedbackIcon;

  @NonNull
  public final MaterialCardView feedbackImageCard;

  @NonNull
  public final TextView feedbackSubTitle;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final ConstraintLayout feedbackTitleLayout;

  @NonNull
  public final MaterialCardView groupsCard;

  @NonNull
  public final ImageView groupsIcon;

  @NonNull
  public final MaterialCardView groupsImageCard;

  @NonNull
  public final TextView groupsSubTitle;

  @NonNull
  public final TextView groupsTitle;

  @NonNull
  public final ConstraintLayout groupsTitleLayout;

  @NonNull
  public final MaterialCardView shareCard;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final MaterialCardView shareImageCard;

  @NonNull
  public final TextView shareSubTitle;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final ConstraintLayout shareTitleLayout;

  @NonNull
  public final MaterialCardView sponsorCard;

  @NonNull
  public final ImageView sponsorIcon;

  @NonNull
  public final MaterialCardView sponsorImageCard;

  @NonNull
  public final TextView sponsorSubTitle;

  @NonNull
  public final TextView sponsorTitle;

  @NonNull
  public final ConstraintLayout sponsorTitleLayout;

  /**
   * Found under the short ID srl rather than a name that matches the field.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialCardView versionsCard;

  @NonNull
  public final ImageView versionsIcon;

  @NonNull
  public final MaterialCardView versionsImageCard;

  @NonNull
  public final TextView versionsSubTitle;

  @NonNull
  public final TextView versionsTitle;

  @NonNull
  public final ConstraintLayout versionsTitleLayout;

  /**
   * Stores each argument as it comes in. The non-null promise of every field rests on bind(),
   * which only calls this after all 36 child lookups have succeeded; calling the constructor
   * directly skips those checks.
   */
  public ActivityAboutBinding(@NonNull CoordinatorLayout rootView, @NonNull Button disclaimerButton,
      @NonNull Button openSourceButton, @NonNull Button userAgreementButton,
      @NonNull AppBarLayout appBar, @NonNull MaterialCardView feedbackCard,
      @NonNull ImageView feedbackIcon, @NonNull MaterialCardView feedbackImageCard,
      @NonNull TextView feedbackSubTitle, @NonNull TextView feedbackTitle,
      @NonNull ConstraintLayout feedbackTitleLayout, @NonNull MaterialCardView groupsCard,
      @NonNull ImageView groupsIcon, @NonNull MaterialCardView groupsImageCard,
      @NonNull TextView groupsSubTitle, @NonNull TextView groupsTitle,
      @NonNull ConstraintLayout groupsTitleLayout, @NonNull MaterialCardView shareCard,
      @NonNull ImageView shareIcon, @NonNull MaterialCardView shareImageCard,
      @NonNull TextView shareSubTitle, @NonNull TextView shareTitle,
      @NonNull ConstraintLayout shareTitleLayout, @NonNull MaterialCardView sponsorCard,
      @NonNull ImageView sponsorIcon, @NonNull MaterialCardView sponsorImageCard,
      @NonNull TextView sponsorSubTitle, @NonNull TextView sponsorTitle,
      @NonNull ConstraintLayout sponsorTitleLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialCardView versionsCard,
      @NonNull ImageView versionsIcon, @NonNull MaterialCardView versionsImageCard,
      @NonNull TextView versionsSubTitle, @NonNull TextView versionsTitle,
      @NonNull ConstraintLayout versionsTitleLayout) {
    this.rootView = rootView;
    this.disclaimerButton = disclaimerButton;
    this.openSourceButton = openSourceButton;
    this.userAgreementButton = userAgreementButton;
    this.appBar = appBar;
    this.feedbackCard = feedbackCard;
    this.feedbackIcon = feedbackIcon;
    this.feedbackImageCard = feedbackImageCard;
    this.feedbackSubTitle = feedbackSubTitle;
    this.feedbackTitle = feedbackTitle;
    this.feedbackTitleLayout = feedbackTitleLayout;
    this.groupsCard = groupsCard;
    this.groupsIcon = groupsIcon;
    this.groupsImageCard = groupsImageCard;
    this.groupsSubTitle = groupsSubTitle;
    this.groupsTitle = groupsTitle;
    this.groupsTitleLayout = groupsTitleLayout;
    this.shareCard = shareCard;
    this.shareIcon = shareIcon;
    this.shareImageCard = shareImageCard;
    this.shareSubTitle = shareSubTitle;
    this.shareTitle = shareTitle;
    this.shareTitleLayout = shareTitleLayout;
    this.sponsorCard = sponsorCard;
    this.sponsorIcon = sponsorIcon;
    this.sponsorImageCard = sponsorImageCard;
    this.sponsorSubTitle = sponsorSubTitle;
    this.sponsorTitle = sponsorTitle;
    this.sponsorTitleLayout = sponsorTitleLayout;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.versionsCard = versionsCard;
    this.versionsIcon = versionsIcon;
    this.versionsImageCard = versionsImageCard;
    this.versionsSubTitle = versionsSubTitle;
    this.versionsTitle = versionsTitle;
    this.versionsTitleLayout = versionsTitleLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the view passed to bind(), not a copy, so changes to it show on screen.
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. With a null parent, LayoutInflater cannot build
    // layout params from the root element's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater on purpose, so the parent is used only to build layout params
    // for the root and the new tree is not attached here. Attaching, when asked, happens on the
    // next lines, after inflation has finished.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. If the layout turns out to lack a required ID, the root has already been added to
    // parent before bind() throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so a failed lookup leaves an attached but unbound tree.
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout holding every required ID somewhere in its tree;
   * ViewBindings.findChildViewById searches its descendants, not only direct children. Each cast
   * throws ClassCastException if the view under an ID has a different type. A missing view
   * produces a NullPointerException, never a null result.
   */
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the lookup.
    int id;
    // The labelled block serves as an early exit. A break skips the return and lands on the error
    // code after the block, with id still holding the ID that failed. For example, if
    // feedback_icon is absent, the first five lookups succeed, id is set to R.id.feedback_icon,
    // and the break sends it to the error message.
    missingId: {
      // The order of lookups decides which ID is reported when several are missing: only the first
      // one in this order is named. The other missing IDs are never checked, so fixing one can
      // reveal the next.
      id = R.id.Disclaimer;
      Button disclaimerButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (disclaimerButton == null) {
        break missingId;
      }

      id = R.id.OpenSource;
      Button openSourceButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (openSourceButton == null) {
        break missingId;
      }

      id = R.id.UserAgreement;
      Button userAgreementButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (userAgreementButton == null) {
        break missingId;
      }

      // id is set before each lookup so that, on a break, it names exactly the view that was not
      // found.
      id = R.id.appbar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.feedback;
      MaterialCardView feedbackCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackCard == null) {
        break missingId;
      }

      id = R.id.feedback_icon;
      ImageView feedbackIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackIcon == null) {
        break missingId;
      }

      id = R.id.feedback_image;
      MaterialCardView feedbackImageCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackImageCard == null) {
        break missingId;
      }

      id = R.id.feedback_subTitle;
      TextView feedbackSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubTitle == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      TextView feedbackTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.feedback_titleLayout;
      ConstraintLayout feedbackTitleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitleLayout == null) {
        break missingId;
      }

      id = R.id.groups;
      MaterialCardView groupsCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (groupsCard == null) {
        break missingId;
      }

      id = R.id.groups_icon;
      ImageView groupsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (groupsIcon == null) {
        break missingId;
      }

      id = R.id.groups_image;
      MaterialCardView groupsImageCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (groupsImageCard == null) {
        break missingId;
      }

      id = R.id.groups_subTitle;
      TextView groupsSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupsSubTitle == null) {
        break missingId;
      }

      id = R.id.groups_title;
      TextView groupsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupsTitle == null) {
        break missingId;
      }

      id = R.id.groups_titleLayout;
      ConstraintLayout groupsTitleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupsTitleLayout == null) {
        break missingId;
      }

      id = R.id.share;
      MaterialCardView shareCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (shareCard == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.share_image;
      MaterialCardView shareImageCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (shareImageCard == null) {
        break missingId;
      }

      id = R.id.share_subTitle;
      TextView shareSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareSubTitle == null) {
        break missingId;
      }

      id = R.id.share_title;
      TextView shareTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.share_titleLayout;
      ConstraintLayout shareTitleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareTitleLayout == null) {
        break missingId;
      }

      id = R.id.sponsor;
      MaterialCardView sponsorCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (sponsorCard == null) {
        break missingId;
      }

      id = R.id.sponsor_icon;
      ImageView sponsorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sponsorIcon == null) {
        break missingId;
      }

      id = R.id.sponsor_image;
      MaterialCardView sponsorImageCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (sponsorImageCard == null) {
        break missingId;
      }

      id = R.id.sponsor_subTitle;
      TextView sponsorSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sponsorSubTitle == null) {
        break missingId;
      }

      id = R.id.sponsor_title;
      TextView sponsorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sponsorTitle == null) {
        break missingId;
      }

      id = R.id.sponsor_titleLayout;
      ConstraintLayout sponsorTitleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sponsorTitleLayout == null) {
        break missingId;
      }

      // The SmartRefreshLayout is found under srl; its field uses a longer name, so searching the
      // layout for the field name will not find it.
      id = R.id.srl;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.versions;
      MaterialCardView versionsCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (versionsCard == null) {
        break missingId;
      }

      id = R.id.versions_icon;
      ImageView versionsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (versionsIcon == null) {
        break missingId;
      }

      id = R.id.versions_image;
      MaterialCardView versionsImageCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (versionsImageCard == null) {
        break missingId;
      }

      id = R.id.versions_subTitle;
      TextView versionsSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (versionsSubTitle == null) {
        break missingId;
      }

      id = R.id.versions_title;
      TextView versionsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (versionsTitle == null) {
        break missingId;
      }

      id = R.id.versions_titleLayout;
      ConstraintLayout versionsTitleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (versionsTitleLayout == null) {
        break missingId;
      }

      // Reached only when all 36 lookups returned a non-null view. The cast of rootView is the one
      // check not guarded by a null test; a root of another type throws ClassCastException here,
      // not the missing-view error.
      return new ActivityAboutBinding((CoordinatorLayout) rootView, disclaimerButton,
          openSourceButton, userAgreementButton, appBar, feedbackCard, feedbackIcon,
          feedbackImageCard, feedbackSubTitle, feedbackTitle, feedbackTitleLayout, groupsCard,
          groupsIcon, groupsImageCard, groupsSubTitle, groupsTitle, groupsTitleLayout, shareCard,
          shareIcon, shareImageCard, shareSubTitle, shareTitle, shareTitleLayout, sponsorCard,
          sponsorIcon, sponsorImageCard, sponsorSubTitle, sponsorTitle, sponsorTitleLayout,
          refreshLayout, toolbar, versionsCard, versionsIcon, versionsImageCard, versionsSubTitle,
          versionsTitle, versionsTitleLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, in
    // the form package:id/entry, so the message shows a readable ID; it throws
    // Resources.NotFoundException if the number is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Produces a message such as Missing required view with ID: followed by the full name, for
    // example one ending in id/feedback_icon. It is thrown as an unchecked exception, so both
    // inflate() overloads pass it straight to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

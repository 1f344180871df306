/*
 * Gives typed access to the views of the fragment_home layout. A caller either inflates the layout
 * through one of the inflate methods or passes an already inflated root to bind. Both routes end
 * in bind, which looks up each required child by its resource ID. If an ID cannot be found, bind
 * throws an exception naming the first such ID; otherwise it passes every view to the constructor.
 * The result holds only final references, set once, and getRoot returns the SmartRefreshLayout at
 * the top of the tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Implementing ViewBinding lets generic fragment code reach the root through getRoot. Every other
 * member is a public final reference to a view found inside that root.
 */
public final class HomeFragmentBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the given root to SmartRefreshLayout, so a layout whose
   * root has another class throws ClassCastException instead of binding.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * Bound from R.id.app, not from an ID that carries the field's name. Card fields drop the _card
   * suffix in their IDs; the only exception is noticeCard, which comes from R.id.notice_card.
   */
  @NonNull
  public final MaterialCardView appCard;

  /**
   * Bound from R.id.app1. It is looked up second because bind follows ID name order, and in that
   * order app1 and its children sort before app_back, since '1' comes before '_'.
   */
  @NonNull
  public final MaterialCardView app1Card;

  /**
   * Bound from R.id.app1_back. Each Back, Subtitle and Title field maps to the ID of its group
   * name plus _back, _subtitle or _title.
   */
  @NonNull
  public final ConstraintLayout app1Back;

  @NonNull
  public final AppCompatTextView app1Subtitle;

  @NonNull
  public final AppCompatTextView app1Title;

  /**
   * Bound from R.id.app_back. It is looked up only after all four app1 views, so a missing app1
   * view is the one reported when both are absent.
   */
  @NonNull
  public final ConstraintLayout appBack;

  @NonNull
  public final AppCompatTextView appSubtitle;

  @NonNull
  public final AppCompatTextView appTitle;

  /**
   * Bound from R.id.atlas. It opens the four-field pattern of card, back, subtitle and title that
   * repeats for most groups in this class.
   */
  @NonNull
  public final MaterialCardView atlasCard;

  @NonNull
  public final ConstraintLayout atlasBack;

  @NonNull
  public final AppCompatTextView atlasSubtitle;

  @NonNull
  public final AppCompatTextView atlasTitle;

  /**
   * Bound from R.id.avatar. As with every card, a view with this ID but another class makes the
   * assignment in bind throw ClassCastException rather than report a missing ID.
   */
  @NonNull
  public final MaterialCardView avatarCard;

  @NonNull
  public final ConstraintLayout avatarBack;

  @NonNull
  public final AppCompatTextView avatarSubtitle;

  @NonNull
  public final AppCompatTextView avatarTitle;

  /**
   * Bound from R.id.banner and typed as the com.youth.banner Banner widget, so the layout must
   * declare that class or a subclass under this ID.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final MaterialCardView douyinCard;

  @NonNull
  public final ConstraintLayout douyinBack;

  @NonNull
  public final AppCompatTextView douyinSubtitle;

  @NonNull
  public final AppCompatTextView douyinTitle;

  @NonNull
  public final MaterialCardView fictionCard;

  @NonNull
  public final ConstraintLayout fictionBack;

  @NonNull
  public final AppCompatTextView fictionSubtitle;

  @NonNull
  public final AppCompatTextView fictionTitle;

  /**
   * Bound from R.id.game, a separate ID from R.id.games. bind looks up all four game views before
   * any games view.
   */
  @NonNull
  public final MaterialCardView gameCard;

  @NonNull
  public final ConstraintLayout gameBack;

  @NonNull
  public final AppCompatTextView gameSubtitle;

  @NonNull
  public final AppCompatTextView gameTitle;

  /**
   * Bound from R.id.games. It has its own back, subtitle and title, which are distinct from those
   * of gameCard.
   */
  @NonNull
  public final MaterialCardView gamesCard;

  @NonNull
  public final ConstraintLayout gamesBack;

  @NonNull
  public final AppCompatTextView gamesSubtitle;

  @NonNull
  public final AppCompatTextView gamesTitle;

  /**
   * Bound from R.id.kong. It is typed as a plain LinearLayout, not as the compat variant used for
   * zyxtBack.
   */
  @NonNull
  public final LinearLayout kongLayout;

  /**
   * Bound from R.id.movie. It is followed in lookup order by movie_back, movie_subtitle and
   * movie_title.
   */
  @NonNull
  public final MaterialCardView movieCard;

  @NonNull
  public final ConstraintLayout movieBack;

  @NonNull
  public final AppCompatTextView movieSubtitle;

  @NonNull
  public final AppCompatTextView movieTitle;

  @NonNull
  public final MaterialCardView musicCard;

  @NonNull
  public final ConstraintLayout musicBack;

  @NonNull
  public final AppCompatTextView musicSubtitle;

  @NonNull
  public final AppCompatTextView musicTitle;

  /**
   * The only card bound from an ID with a _card suffix, R.id.notice_card.
   */
  @NonNull
  public final MaterialCardView noticeCard;

  /**
   * Typed as plain TextView, like noticeTitle, whereas every subtitle and title in the other
   * groups is an AppCompatTextView.
   */
  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final TextView noticeTitle;

  /**
   * Bound from R.id.null_back. The null group has back, subtitle and title fields but no card
   * field in this class.
   */
  @NonNull
  public final ConstraintLayout nullBack;

  @NonNull
  public final AppCompatTextView nullSubtitle;

  @NonNull
  public final AppCompatTextView nullTitle;

  /**
   * Not looked up by ID. bind assigns the cast root to it, so it is always the same object as
   * rootView, and no missing-ID error can ever name it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bound from R.id.trapezium. Unlike the other cards, it has no back, subtitle or title fields
   * beside it.
   */
  @NonNull
  public final MaterialCardView trapeziumCard;

  /**
   * Bound from R.id.video. It is looked up only after the root has been cast, so a root of the
   * wrong class stops bind before this ID is checked.
   */
  @NonNull
  public final MaterialCardView videoCard;

  @NonNull
  public final ConstraintLayout videoBack;

  @NonNull
  public final AppCompatTextView videoSubtitle;

  @NonNull
  public final AppCompatTextView videoTitle;

  @NonNull
  public final MaterialCardView wallCard;

  @NonNull
  public final ConstraintLayout wallBack;

  @NonNull
  public final AppCompatTextView wallSubtitle;

  @NonNull
  public final AppCompatTextView wallTitle;

  @NonNull
  public final MaterialCardView ysjxCard;

  @NonNull
  public final ConstraintLayout ysjxBack;

  @NonNull
  public final AppCompatTextView ysjxSubtitle;

  @NonNull
  public final AppCompatTextView ysjxTitle;

  /**
   * Bound from R.id.zyxt. Its only companion is zyxtBack; there are no subtitle or title fields.
   */
  @NonNull
  public final MaterialCardView zyxtCard;

  /**
   * Typed LinearLayoutCompat, while every other back field is a ConstraintLayout. Code that
   * handles all back views together needs a shared supertype such as ViewGroup.
   */
  @NonNull
  public final LinearLayoutCompat zyxtBack;

  public HomeFragmentBinding(@NonNull SmartRefreshLayout rootView, @NonNull MaterialCardView appCard,
      @NonNull MaterialCardView app1Card, @NonNull ConstraintLayout app1Back,
      @NonNull AppCompatTextView app1Subtitle, @NonNull AppCompatTextView app1Title,
      @NonNull ConstraintLayout appBack, @NonNull AppCompatTextView appSubtitle,
      @NonNull AppCompatTextView appTitle, @NonNull MaterialCardView atlasCard,
      @NonNull ConstraintLayout atlasBack, @NonNull AppCompatTextView atlasSubtitle,
      @NonNull AppCompatTextView atlasTitle, @NonNull MaterialCardView avatarCard,
      @NonNull ConstraintLayout avatarBack, @NonNull AppCompatTextView avatarSubtitle,
      @NonNull AppCompatTextView avatarTitle, @NonNull Banner banner,
      @NonNull MaterialCardView douyinCard, @NonNull ConstraintLayout douyinBack,
      @NonNull AppCompatTextView douyinSubtitle, @NonNull AppCompatTextView douyinTitle,
      @NonNull MaterialCardView fictionCard, @NonNull ConstraintLayout fictionBack,
      @NonNull AppCompatTextView fictionSubtitle, @NonNull AppCompatTextView fictionTitle,
      @NonNull MaterialCardView gameCard, @NonNull ConstraintLayout gameBack,
      @NonNull AppCompatTextView gameSubtitle, @NonNull AppCompatTextView gameTitle,
      @NonNull MaterialCardView gamesCard, @NonNull ConstraintLayout gamesBack,
      @NonNull AppCompatTextView gamesSubtitle, @NonNull AppCompatTextView gamesTitle,
      @NonNull LinearLayout kongLayout, @NonNull MaterialCardView movieCard,
      @NonNull ConstraintLayout movieBack, @NonNull AppCompatTextView movieSubtitle,
      @NonNull AppCompatTextView movieTitle, @NonNull MaterialCardView musicCard,
      @NonNull ConstraintLayout musicBack, @NonNull AppCompatTextView musicSubtitle,
      @NonNull AppCompatTextView musicTitle, @NonNull MaterialCardView noticeCard,
      @NonNull TextView noticeContent, @NonNull TextView noticeTitle,
      @NonNull ConstraintLayout nullBack, @NonNull AppCompatTextView nullSubtitle,
      @NonNull AppCompatTextView nullTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull MaterialCardView trapeziumCard, @NonNull MaterialCardView videoCard,
      @NonNull ConstraintLayout videoBack, @NonNull AppCompatTextView videoSubtitle,
      @NonNull AppCompatTextView videoTitle, @NonNull MaterialCardView wallCard,
      @NonNull ConstraintLayout wallBack, @NonNull AppCompatTextView wallSubtitle,
      @NonNull AppCompatTextView wallTitle, @NonNull MaterialCardView ysjxCard,
      @NonNull ConstraintLayout ysjxBack, @NonNull AppCompatTextView ysjxSubtitle,
      @NonNull AppCompatTextView ysjxTitle, @NonNull MaterialCardView zyxtCard,
      @NonNull LinearLayoutCompat zyxtBack) {
    this.rootView = rootView;
    this.appCard = appCard;
    this.app1Card = app1Card;
    this.app1Back = app1Back;
    this.app1Subtitle = app1Subtitle;
    this.app1Title = app1Title;
    this.appBack = appBack;
    this.appSubtitle = appSubtitle;
    this.appTitle = appTitle;
    this.atlasCard = atlasCard;
    this.atlasBack = atlasBack;
    this.atlasSubtitle = atlasSubtitle;
    this.atlasTitle = atlasTitle;
    this.avatarCard = avatarCard;
    this.avatarBack = avatarBack;
    this.avatarSubtitle = avatarSubtitle;
    this.avatarTitle = avatarTitle;
    this.banner = banner;
    this.douyinCard = douyinCard;
    this.douyinBack = douyinBack;
    this.douyinSubtitle = douyinSubtitle;
    this.douyinTitle = douyinTitle;
    this.fictionCard = fictionCard;
    this.fictionBack = fictionBack;
    this.fictionSubtitle = fictionSubtitle;
    this.fictionTitle = fictionTitle;
    this.gameCard = gameCard;
    this.gameBack = gameBack;
    this.gameSubtitle = gameSubtitle;
    this.gameTitle = gameTitle;
    this.gamesCard = gamesCard;
    this.gamesBack = gamesBack;
    this.gamesSubtitle = gamesSubtitle;
    this.gamesTitle = gamesTitle;
    this.kongLayout = kongLayout;
    this.movieCard = movieCard;
    this.movieBack = movieBack;
    this.movieSubtitle = movieSubtitle;
    this.movieTitle = movieTitle;
    this.musicCard = musicCard;
    this.musicBack = musicBack;
    this.musicSubtitle = musicSubtitle;
    this.musicTitle = musicTitle;
    this.noticeCard = noticeCard;
    this.noticeContent = noticeContent;
    this.noticeTitle = noticeTitle;
    this.nullBack = nullBack;
    this.nullSubtitle = nullSubtitle;
    this.nullTitle = nullTitle;
    this.refreshLayout = refreshLayout;
    this.trapeziumCard = trapeziumCard;
    this.videoCard = videoCard;
    this.videoBack = videoBack;
    this.videoSubtitle = videoSubtitle;
    this.videoTitle = videoTitle;
    this.wallCard = wallCard;
    this.wallBack = wallBack;
    this.wallSubtitle = wallSubtitle;
    this.wallTitle = wallTitle;
    this.ysjxCard = ysjxCard;
    this.ysjxBack = ysjxBack;
    this.ysjxSubtitle = ysjxSubtitle;
    this.ysjxTitle = ysjxTitle;
    this.zyxtCard = zyxtCard;
    this.zyxtBack = zyxtBack;
  }

  /**
   * Returns SmartRefreshLayout rather than View, so callers can use the refresh API on the root
   * without a cast. This is the same object as refreshLayout.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the returned root is unattached and gets no layout parameters generated
   * from a parent. The caller must add it to a container itself.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise addView throws
   * NullPointerException. When it is false, parent may be null and is only used for layout
   * parameters.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false on purpose: with true, LayoutInflater returns the parent
    // instead of the layout's own root, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Attaching here, before bind, means that if bind later throws, the root stays added to
      // parent even though no binding is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated view, including one created elsewhere, provided its class is
   * SmartRefreshLayout or a subclass and it contains every required ID. Because id is set before
   * each search, the variable still holds the failing ID when the labeled block is left by break.
   * A full success returns from inside the block and never reaches the throw.
   */
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Leaving this block through break is the only way to reach the error code after it.
    missingId: {
      // Writing id before each search is what lets the error path name this view. A new lookup
      // added without updating id would report the previous ID instead.
      id = R.id.app;
      // findChildViewById searches the children of rootView for the ID and returns null when
      // nothing matches. Its generic return type means that a match of the wrong class throws
      // ClassCastException at this assignment instead of breaking out.
      MaterialCardView appCard = ViewBindings.findChildViewById(rootView, id);
      if (appCard == null) {
        break missingId;
      }

      // Example: if R.id.app1 and R.id.video are both absent, the break here fires first. id keeps
      // R.id.app1, the message names app1, and video is never checked.
      id = R.id.app1;
      MaterialCardView app1Card = ViewBindings.findChildViewById(rootView, id);
      if (app1Card == null) {
        break missingId;
      }

      id = R.id.app1_back;
      ConstraintLayout app1Back = ViewBindings.findChildViewById(rootView, id);
      if (app1Back == null) {
        break missingId;
      }

      id = R.id.app1_subtitle;
      AppCompatTextView app1Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (app1Subtitle == null) {
        break missingId;
      }

      id = R.id.app1_title;
      AppCompatTextView app1Title = ViewBindings.findChildViewById(rootView, id);
      if (app1Title == null) {
        break missingId;
      }

      id = R.id.app_back;
      ConstraintLayout appBack = ViewBindings.findChildViewById(rootView, id);
      if (appBack == null) {
        break missingId;
      }

      id = R.id.app_subtitle;
      AppCompatTextView appSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (appSubtitle == null) {
        break missingId;
      }

      id = R.id.app_title;
      AppCompatTextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.atlas;
      MaterialCardView atlasCard = ViewBindings.findChildViewById(rootView, id);
      if (atlasCard == null) {
        break missingId;
      }

      id = R.id.atlas_back;
      ConstraintLayout atlasBack = ViewBindings.findChildViewById(rootView, id);
      if (atlasBack == null) {
        break missingId;
      }

      id = R.id.atlas_subtitle;
      AppCompatTextView atlasSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (atlasSubtitle == null) {
        break missingId;
      }

      id = R.id.atlas_title;
      AppCompatTextView atlasTitle = ViewBindings.findChildViewById(rootView, id);
      if (atlasTitle == null) {
        break missingId;
      }

      id = R.id.avatar;
      MaterialCardView avatarCard = ViewBindings.findChildViewById(rootView, id);
      if (avatarCard == null) {
        break missingId;
      }

      id = R.id.avatar_back;
      ConstraintLayout avatarBack = ViewBindings.findChildViewById(rootView, id);
      if (avatarBack == null) {
        break missingId;
      }

      id = R.id.avatar_subtitle;
      AppCompatTextView avatarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (avatarSubtitle == null) {
        break missingId;
      }

      id = R.id.avatar_title;
      AppCompatTextView avatarTitle = ViewBindings.findChildViewById(rootView, id);
      if (avatarTitle == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.douyin;
      MaterialCardView douyinCard = ViewBindings.findChildViewById(rootView, id);
      if (douyinCard == null) {
        break missingId;
      }

      id = R.id.douyin_back;
      ConstraintLayout douyinBack = ViewBindings.findChildViewById(rootView, id);
      if (douyinBack == null) {
        break missingId;
      }

      id = R.id.douyin_subtitle;
      AppCompatTextView douyinSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (douyinSubtitle == null) {
        break missingId;
      }

      id = R.id.douyin_title;
      AppCompatTextView douyinTitle = ViewBindings.findChildViewById(rootView, id);
      if (douyinTitle == null) {
        break missingId;
      }

      id = R.id.fiction;
      MaterialCardView fictionCard = ViewBindings.findChildViewById(rootView, id);
      if (fictionCard == null) {
        break missingId;
      }

      id = R.id.fiction_back;
      ConstraintLayout fictionBack = ViewBindings.findChildViewById(rootView, id);
      if (fictionBack == null) {
        break missingId;
      }

      id = R.id.fiction_subtitle;
      AppCompatTextView fictionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fictionSubtitle == null) {
        break missingId;
      }

      id = R.id.fiction_title;
      AppCompatTextView fictionTitle = ViewBindings.findChildViewById(rootView, id);
      if (fictionTitle == null) {
        break missingId;
      }

      id = R.id.game;
      MaterialCardView gameCard = ViewBindings.findChildViewById(rootView, id);
      if (gameCard == null) {
        break missingId;
      }

      id = R.id.game_back;
      ConstraintLayout gameBack = ViewBindings.findChildViewById(rootView, id);
      if (gameBack == null) {
        break missingId;
      }

      id = R.id.game_subtitle;
      AppCompatTextView gameSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (gameSubtitle == null) {
        break missingId;
      }

      id = R.id.game_title;
      AppCompatTextView gameTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameTitle == null) {
        break missingId;
      }

      id = R.id.games;
      MaterialCardView gamesCard = ViewBindings.findChildViewById(rootView, id);
      if (gamesCard == null) {
        break missingId;
      }

      id = R.id.games_back;
      ConstraintLayout gamesBack = ViewBindings.findChildViewById(rootView, id);
      if (gamesBack == null) {
        break missingId;
      }

      id = R.id.games_subtitle;
      AppCompatTextView gamesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (gamesSubtitle == null) {
        break missingId;
      }

      id = R.id.games_title;
      AppCompatTextView gamesTitle = ViewBindings.findChildViewById(rootView, id);
      if (gamesTitle == null) {
        break missingId;
      }

      id = R.id.kong;
      LinearLayout kongLayout = ViewBindings.findChildViewById(rootView, id);
      if (kongLayout == null) {
        break missingId;
      }

      id = R.id.movie;
      MaterialCardView movieCard = ViewBindings.findChildViewById(rootView, id);
      if (movieCard == null) {
        break missingId;
      }

      id = R.id.movie_back;
      ConstraintLayout movieBack = ViewBindings.findChildViewById(rootView, id);
      if (movieBack == null) {
        break missingId;
      }

      id = R.id.movie_subtitle;
      AppCompatTextView movieSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (movieSubtitle == null) {
        break missingId;
      }

      id = R.id.movie_title;
      AppCompatTextView movieTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieTitle == null) {
        break missingId;
      }

      id = R.id.music;
      MaterialCardView musicCard = ViewBindings.findChildViewById(rootView, id);
      if (musicCard == null) {
        break missingId;
      }

      id = R.id.music_back;
      ConstraintLayout musicBack = ViewBindings.findChildViewById(rootView, id);
      if (musicBack == null) {
        break missingId;
      }

      id = R.id.music_subtitle;
      AppCompatTextView musicSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (musicSubtitle == null) {
        break missingId;
      }

      id = R.id.music_title;
      AppCompatTextView musicTitle = ViewBindings.findChildViewById(rootView, id);
      if (musicTitle == null) {
        break missingId;
      }

      id = R.id.notice_card;
      MaterialCardView noticeCard = ViewBindings.findChildViewById(rootView, id);
      if (noticeCard == null) {
        break missingId;
      }

      id = R.id.notice_content;
      TextView noticeContent = ViewBindings.findChildViewById(rootView, id);
      if (noticeContent == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      id = R.id.null_back;
      ConstraintLayout nullBack = ViewBindings.findChildViewById(rootView, id);
      if (nullBack == null) {
        break missingId;
      }

      id = R.id.null_subtitle;
      AppCompatTextView nullSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (nullSubtitle == null) {
        break missingId;
      }

      id = R.id.null_title;
      AppCompatTextView nullTitle = ViewBindings.findChildViewById(rootView, id);
      if (nullTitle == null) {
        break missingId;
      }

      // The root is cast here, between the null_title and trapezium lookups. A root of the wrong
      // class therefore throws ClassCastException only after every earlier ID was found, and
      // missing IDs later in the order go unreported.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.trapezium;
      MaterialCardView trapeziumCard = ViewBindings.findChildViewById(rootView, id);
      if (trapeziumCard == null) {
        break missingId;
      }

      id = R.id.video;
      MaterialCardView videoCard = ViewBindings.findChildViewById(rootView, id);
      if (videoCard == null) {
        break missingId;
      }

      id = R.id.video_back;
      ConstraintLayout videoBack = ViewBindings.findChildViewById(rootView, id);
      if (videoBack == null) {
        break missingId;
      }

      id = R.id.video_subtitle;
      AppCompatTextView videoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (videoSubtitle == null) {
        break missingId;
      }

      id = R.id.video_title;
      AppCompatTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.wall;
      MaterialCardView wallCard = ViewBindings.findChildViewById(rootView, id);
      if (wallCard == null) {
        break missingId;
      }

      id = R.id.wall_back;
      ConstraintLayout wallBack = ViewBindings.findChildViewById(rootView, id);
      if (wallBack == null) {
        break missingId;
      }

      id = R.id.wall_subtitle;
      AppCompatTextView wallSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (wallSubtitle == null) {
        break missingId;
      }

      id = R.id.wall_title;
      AppCompatTextView wallTitle = ViewBindings.findChildViewById(rootView, id);
      if (wallTitle == null) {
        break missingId;
      }

      id = R.id.ysjx;
      MaterialCardView ysjxCard = ViewBindings.findChildViewById(rootView, id);
      if (ysjxCard == null) {
        break missingId;
      }

      id = R.id.ysjx_back;
      ConstraintLayout ysjxBack = ViewBindings.findChildViewById(rootView, id);
      if (ysjxBack == null) {
        break missingId;
      }

      id = R.id.ysjx_subtitle;
      AppCompatTextView ysjxSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ysjxSubtitle == null) {
        break missingId;
      }

      id = R.id.ysjx_title;
      AppCompatTextView ysjxTitle = ViewBindings.findChildViewById(rootView, id);
      if (ysjxTitle == null) {
        break missingId;
      }

      id = R.id.zyxt;
      MaterialCardView zyxtCard = ViewBindings.findChildViewById(rootView, id);
      if (zyxtCard == null) {
        break missingId;
      }

      id = R.id.zyxt_back;
      LinearLayoutCompat zyxtBack = ViewBindings.findChildViewById(rootView, id);
      if (zyxtBack == null) {
        break missingId;
      }

      // Every lookup succeeded. The root is cast again for rootView, and refreshLayout passes the
      // same object a second time. Arguments must keep the constructor's parameter order, because
      // many neighbours share a type, so a swap would still compile.
      return new HomeFragmentBinding((SmartRefreshLayout) rootView, appCard, app1Card, app1Back,
          app1Subtitle, app1Title, appBack, appSubtitle, appTitle, atlasCard, atlasBack,
          atlasSubtitle, atlasTitle, avatarCard, avatarBack, avatarSubtitle, avatarTitle, banner,
          douyinCard, douyinBack, douyinSubtitle, douyinTitle, fictionCard, fictionBack,
          fictionSubtitle, fictionTitle, gameCard, gameBack, gameSubtitle, gameTitle, gamesCard,
          gamesBack, gamesSubtitle, gamesTitle, kongLayout, movieCard, movieBack, movieSubtitle,
          movieTitle, musicCard, musicBack, musicSubtitle, musicTitle, noticeCard, noticeContent,
          noticeTitle, nullBack, nullSubtitle, nullTitle, refreshLayout, trapeziumCard, videoCard,
          videoBack, videoSubtitle, videoTitle, wallCard, wallBack, wallSubtitle, wallTitle,
          ysjxCard, ysjxBack, ysjxSubtitle, ysjxTitle, zyxtCard, zyxtBack);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the message.
    // It throws Resources.NotFoundException if the ID is not among the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, instead of returning null, means callers never receive a partly bound object. In
    // the example above, the message ends with id/app1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

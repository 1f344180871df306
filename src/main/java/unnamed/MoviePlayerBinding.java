/*
 * Gives typed access to the views of the movie_player layout, which has a LinearLayout root.
 * inflate builds the tree and passes the root to bind. bind looks up ten required children in a
 * fixed order and either builds the holder or throws, naming the first missing id. The constructor
 * is private, so a finished instance always holds every view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.app.htgjx2026.Dkplayer.UaoanVideoPlayer;
import com.app.htgjx2026.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

/** Holds the views of the movie_player layout. */
public final class MoviePlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as UaoanVideoPlayer, so the player view in the layout must be of that class.
   */
  @NonNull
  public final UaoanVideoPlayer player;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialCardView playSheetCard;

  /**
   * The card and the icon and label inside it are separate fields, so code can change the icon and
   * the text directly without searching the card.
   */
  @NonNull
  public final MaterialCardView favoriteCard;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final TextView favoriteLabel;

  @NonNull
  public final MaterialCardView downloadCard;

  @NonNull
  public final MaterialCardView castCard;

  /**
   * Only looked up here; linking the tabs to viewPager is left to the user of the binding.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private MoviePlayerBinding(@NonNull LinearLayout rootView, @NonNull UaoanVideoPlayer player, @NonNull TextView titleText, @NonNull MaterialCardView playSheetCard, @NonNull MaterialCardView favoriteCard, @NonNull ImageView favoriteIcon, @NonNull TextView favoriteLabel, @NonNull MaterialCardView downloadCard, @NonNull MaterialCardView castCard, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.player = player;
    this.titleText = titleText;
    this.playSheetCard = playSheetCard;
    this.favoriteCard = favoriteCard;
    this.favoriteIcon = favoriteIcon;
    this.favoriteLabel = favoriteLabel;
    this.downloadCard = downloadCard;
    this.castCard = castCard;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoviePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout size attributes are not applied until it
    // gets params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoviePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's root rather than the parent. A
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.movie_player, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoviePlayerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that lookup's id. The
    // order below decides which id is named when several are missing, starting with player.
    missingId: {
      id = R.id.player;
      // findChildViewById searches below rootView and casts to the declared type. A view with the
      // right id but the wrong class throws a ClassCastException instead of being reported as
      // missing.
      UaoanVideoPlayer player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.playSheetCard;
      MaterialCardView playSheetCard = ViewBindings.findChildViewById(rootView, id);
      if (playSheetCard == null) {
        break missingId;
      }

      id = R.id.favoriteCard;
      MaterialCardView favoriteCard = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCard == null) {
        break missingId;
      }

      id = R.id.favoriteIcon;
      // Looked up from rootView, not from favoriteCard, so it is found wherever it sits in the
      // tree.
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.favoriteLabel;
      TextView favoriteLabel = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLabel == null) {
        break missingId;
      }

      id = R.id.downloadCard;
      MaterialCardView downloadCard = ViewBindings.findChildViewById(rootView, id);
      if (downloadCard == null) {
        break missingId;
      }

      id = R.id.castCard;
      MaterialCardView castCard = ViewBindings.findChildViewById(rootView, id);
      if (castCard == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only a LinearLayout passed to bind gets this far; any other root type throws a
      // ClassCastException here.
      return new MoviePlayerBinding((LinearLayout) rootView, player, titleText, playSheetCard, favoriteCard, favoriteIcon, favoriteLabel, downloadCard, castCard, tabLayout, viewPager);
    }
    // Turns the failing id into its full "package:type/entry" name, e.g. "…:id/tabLayout", for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

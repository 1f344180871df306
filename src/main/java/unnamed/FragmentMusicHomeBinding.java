/*
 * Gives typed access to the views of the fragment_music_home layout: an app bar, a search bar and
 * search view with a suggestion container, a header and list for recently added songs, a notice
 * card with title and content, a refresh layout and a card named trapezium. It offers only the
 * three-argument inflate, which passes the inflated root to bind. bind looks up twelve children by
 * ID and builds the object only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMusicHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the inflated root, so the layout's top element
   * must be a CoordinatorLayout.
   */
  public final CoordinatorLayout rootView;

  public final AppBarLayout appBar;

  public final SearchBar catSearchBar;

  public final SearchView catSearchView;

  public final LinearLayout catSearchViewSuggestionContainer;

  public final LinearLayout itemHeaderSongsLastestAdded;

  public final LinearLayout layoutSongsLastestAdded;

  public final MaterialCardView noticeCard;

  public final TextView noticeContent;

  public final TextView noticeTitle;

  public final RecyclerView rvSongsLastestAdded;

  public final SmartRefreshLayout srl;

  public final MaterialCardView trapezium;

  /**
   * Copies each argument into its field with no null checks; bind is the path that ensures every
   * view exists.
   */
  public FragmentMusicHomeBinding(CoordinatorLayout rootView,
      AppBarLayout appBar, SearchBar catSearchBar,
      SearchView catSearchView,
      LinearLayout catSearchViewSuggestionContainer,
      LinearLayout itemHeaderSongsLastestAdded,
      LinearLayout layoutSongsLastestAdded, MaterialCardView noticeCard,
      TextView noticeContent, TextView noticeTitle,
      RecyclerView rvSongsLastestAdded, SmartRefreshLayout srl,
      MaterialCardView trapezium) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.catSearchBar = catSearchBar;
    this.catSearchView = catSearchView;
    this.catSearchViewSuggestionContainer = catSearchViewSuggestionContainer;
    this.itemHeaderSongsLastestAdded = itemHeaderSongsLastestAdded;
    this.layoutSongsLastestAdded = layoutSongsLastestAdded;
    this.noticeCard = noticeCard;
    this.noticeContent = noticeContent;
    this.noticeTitle = noticeTitle;
    this.rvSongsLastestAdded = rvSongsLastestAdded;
    this.srl = srl;
    this.trapezium = trapezium;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent is allowed only when attachToParent is false; attaching with a null parent fails
   * at addView.
   */
  public static FragmentMusicHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the inflated root, not parent; adding it by
    // hand afterwards gives the same attachment.
    View root = inflater.inflate(R.layout.fragment_music_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMusicHomeBinding bind(View rootView) {
    // Keeps the ID of the current lookup so the exception can report which required view failed
    // first.
    int id;
    // A break from any check below skips the constructor call and falls through to the exception.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cat_search_bar;
      SearchBar catSearchBar = (SearchBar) ViewBindings.findChildViewById(rootView, id);
      if (catSearchBar == null) {
        break missingId;
      }

      id = R.id.cat_search_view;
      SearchView catSearchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (catSearchView == null) {
        break missingId;
      }

      id = R.id.cat_search_view_suggestion_container;
      LinearLayout catSearchViewSuggestionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (catSearchViewSuggestionContainer == null) {
        break missingId;
      }

      id = R.id.item_header_songs_lastest_added;
      LinearLayout itemHeaderSongsLastestAdded = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderSongsLastestAdded == null) {
        break missingId;
      }

      id = R.id.layout_songs_lastest_added;
      LinearLayout layoutSongsLastestAdded = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSongsLastestAdded == null) {
        break missingId;
      }

      id = R.id.notice_card;
      MaterialCardView noticeCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (noticeCard == null) {
        break missingId;
      }

      id = R.id.notice_content;
      TextView noticeContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noticeContent == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      id = R.id.rv_songs_lastest_added;
      RecyclerView rvSongsLastestAdded = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSongsLastestAdded == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.trapezium;
      MaterialCardView trapezium = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (trapezium == null) {
        break missingId;
      }

      // Runs only once all twelve children are found; the cast of rootView can still fail with
      // ClassCastException if the top element is another type.
      return new FragmentMusicHomeBinding((CoordinatorLayout) rootView, appBar, catSearchBar,
          catSearchView, catSearchViewSuggestionContainer, itemHeaderSongsLastestAdded,
          layoutSongsLastestAdded, noticeCard, noticeContent, noticeTitle, rvSongsLastestAdded, srl,
          trapezium);
    }
    // Resolves the failing ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException, so callers that want to recover from a mismatched layout must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

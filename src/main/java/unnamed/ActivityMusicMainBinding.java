/*
 * Maps the activity_music_main layout onto typed fields. inflate creates the tree and defers to
 * bind. bind finds the pager, three FrameLayout containers and the bottom navigation by id, in
 * that order. It stops at the first missing one, and everything else reads the fields set by the
 * private constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.htgjx2026.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Holds the views of the activity_music_main layout. */
public final class ActivityMusicMainBinding implements ViewBinding {
  /**
   * The CoordinatorLayout the whole layout hangs from. It is returned by getRoot and is the object
   * cast in bind.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final FrameLayout fullPlayerContainer;

  @NonNull
  public final FrameLayout miniPlayerContainer;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  private ActivityMusicMainBinding(@NonNull CoordinatorLayout rootView, @NonNull ViewPager2 viewPager, @NonNull FrameLayout bottomSheet, @NonNull FrameLayout fullPlayerContainer, @NonNull FrameLayout miniPlayerContainer, @NonNull BottomNavigationView bottomNavigation) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.bottomSheet = bottomSheet;
    this.fullPlayerContainer = fullPlayerContainer;
    this.miniPlayerContainer = miniPlayerContainer;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root must be added or set as content by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. If attachToParent is true, the explicit addView
    // attaches instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_music_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit: any null lookup breaks out with id still holding
    // the id just searched for, and only a full set of views reaches the return.
    missingId: {
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.full_player_container;
      FrameLayout fullPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullPlayerContainer == null) {
        break missingId;
      }

      id = R.id.mini_player_container;
      FrameLayout miniPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerContainer == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // Fails with ClassCastException if bind is handed a root that is not a CoordinatorLayout.
      return new ActivityMusicMainBinding((CoordinatorLayout) rootView, viewPager, bottomSheet, fullPlayerContainer, miniPlayerContainer, bottomNavigation);
    }
    // Resolves the id to its resource name for the message. A NullPointerException is thrown
    // rather than returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

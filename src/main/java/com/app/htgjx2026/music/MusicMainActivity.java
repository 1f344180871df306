/*
 * Hosts the music screens: a ViewPager2 of three fragments switched only through the bottom
 * navigation, and a bottom sheet that holds the mini and full player fragments. onCreate inflates
 * the binding, runs initAll (remote config fetch, pager, player fragments, bottom sheet,
 * controller connection) and then gets the PlaylistManager. Sliding the sheet cross-fades mini
 * player, full player and navigation through applySlideOffset, and applyState fixes the final
 * visibility when a state settles. Once the MediaController connects to MusicService it is handed
 * to the PlaylistManager, and both players are rebound on the UI thread.
 */
package com.app.htgjx2026.music;

import android.content.ComponentName;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.media3.session.MediaController;
import androidx.media3.session.SessionToken;
import androidx.viewpager2.widget.ViewPager2;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.app.htgjx2026.music.Player.FullPlayerFragment;
import com.app.htgjx2026.music.Player.MiniPlayerFragment;
import com.app.htgjx2026.music.Service.MusicService;
import com.app.htgjx2026.music.fragment.MusicClassfiyFragment;
import com.app.htgjx2026.music.fragment.MusicHomeFragment;
import com.app.htgjx2026.music.fragment.MusicMyFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.color.DynamicColors;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;

import unnamed.ActivityMusicMainBinding;
import unnamed.AppUtils;
import unnamed.ApiUrls;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.MainPagerAdapter;
import unnamed.PlaylistManager;
import unnamed.Rc4Cipher;

/**
 * 音乐主界面
 * - 主内容使用 Fragment + ViewPager2
 * - 底部使用 BottomSheet 放置 MiniPlayer 与 FullPlayer（嵌入 Fragments）
 * - BottomSheet 滑动时在 nav 与 mini / full player 间做平滑渐隐/显示
 */
public class MusicMainActivity extends BaseActivity {

    public ActivityMusicMainBinding binding;
    public ViewPager2 viewPager;
    public BottomNavigationView bottomNavigation;
    public View miniPlayerContainer;
    public View fullPlayerContainer;
    public BottomSheetBehavior<View> bottomSheetBehavior;
    public MainPagerAdapter pagerAdapter;

    /**
     * Raw list that setupViewPager replaces. Its order (home, classify, my) must match the page
     * indexes used in onNavItemSelected.
     */
    public ArrayList fragments = new ArrayList<>();

    public MiniPlayerFragment miniPlayerFragment;
    public FullPlayerFragment fullPlayerFragment;

    public MusicHomeFragment homeFragment;

    // 使用 PlaylistManager 管理播放队列与状态
    public PlaylistManager playbackController;

    // MediaController future 用于连接 MusicService
    public ListenableFuture<MediaController> mediaControllerFuture;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before inflation so the inflated views pick up the dynamic color theme.
        DynamicColors.applyToActivityIfAvailable(this);
        binding = ActivityMusicMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bindViews();
        // Order matters here: setupPlayerFragments must fill the containers before
        // setupBottomSheet looks them up and starts listening to slides.
        initAll();

        // 获取播放队列管理器
        playbackController = PlaylistManager.getInstance(this);
    }

    private void bindViews() {
        viewPager = binding.viewPager;
        bottomNavigation = binding.bottomNavigation;

        homeFragment = new MusicHomeFragment();
    }

    private void initAll() {
        loadRemoteConfig();
        setupViewPager();
        setupPlayerFragments();
        setupBottomSheet();
        initMediaController(); // 连接到 MusicService
    }

    /**
     * Shows a blocking loading dialog while the config request runs. Either outcome dismisses it
     * and calls ApiUrls.setConfig exactly once.
     */
    public final void loadRemoteConfig() {
        String url = "https://config.example/api.json";
        AppUtils.showLoadingDialog(this);
        HttpClient.getInstance().request(url, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                AppUtils.dismissCurrentDialog();
                // The response body is decrypted with Rc4Cipher before it is stored.
                result = Rc4Cipher.decrypt("RC4_KEY_PLACEHOLDER", result);
                ApiUrls.setConfig(result);
            }

            @Override
            public void onFailure(Exception e) {
                AppUtils.dismissCurrentDialog();
                ApiUrls.setConfig("");
            }
        });
    }

    public PlaylistManager getPlaybackController() {
        return playbackController;
    }

    public final void setupViewPager() {
        // List positions 0, 1 and 2 are the page indexes that onNavItemSelected selects.
        fragments = new ArrayList<>();
        fragments.add(homeFragment);
        fragments.add(new MusicClassfiyFragment());
        fragments.add(new MusicMyFragment());

        pagerAdapter = new MainPagerAdapter(this, fragments);
        viewPager.setAdapter(pagerAdapter);
        // Pages change only through the navigation bar, never by swiping.
        viewPager.setUserInputEnabled(false); // 禁止滑动切换页面，点击底部导航切换
        // Keeping all three pages alive means switching tabs never recreates a fragment.
        viewPager.setOffscreenPageLimit(fragments.size()); // 预加载所有页面，避免切换时重新加载
        bottomNavigation.setOnItemSelectedListener(this::onNavItemSelected);
        // 同步ViewPager和BottomNavigation的选中状态
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Assumes the menu items are in the same order as the pages, so position n selects
                // menu item n.
                bottomNavigation.setSelectedItemId(bottomNavigation.getMenu().getItem(position).getItemId());
            }
        });
    }

    public final void setupBottomSheet() {
        View bottomSheet = binding.bottomSheet;
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        // With hiding disabled, the user cannot drag the sheet away.
        bottomSheetBehavior.setHideable(false);

        miniPlayerContainer = bottomSheet.findViewById(R.id.mini_player_container);
        fullPlayerContainer = bottomSheet.findViewById(R.id.full_player_container);
        // 初始隐藏 full player
        fullPlayerContainer.setVisibility(View.GONE);
        fullPlayerContainer.setAlpha(0f);

        // 为 mini player 添加点击监听，允许展开到全屏
        if (miniPlayerContainer != null) {
            miniPlayerContainer.setClickable(true);
            miniPlayerContainer.setFocusable(true);
            miniPlayerContainer.setOnClickListener(this::onMiniPlayerClick);
        }

        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                applySlideOffset(slideOffset);
            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                applyState(newState);
            }
        });
    }

    /**
     * The mini and full player fragments are placed into their two containers within the bottom
     * sheet.
     */
    public final void setupPlayerFragments() {
        miniPlayerFragment = new MiniPlayerFragment();
        fullPlayerFragment = new FullPlayerFragment();

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.mini_player_container, miniPlayerFragment)
                .replace(R.id.full_player_container, fullPlayerFragment)
                .commit();

        // 初始化时绑定 ViewModel（如果 controller 已就绪）
        if (playbackController != null) {
            miniPlayerFragment.bindViewModel(playbackController);
            fullPlayerFragment.bindViewModel(playbackController);
        }
    }

    public final void initMediaController() {
        // The token targets MusicService, and buildAsync starts the connection without blocking
        // the UI.
        SessionToken sessionToken = new SessionToken(this, new ComponentName(this, MusicService.class));
        mediaControllerFuture = new MediaController.Builder(this, sessionToken).buildAsync();
        // directExecutor runs the listener on whichever thread completes the future, which is why
        // onMediaControllerReady moves to the UI thread before touching the fragments.
        mediaControllerFuture.addListener(() -> onMediaControllerReady(), MoreExecutors.directExecutor());
    }

    public final void onMediaControllerReady() {
        try {
            // The future is already complete here, so get() does not wait. A failed connection
            // throws, the exception is swallowed, and the players stay unbound.
            MediaController controller = mediaControllerFuture.get();
            playbackController.setPlayer(controller);
            runOnUiThread(this::updatePlayers);
        } catch (Exception e) {
            // 连接失败时忽略
        }
    }

    @Override
    protected void onDestroy() {
        if (mediaControllerFuture != null) {
            MediaController.releaseFuture(mediaControllerFuture);
        }
        super.onDestroy();
    }

    /**
     * Both fragments are rebound to the same controller. A null fragment is skipped.
     */
    public void updatePlayers() {
        if (miniPlayerFragment != null) {
            miniPlayerFragment.bindViewModel(playbackController);
        }
        if (fullPlayerFragment != null) {
            fullPlayerFragment.bindViewModel(playbackController);
        }
    }

    /**
     * 底部导航选择逻辑：切换 ViewPager 对应页面。
     */

    public final boolean onNavItemSelected(MenuItem item) {
        // Maps menu ids to pages 0 to 2 with no scroll animation. An unknown id returns false,
        // which leaves the navigation selection unchanged.
        int itemId = item.getItemId();
        if (itemId == R.id.nav_home) {
            viewPager.setCurrentItem(0, false);
            return true;
        } else if (itemId == R.id.nav_song_list) {
            viewPager.setCurrentItem(1, false);
            return true;
        } else if (itemId == R.id.nav_my) {
            viewPager.setCurrentItem(2, false);
            return true;
        }
        return false;
    }

    /**
     * 根据 BottomSheet 的滑动进度 (0 = 折叠, 1 = 全展开) 实时调整 mini / full player 的透明度，
     * 并同步底部 nav 的可见性，提供丝滑动画。
     */
    public final void applySlideOffset(float slideOffset) {
        if (miniPlayerContainer == null || fullPlayerContainer == null) {
            return;
        }

        // 先设置 mini 与 full 的透明度
        if (slideOffset < 0f) {
            // Below collapsed only the mini player fades, for example to 0.7 at -0.3, and the
            // navigation stays fully shown.
            miniPlayerContainer.setAlpha(Math.max(0f, 1f + slideOffset));
            fullPlayerContainer.setAlpha(0f);
            if (binding != null && binding.bottomNavigation != null) {
                binding.bottomNavigation.setAlpha(1f);
                binding.bottomNavigation.setVisibility(View.VISIBLE);
            }
        } else {
            // 正向处理 nav 的透明度与可见性（由折叠 -> 展开过程中渐隐）
            if (binding != null && binding.bottomNavigation != null) {
                if (slideOffset > 0.1f) {
                    // The navigation fades out between offset 0.1 and 0.4. For example, 0.25 gives
                    // 1 - 0.15/0.3 = 0.5, and anything from 0.4 up gives 0.
                    float navAlpha = 1f - Math.min(1f, (slideOffset - 0.1f) / 0.3f);
                    binding.bottomNavigation.setAlpha(Math.max(0f, navAlpha));
                    // 确保 nav 在折叠过程中处于 VISIBLE（以便在接近折叠时能完整淡入），由 applyState 最终决定 final 可见性
                    binding.bottomNavigation.setVisibility(View.VISIBLE);
                } else {
                    binding.bottomNavigation.setAlpha(1f);
                    binding.bottomNavigation.setVisibility(View.VISIBLE);
                }
            }

            // The players cross at 0.2. Above it the full player fades in, for example 0.6 gives
            // (0.4/0.8) = 0.5, reaching 1 at full expansion, while the mini player stays at 0.
            if (slideOffset > 0.2f) {
                float alpha = Math.min(1f, (slideOffset - 0.2f) / 0.8f);
                fullPlayerContainer.setAlpha(alpha);
                miniPlayerContainer.setAlpha(0f);
            } else {
                // Below 0.2 the mini player fades out, for example 0.1 gives 1 - 0.5 = 0.5.
                float alpha = Math.max(0f, 1f - (slideOffset / 0.2f));
                miniPlayerContainer.setAlpha(alpha);
                fullPlayerContainer.setAlpha(0f);
            }
        }
    }

    /**
     * 当 BottomSheet 状态改变时，统一控制 nav 和 player 容器的可见性，
     * 并在收起完成时显示 nav（确保布局和点击已完全恢复）。
     */
    public final void applyState(int newState) {
        // Sets the end values once a state settles, overriding whatever alpha the last slide frame
        // left behind.
        if (miniPlayerContainer == null || fullPlayerContainer == null) return;

        switch (newState) {
            case BottomSheetBehavior.STATE_EXPANDED:
                miniPlayerContainer.setVisibility(View.VISIBLE);
                miniPlayerContainer.setAlpha(0f);
                fullPlayerContainer.setVisibility(View.VISIBLE);
                fullPlayerContainer.setAlpha(1f);
                if (binding != null) {
                    binding.bottomNavigation.setAlpha(0f);
                    // INVISIBLE keeps the navigation's layout space and stops it receiving touches
                    // while the full player covers the screen.
                    binding.bottomNavigation.setVisibility(View.INVISIBLE);
                }
                break;
            case BottomSheetBehavior.STATE_COLLAPSED:
                miniPlayerContainer.setVisibility(View.VISIBLE);
                miniPlayerContainer.setAlpha(1f);
                fullPlayerContainer.setVisibility(View.VISIBLE);
                fullPlayerContainer.setAlpha(0f);
                if (binding != null) {
                    binding.bottomNavigation.setAlpha(1f);
                    binding.bottomNavigation.setVisibility(View.VISIBLE);
                }
                break;
            // During motion only visibility is forced. The alphas are left to applySlideOffset.
            case BottomSheetBehavior.STATE_DRAGGING:
            case BottomSheetBehavior.STATE_SETTLING:
                if (binding != null) {
                    binding.bottomNavigation.setVisibility(View.VISIBLE);
                }
                miniPlayerContainer.setVisibility(View.VISIBLE);
                fullPlayerContainer.setVisibility(View.VISIBLE);
                break;
            case BottomSheetBehavior.STATE_HIDDEN:
                miniPlayerContainer.setVisibility(View.GONE);
                miniPlayerContainer.setAlpha(0f);
                fullPlayerContainer.setVisibility(View.GONE);
                fullPlayerContainer.setAlpha(0f);
                if (binding != null) {
                    binding.bottomNavigation.setAlpha(1f);
                    binding.bottomNavigation.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Mini player 点击：展开 bottom sheet
     */
    public final void onMiniPlayerClick(View v) {
        // Expands from collapsed, and goes from hidden to collapsed to expanded in two calls.
        // Dragging, settling or an already expanded sheet ignores the click.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            // 完整展开
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            // 先变为 collapsed 然后 expanded
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}

/*
 * Shows the passed episodes as a vertically swiping ViewPager2, one page per episode built by
 * PlayletPagerAdapter, opening at the given position. A page-change callback finds each page's
 * fragment through the fragment manager. It marks the newly selected page visible and the previous
 * one hidden. currentIndex follows the selected page, so the delayed visibility pass and onPause
 * and onResume act on the page currently shown.
 */
package com.app.htgjx2026.View.Movie.View.Movie;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.app.htgjx2026.Base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ActivityPlayletPlayerBinding;
import unnamed.PlayletPagerAdapter;

public class PlayletPlayerActivity extends BaseActivity {

    public ActivityPlayletPlayerBinding binding;
    public ViewPager2 pager;

    public PlayletPagerAdapter pagerAdapter;

    // 数据：剧集列表
    public ArrayList<HashMap<String, Object>> episodes = new ArrayList<>();
    public int startIndex = 0;

    // ✅ 记录当前页面的位置
    public int currentIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayletPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 1. 获取从上一个页面传来的数据
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The instanceof check rejects a missing or wrong-typed extra, leaving the empty list
            // in place; the element type is taken on trust.
            Serializable s = extras.getSerializable("episodes");
            if (s instanceof ArrayList) {
                episodes = (ArrayList<HashMap<String, Object>>) s;
            }
            // Both indexes default to 0 when "position" is absent.
            currentIndex = startIndex = extras.getInt("position", 0);
        }

        // 2. 校验
        if (episodes == null || episodes.isEmpty()) {
            Toast.makeText(this, "没有获取到视频数据", Toast.LENGTH_SHORT).show();
            // Returning after finish keeps setupPager and bindPager from running with no episodes.
            finish();
            return;
        }

        // 3. 初始化视图和适配器
        setupPager();
        bindPager();
    }

    private void setupPager() {
        pager = binding.pager;
        pager.setOrientation(ViewPager2.ORIENTATION_VERTICAL); // 垂直滑动
        // Keeps one page on each side alive; those fragments exist but this activity only marks
        // the selected one visible.
        pager.setOffscreenPageLimit(1);
    }

    private void bindPager() {
        pagerAdapter = new PlayletPagerAdapter(this, episodes);
        pager.setAdapter(pagerAdapter);


        // 监听页面选中事件
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // -1 means no page has been selected yet, so the first selection hides nothing.
            private int lastPosition = -1;

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // 停止上一个Fragment
                if (lastPosition != -1 && lastPosition != position) {
                    setPageVisibility(lastPosition, false);
                }
                // 启动当前Fragment
                setPageVisibility(position, true);

                lastPosition = position;
                currentIndex = position;
            }
        });
        // Set after the callback is registered, so the callback sees the start page selected.
        pager.setCurrentItem(startIndex, false);

        // 延迟设置当前页面可见
        pager.postDelayed(this::applyCurrentVisibility, 300);

    }

    /**
     * 将当前页面设为可见
     */
    public final void applyCurrentVisibility() {
        // If the start page's fragment has not been added when onPageSelected fires,
        // setPageVisibility finds nothing. This pass, posted 300 ms after binding, marks it
        // visible once it exists.
        setPageVisibility(currentIndex, true);
    }

    /**
     * 核心方法：通过 FragmentManager 找到指定位置的 Fragment 并设置可见性
     */
    public final void setPageVisibility(int position, boolean visible) {
        try {
            // The tag is "f" plus the adapter's item id, the form ViewPager2's
            // FragmentStateAdapter uses for the fragments it adds. A page not yet created gives
            // null and is skipped, and any exception, such as an out-of-range position, is
            // swallowed.
            String tag = "f" + pagerAdapter.getItemId(position);
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
            if (fragment instanceof PlayletListFragment) {
                ((PlayletListFragment) fragment).setFragmentVisible(visible);
            }
        } catch (Exception e) {
            // 设置失败时忽略
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the current page hidden; the fragment's own onPause also pauses its player.
        setPageVisibility(currentIndex, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first launch this can run before the pager has added its fragments and so find
        // nothing; the delayed pass in bindPager covers that case.
        setPageVisibility(currentIndex, true);
    }

}

/*
 * Shows a three-tab record screen: onCreateView inflates the binding, bindViews copies its tab
 * strip and pager into static fields, and setupTabsAndPager fills the titles, installs a
 * RecordPagerAdapter and links tabs to pages through a TabLayoutMediator. The mediator calls
 * configureTab for each position to set the icon, the title and, for the first two tabs, a badge
 * number read from FavoriteDao or VideoHistoryDao. bindViews must run before setupTabsAndPager,
 * which reads the static fields it sets.
 */
package com.app.htgjx2026.View.Movie.View.Index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.app.htgjx2026.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import unnamed.FavoriteDao;
import unnamed.FragmentRecordBinding;
import unnamed.RecordPagerAdapter;
import unnamed.VideoHistoryDao;

public class RecordFragment extends Fragment {
    /**
     * Static, so every instance of this fragment shares this pair, and the most recent
     * onCreateView overwrites them.
     */
    public static TabLayout tabLayout;
    public static ViewPager2 viewPager;
    public FragmentRecordBinding binding;
    public List titles;

    public RecordFragment() {
        titles = new ArrayList<>();
    }

    private void setupTabsAndPager() {
        // Clearing first keeps the list at three entries when the view is created again for the
        // same instance.
        titles.clear();
        titles.add("收藏夹");
        titles.add("历史记录");
        titles.add("下载列表");

        RecordPagerAdapter pagerAdapter = new RecordPagerAdapter(requireActivity(),titles);
        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the title count, 3, keeps every page alive while it is off screen.
        viewPager.setOffscreenPageLimit(titles.size());

        new TabLayoutMediator(tabLayout, viewPager, this::configureTab).attach();
    }

    private void bindViews() {
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;
    }

    // Favorites and history tabs carry their item count as a badge
    private void configureTab(TabLayout.Tab tab, int position) {
        switch (position) {
            case 0:
                tab.setIcon(R.drawable.folder_special);
                tab.setText((CharSequence) titles.get(position));
                // The count is queried synchronously each time the mediator configures this tab.
                int count = new FavoriteDao( requireActivity()).getFavoriteCount();
                tab.getOrCreateBadge().setNumber(count);
                break;
            case 1:
                tab.setIcon(R.drawable.access_time);
                tab.setText((CharSequence) titles.get(position));
                VideoHistoryDao movieHistory = new VideoHistoryDao(requireActivity());
                int history = movieHistory.getVideoCount();
                tab.getOrCreateBadge().setNumber(history);
                break;
            case 2:
            default:
                tab.setIcon(R.drawable.cloud_download);
                tab.setText((CharSequence) titles.get(position));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRecordBinding.inflate(getLayoutInflater());
        bindViews();
        setupTabsAndPager();
        return binding.getRoot();
    }
}

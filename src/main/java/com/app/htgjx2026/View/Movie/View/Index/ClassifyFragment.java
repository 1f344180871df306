/*
 * Shows a tab strip above a pager of five category pages, and each page is a ClassList built from
 * a type key. titles and typeKeys are parallel lists indexed by page position, so a tab's text and
 * its page's key come from the same index. onCreateView inflates the binding and caches the tab
 * and pager views. It then fills both lists, installs the adapter and links the tabs through
 * TabLayoutMediator, which calls configureTab for each position to set its icon and text.
 */
package com.app.htgjx2026.View.Movie.View.Index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.app.htgjx2026.R;
import com.app.htgjx2026.View.Movie.View.Classify.ClassList;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentClassifyBinding;

public class ClassifyFragment extends Fragment {
    public FragmentClassifyBinding binding;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    /**
     * Tab labels. Their count sets the page count, so this list must stay the same length as
     * typeKeys or createFragment will index past the end of typeKeys.
     */
    public List<String> titles = new ArrayList<>();
    public List<String> typeKeys = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentClassifyBinding.inflate(getLayoutInflater());
        bindViews();
        setupTabs();
        return binding.getRoot();
    }
    private void bindViews() {
        tabLayout = binding.tab;
        viewPager = binding.viewpager;
    }
    private void setupTabs() {
        // Clearing first means a recreated view keeps five entries in each list instead of
        // appending another five every time.
        titles.clear();
        typeKeys.clear();
        titles.add("电影");
        titles.add("电视剧");
        titles.add("动漫");
        titles.add("综艺");
        titles.add("记录片");
        typeKeys.add("film");
        typeKeys.add("teleplay");
        typeKeys.add("cartoon");
        typeKeys.add("tvshow");
        typeKeys.add("documentary");
        // Swiping is turned off, so the page changes only when a tab is tapped and the mediator
        // moves the pager.
        viewPager.setUserInputEnabled(false);
        viewPager.setAdapter(new FragmentStateAdapter(requireActivity()) {
            @Override
            public Fragment createFragment(int position) {
                // 根据位置返回对应 Fragment
                ClassList fragment = new ClassList();
                // The adapter calls this lazily per position. For example, position 2 builds a
                // ClassList for the third type key.
                return fragment.newInstance(typeKeys.get(position));
            }

            @Override
            public int getItemCount() {
                return titles.size(); // 标签数量
            }
        });
        // Opens on index 1, the second page, rather than the first.
        viewPager.setCurrentItem(1);
        new TabLayoutMediator(tabLayout, viewPager, this::configureTab).attach();
    }
    private void configureTab(TabLayout.Tab tab, int position) {
        switch (position) {
            case 0:
                tab.setIcon(R.drawable.movie);
                tab.setText(titles.get(position));
                break; // 第一个标签的图标
            case 1:
                tab.setIcon(R.drawable.live_tv);
                tab.setText(titles.get(position));
                break; // 第二个标签的图标
            case 2:
                tab.setIcon(R.drawable.cruelty_free);
                tab.setText(titles.get(position));
                break; // 第三个标签的图标
            case 3:
                tab.setIcon(R.drawable.bedroom_baby);
                tab.setText(titles.get(position));
                break; // 第四个标签的图标
            // Position 4, the fifth and last tab, lands here and gets the default icon.
            default:
                tab.setIcon(R.drawable.local_movies); // 默认图标
                tab.setText(titles.get(position));
                break;
        }
    }
}

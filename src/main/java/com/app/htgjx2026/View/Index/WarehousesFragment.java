/*
 * Builds a two-tab screen whose pager holds the host activity's warehouseFragment and a new
 * WebsiteFragment, with tab labels taken from titles at the same index. onCreateView inflates the
 * layout, binds the views and builds the pager before returning the root. viewPager, tabLayout and
 * fragments are static, so each new instance's onCreateView overwrites them for every holder.
 */
package com.app.htgjx2026.View.Index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentWarehousesBinding;
import unnamed.TabPagerAdapter;

/**
 * 当前类继承自 {@link Fragment}
 */
public class WarehousesFragment extends Fragment
{

    /**
     * Static, so it always points at the views of the most recently created instance.
     */
    public static ViewPager2 viewPager ;
    public static TabLayout tabLayout ;
    public static ArrayList fragments = new ArrayList() ;
    public List titles = new ArrayList<>();
    public FragmentWarehousesBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = FragmentWarehousesBinding.inflate( getLayoutInflater() );
        initViews() ;
        setupPager() ;
        return binding.getRoot() ;
    }
    private void initViews()
    {
        tabLayout = binding.tabLayout ;
        viewPager = binding.viewPager ;
    }

    private void setupPager()
    {
        titles.add("应用大全") ;
        titles.add("网站导航") ;
        fragments = new ArrayList() ;
        // Requires the host activity to be an IndexActivity; any other host makes this cast throw
        // ClassCastException.
        fragments.add(((IndexActivity) requireActivity()).warehouseFragment) ;
        fragments.add(new WebsiteFragment()) ;

        // titles and fragments must line up: tab i shows titles[i] over fragments[i].
        final TabPagerAdapter adapter = new TabPagerAdapter( this , titles,fragments) ;
        viewPager.setAdapter(adapter) ;
        // 设置该属性,ViewPager就会缓存全部页面
        viewPager.setOffscreenPageLimit( titles.size() ) ;
        // 绑定 TabLayout 和 ViewPager ，将 TabLayout 的 Tab 和页面绑定在一起。
        // 手动控制 Tab 内容
        // 配置 Tab 显示的内容
        new TabLayoutMediator( tabLayout , viewPager , this::configureTab ).attach();
    }

    /**
     * TabLayoutMediator calls this once per tab after attach, giving the tab its label from titles
     * by position.
     */
    private void configureTab( TabLayout.Tab tab , int position )
    {
        tab.setText( (CharSequence) this.titles.get(position) ) ;
    }
}

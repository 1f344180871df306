/*
 * Builds the home screen from three parts: a banner carousel filled from a remote movie search, a
 * two-column grid of entries from ConfigManager's parse list, and a scrolling notice. onCreateView
 * binds the views first. loadData then starts the banner request and fills the grid at once, and
 * setupNotice shows IndexActivity.notice. A banner slide opens MovieSearchActivity with that
 * slide's name. A grid cell opens VideoParseBrowserActivity with the cell's url. The notice card
 * opens a dialog with the full notice.
 */
package com.app.htgjx2026.View.Movie.View.Home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.View.Index.IndexActivity;
import com.app.htgjx2026.View.Movie.View.Movie.MovieSearchActivity;
import com.app.htgjx2026.View.Tool.Extract.VideoParseBrowserActivity;
import com.google.android.material.card.MaterialCardView;
import com.youth.banner.Banner;
import com.youth.banner.config.BannerConfig;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.ConfigManager;
import unnamed.FragmentFirstBinding;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.MovieBannerAdapter;
import unnamed.MovieGridAdapter;

public class FirstFragment extends Fragment {
    public Banner banner;
    public RecyclerView gridView;
    public TextView noticeText;
    public MaterialCardView noticeCard;
    public MovieGridAdapter gridAdapter;
    public ArrayList gridItems = new ArrayList();
    /**
     * Holds the banner slides. The banner click handler looks slides up here by position, so this
     * list's order must match the adapter's.
     */
    public List bannerItems = new ArrayList();
    public FragmentFirstBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFirstBinding.inflate(getLayoutInflater());
        bindViews();
        loadData();
        setupNotice();
        return binding.getRoot();
    }
    // 加载数据
    private void loadData() {
        // The list cleared here is replaced at the gridItems assignment below. bannerItems is
        // cleared too, so a recreated view does not append duplicate slides.
        gridItems.clear();
        bannerItems.clear();
        //  Banner
        banner.setBannerGalleryEffect(120,0);
        HttpClient httpClient = HttpClient.getInstance();
        // The query is fixed and takes no user-set parameters.
        String url = "https://movie.douban.com/j/new_search_subjects?sort=U&range=0,10&tags=&playable=1&start=0&year_range=2025,2025";
        httpClient.get(url, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                // A reply after the user left has no context to build the indicator with.
                if (getContext() == null) return;
                try {
                    JSONObject root = new JSONObject(response);
                    JSONArray results = root.getJSONArray("data");
                    for (int i = 0; i < results.length(); i++) {
                        JSONObject item = results.getJSONObject(i);
                        String name = item.getString("title");
                        // The subtitle is the rate with a label in front; a rate of 8.1 shows as
                        // 评分:8.1.
                        String remarks = "评分:"+item.getString("rate");
                        String url = item.getString("cover");
                        HashMap data = new HashMap<String, String>();
                        data.put("name", name);
                        data.put("subtitle", remarks);
                        // The cover image URL is stored under icon for MovieBannerAdapter.
                        data.put("icon", url);
                        bannerItems.add(data);
                    }
                    banner.setAdapter(new MovieBannerAdapter(bannerItems));

                    banner.setIndicator(new CircleIndicator(getContext()));
                    // 设置指示器位置
                    banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);

                    // 设置指示器间距
                    banner.setIndicatorMargins(new IndicatorConfig.Margins(
                            0, 0,
                            BannerConfig.INDICATOR_MARGIN,
                            BannerUtils.dp2px(24)
                    ));
                    banner.setOnBannerListener((data2, position) -> {
                        Intent intent = new Intent(requireActivity(), MovieSearchActivity.class);
                        // The slide is read from bannerItems by position, not from the listener's
                        // data argument.
                        intent.putExtra("title", String.valueOf(((HashMap)bannerItems.get(position)).get("name")));
                        requireActivity().startActivity(intent);
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
            }

        });
        // The grid comes from local configuration rather than the network, so it shows even when
        // the banner request fails.
        gridItems=ConfigManager.getInstance().getParseList();
        gridAdapter= new MovieGridAdapter(gridItems);
        gridView.setLayoutManager(new GridLayoutManager(requireActivity(),2));
        gridView.setAdapter(gridAdapter);
        // Grid items need a url value. openVideoParser passes it on as the url extra, and a
        // missing value becomes the text null.
        gridAdapter.setOnItemClickListener((view, i, o) -> openVideoParser(view,i, (HashMap) o));
        gridAdapter.notifyDataSetChanged();
    }

    private void bindViews() {
        banner = binding.banner;
        gridView = binding.gridRecyclerView;
        noticeText = binding.noticeText;
        noticeCard = binding.noticeCard;
    }
    private void openVideoParser(View adapterView, int position, HashMap data) {
        Intent i=new Intent(requireActivity(), VideoParseBrowserActivity.class);
        i.putExtra("url", String.valueOf(data.get("url")));
        startActivity(i);
    }
    public final void showNotice(View view) {
        AppUtils.showMessageDialog(getContext(),"公告", IndexActivity.notice,1);
    }
    public final void setupNotice(){
        // 设置滚动文字
        noticeText.setText(IndexActivity.notice);

        // 确保文字滚动
        noticeText.setSingleLine(true);
        noticeText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A repeat limit of -1 makes the marquee repeat forever, and setSelected(true) is what
        // starts a TextView marquee.
        noticeText.setMarqueeRepeatLimit(-1);
        noticeText.setHorizontallyScrolling(true);
        noticeText.setSelected(true);

        noticeCard.setOnClickListener(this::showNotice);
    }
}

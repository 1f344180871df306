/*
 * Shows two sets of song-list categories, a carousel and a three-column grid. Each set is filled
 * from its own HTTP request, and tapping an item in either opens the same detail screen.
 * onViewCreated empties both backing lists, wires the RecyclerViews to adapters over those lists,
 * attaches click listeners and then starts both requests. The two response formats are mapped onto
 * one map shape with the keys id, name, uname and pic. That lets the two open methods read the
 * same keys; they differ only in the "type" extra, "0" for carousel items and "1" for grid items.
 */
package com.app.htgjx2026.music.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.htgjx2026.music.SongsListDetailActivity;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiUrls;
import unnamed.CarouselAdapter;
import unnamed.FragmentMusicClassfiyBinding;
import unnamed.GridAdapter;
import unnamed.HttpCallback;
import unnamed.HttpClient;

/**
 * 音乐分类Fragment
 * 显示歌单分类列表
 */
public class MusicClassfiyFragment extends Fragment {

    public FragmentMusicClassfiyBinding binding;

    public CarouselAdapter carouselAdapter;
    public GridAdapter gridAdapter;

    /**
     * Both lists are handed to their adapters by reference. The load callbacks only append here
     * and then notify; both lists are cleared only when the view is created.
     */
    public final ArrayList<HashMap<String, String>> carouselItems = new ArrayList<>();
    public final ArrayList<HashMap<String, String>> gridItems = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself; attaching it here as well would give the view a parent twice.
        binding = FragmentMusicClassfiyBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // The Fragment instance, and with it these lists, can outlive its view, for example when
        // it returns from the back stack. Both loaders only append, so without this clear a
        // recreated view would show every category twice.
        carouselItems.clear();
        gridItems.clear();

        // Order matters: setupListeners calls methods on the adapters created here, and the
        // callbacks started by loadCategories notify those adapters.
        setupRecyclerViews();

        setupListeners();

        loadCategories();
    }

    /**
     * 初始化 RecyclerView
     */
    private void setupRecyclerViews() {

        // 轮播布局
        CarouselLayoutManager carouselLayoutManager =
                new CarouselLayoutManager();

        binding.carouselRecycler.setLayoutManager(carouselLayoutManager);

        binding.carouselRecycler.setNestedScrollingEnabled(false);

        carouselAdapter =
                new CarouselAdapter(carouselItems);

        binding.carouselRecycler.setAdapter(carouselAdapter);

        // 网格列表
        gridAdapter =
                new GridAdapter(gridItems);

        // Three columns: with seven grid items the rows hold items 0–2, 3–5 and 6.
        binding.gridRecycler.setLayoutManager(
                new GridLayoutManager(getActivity(), 3)
        );

        binding.gridRecycler.setAdapter(gridAdapter);
    }

    private void setupListeners() {

        // The listener's item arrives untyped and is cast back to the map type the loader stored
        // for that row; position is passed on, but the open methods do not read it.
        carouselAdapter.setOnItemClickListener(
                (view, position, item) ->
                        openCarouselItem(
                                view,
                                position,
                                (HashMap<String, String>) item
                        )
        );

        gridAdapter.setOnItemClickListener(
                (view, position, item) ->
                        openGridItem(
                                view,
                                position,
                                (HashMap<String, String>) item
                        )
        );
    }

    private void openCarouselItem(
            View view,
            int position,
            HashMap<String, String> item) {

        Intent intent =
                new Intent(getActivity(), SongsListDetailActivity.class);

        // String.valueOf of an absent map entry yields the text "null" rather than null; the
        // loaders in this class always put all four keys, so that text appears only for maps built
        // elsewhere.
        intent.putExtra("id",
                String.valueOf(item.get("id")));

        intent.putExtra("name",
                String.valueOf(item.get("name")));

        intent.putExtra("uname",
                String.valueOf(item.get("uname")));

        intent.putExtra("img",
                String.valueOf(item.get("pic")));

        intent.putExtra("type", "0");

        startActivity(intent);
    }

    /**
     * Builds the same extras as openCarouselItem, including img taken from the pic key, and
     * changes only type, which is "1" here.
     */
    private void openGridItem(
            View view,
            int position,
            HashMap<String, String> item) {

        Intent intent =
                new Intent(getActivity(), SongsListDetailActivity.class);

        intent.putExtra("id",
                String.valueOf(item.get("id")));

        intent.putExtra("name",
                String.valueOf(item.get("name")));

        intent.putExtra("uname",
                String.valueOf(item.get("uname")));

        intent.putExtra("img",
                String.valueOf(item.get("pic")));

        intent.putExtra("type", "1");

        startActivity(intent);
    }

    /**
     * 加载分类数据
     */
    private void loadCategories() {

        // 轮播分类
        HttpClient.getInstance()
                .get(ApiUrls.getCarouselUrl(),
                        new HttpCallback() {

                            @Override
                            public void onSuccess(String response) {

                                try {

                                    // Expected carousel shape: a top-level object whose child
                                    // array's first element holds another child array of items. An
                                    // empty outer array makes getJSONObject(0) throw, which the
                                    // catch below turns into a logged stack trace with no rows
                                    // added.
                                    JSONArray dataArray =
                                            new JSONObject(response)
                                                    .getJSONArray("child");

                                    JSONArray itemsArray =
                                            dataArray.getJSONObject(0)
                                                    .getJSONArray("child");

                                    // Each item maps sourceid to id, intro to uname and pic2 to
                                    // pic. getString throws if any of these fields is absent,
                                    // which ends the loop early and skips the notify call below,
                                    // while rows appended before that item stay in the list.
                                    for (int i = 0;
                                         i < itemsArray.length();
                                         i++) {

                                        JSONObject item =
                                                itemsArray.getJSONObject(i);

                                        String id =
                                                item.getString("sourceid");

                                        String name =
                                                item.getString("name");

                                        String description =
                                                item.getString("intro");

                                        String pic =
                                                item.getString("pic2");

                                        HashMap<String, String> data =
                                                new HashMap<>();

                                        data.put("id", id);

                                        data.put("name", name);

                                        data.put("uname", description);

                                        data.put("pic", pic);

                                        carouselItems.add(data);
                                    }

                                    carouselAdapter
                                            .notifyDataSetChanged();

                                } catch (JSONException e) {

                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Exception exception) {

                                // A failed request is only logged; the carousel keeps whatever
                                // rows it already has.
                                exception.printStackTrace();
                            }
                        });

        // 网格分类
        HttpClient.getInstance()
                .get(ApiUrls.getGridUrl(),
                        new HttpCallback() {

                            @Override
                            public void onSuccess(String response) {

                                try {

                                    // Grid shape: an object whose data object holds a data array
                                    // of items, each with id, name, uname and img fields. img is
                                    // stored under pic so openGridItem reads the same keys as the
                                    // carousel.
                                    JSONObject dataObject =
                                            new JSONObject(response)
                                                    .getJSONObject("data");

                                    JSONArray itemsArray =
                                            dataObject.getJSONArray("data");

                                    for (int i = 0;
                                         i < itemsArray.length();
                                         i++) {

                                        JSONObject item =
                                                itemsArray.getJSONObject(i);

                                        String id =
                                                item.getString("id");

                                        String name =
                                                item.getString("name");

                                        String uname =
                                                item.getString("uname");

                                        String img =
                                                item.getString("img");

                                        HashMap<String, String> data =
                                                new HashMap<>();

                                        data.put("id", id);

                                        data.put("name", name);

                                        data.put("uname", uname);

                                        data.put("pic", img);

                                        gridItems.add(data);
                                    }

                                    // A single full refresh after the loop; a JSONException from a
                                    // missing field jumps past it, as in the carousel loader.
                                    gridAdapter.notifyDataSetChanged();

                                } catch (JSONException e) {

                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Exception exception) {

                                exception.printStackTrace();
                            }
                        });
    }
}

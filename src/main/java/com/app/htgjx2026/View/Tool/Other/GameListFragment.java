/*
 * One tab page of a game grid, filled by scraping HTML pages with Jsoup. The page address comes
 * from the "titles" argument, with "页数" replaced by the current page number. onCreate reads the
 * argument before onCreateView inflates the views and wires the pull layout. A refresh clears the
 * list and fetches page 0, while load-more moves to the next page and appends its results.
 * Fetching and parsing run on new background threads, and results reach gameList and the adapter
 * only through runOnUiThread. Tapping an item opens GameBrowserActivity with that item's "url".
 */
package com.app.htgjx2026.View.Tool.Other;

import android.content.Intent;
import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import unnamed.BaseListAdapter;
import unnamed.FragmentGameListBinding;
import unnamed.PlayletAdapter;

public class GameListFragment extends Fragment {
    public FragmentGameListBinding binding;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * Shared by the adapter and both loaders. Background threads build separate lists, and items
     * are added here only inside UI-thread callbacks.
     */
    public ArrayList gameList = new ArrayList<>();
    public PlayletAdapter adapter;
    /**
     * An address template: for page 2, each "页数" in it is replaced with "2".
     */
    public String pageUrl;
    /**
     * Starts at 1, but onRefresh sets it to 0 before its fetch, so a load-more after a refresh
     * asks for page 1.
     */
    public int page = 1;

    //创建fragment需要这个方法
    public static GameListFragment newInstance(String urls) {
        // The url is stored under the key "titles", which onCreate reads back into pageUrl, so the
        // two keys must match.
        GameListFragment fragment = new GameListFragment();
        Bundle args = new Bundle();
        args.putString("titles", urls);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. The root is returned for the fragment host to attach.
        binding = FragmentGameListBinding.inflate(getLayoutInflater());

        initView();
        initEvent();

        return binding.getRoot();
    }

    //const/create应只初始化
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageUrl = getArguments().getString("titles");
        }
    }

    private void initView() {
        refreshLayout = binding.refreshLayout;
        recyclerView = binding.recyclerView;
    }

    private void initEvent() {
        adapter = new PlayletAdapter(gameList);
        // Results are laid out in a three-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                // The item is cast to HashMap, matching the maps that both loaders add to
                // gameList.
                openGame(view, position, (HashMap) o);
            }

            public void openGame(View view, int postion, HashMap item) {
                Intent intent = new Intent(getContext(), GameBrowserActivity.class);
                // String.valueOf turns a missing "url" into the text "null" instead of throwing.
                intent.putExtra("url", String.valueOf(item.get("url")));
                startActivity(intent);
            }
        });
        //自动刷新
        refreshLayout.autoRefresh();
        // A refresh resets the list and reloads from page 0, while load-more appends the next
        // page.
        refreshLayout.setEnableLoadMore(true).setOnRefreshListener(r -> handleRefresh(r)).setOnLoadMoreListener(r -> handleLoadMore(r));
    }

    private void handleRefresh(RefreshLayout refreshLayout) {
        // Closes any load-more indicator that is still running before the list is reset.
        refreshLayout.finishLoadMore();
        onRefresh();
    }

    private void handleLoadMore(RefreshLayout refreshLayout) {
        onLoadMore();
    }

    private void onRefresh() {
        // Cleared on the calling thread before the fetch starts, and the adapter is notified at once.
        gameList.clear();
        adapter.notifyDataSetChanged();
        page = 0;
        // The fetch runs off the main thread. The items are added to the list, the adapter notified
        // and the transition begun through runOnUiThread, all skipped when getActivity() is null.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList items = new ArrayList<>();
                try {
                    // Each element carrying both classes col-md-3 and col-xs-6 becomes one map.
                    // The page number is read from the field when this thread runs, not when
                    // onRefresh was called.
                    for (Element element : (Iterable<Element>) Jsoup.connect(pageUrl.replace("页数", String.valueOf(page))).get()
                            .select(".col-md-3.col-xs-6")) {
                        HashMap map = new HashMap<>();
                        Element titleElement = element.selectFirst("h4.card-caption > a");
                        // selectFirst returns null when a card has no title link. The next call
                        // then throws NullPointerException, which the general catch below handles.
                        String title = titleElement.text();
                        String url = "https://www.yikm.net/" + titleElement.attr("href");
                        String pic = element.selectFirst(".card-image img.img-raised").attr("src");
                        map.put("name", title);
                        map.put("url", url);
                        map.put("pic", pic);
                        map.put("remarks", "game");
                        items.add(map);
                    }
                    // getActivity() returns null once the fragment is detached. In that case the
                    // parsed items are not shown and the refresh indicator is not closed from
                    // here.
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 使用过渡动画
                                TransitionManager.beginDelayedTransition(
                                        binding.getRoot(),
                                        new AutoTransition()
                                );
                                // The items are appended in one step on the UI thread, together
                                // with the notify, so the adapter sees the whole batch at once.
                                gameList.addAll(items);
                                adapter.notifyDataSetChanged();
                                refreshLayout.finishRefresh();
                            }
                        });
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> refreshLayout.finishRefresh(false));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            gameList.addAll(items);
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishRefresh(false);
                        });
                    }
                }
            }
        }).start();
    }

    private void onLoadMore() {
        // The page advances before the request and steps back if the request fails, so the next
        // load asks for that page again. A failure while reading the page keeps it advanced.
        page++;
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList items = new ArrayList<>();
                try {
                    // Parsing here is the same as in onRefresh. Only the target page and the
                    // finishLoadMore calls differ.
                    for (Element element : (Iterable<Element>) Jsoup.connect(pageUrl.replace("页数", String.valueOf(page))).get()
                            .select(".col-md-3.col-xs-6")) {
                        HashMap map = new HashMap<>();
                        Element titleElement = element.selectFirst("h4.card-caption > a");
                        String title = titleElement.text();
                        String url = "https://www.yikm.net/" + titleElement.attr("href");
                        String pic = element.selectFirst(".card-image img.img-raised").attr("src");
                        map.put("name", title);
                        map.put("url", url);
                        map.put("pic", pic);
                        map.put("remarks", "game");
                        items.add(map);
                    }
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 使用过渡动画
                                TransitionManager.beginDelayedTransition(
                                        binding.getRoot(),
                                        new AutoTransition()
                                );
                                // New items go after the existing ones, so earlier pages stay on
                                // screen.
                                gameList.addAll(items);
                                adapter.notifyDataSetChanged();
                                refreshLayout.finishLoadMore();
                            }
                        });
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    page--;
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> refreshLayout.finishLoadMore(false));
                    }
                } catch (Exception e) {
                    // A parsing failure keeps the advanced page, shows the cards read before the
                    // error, and marks the load as failed.
                    e.printStackTrace();
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            gameList.addAll(items);
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishLoadMore(false);
                        });
                    }
                }
            }
        }).start();
    }
}

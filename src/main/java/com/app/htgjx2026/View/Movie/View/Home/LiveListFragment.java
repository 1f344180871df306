/*
 * Lists live channels from a text playlist and plays the one picked. The address to fetch arrives
 * as the "titles" argument. onCreateView binds the views, and setupList wires the grid and the
 * refresh layout, whose refresh calls loadList. loadList downloads the text and parseSources
 * groups it into groups, channels and address lists; each channel becomes one grid item holding
 * its name and its addresses. Tapping an item goes to showSourceDialog, which plays a lone address
 * at once or lets the user choose one, and then openPlayerActivity starts LivePlayerActivity.
 */
package com.app.htgjx2026.View.Movie.View.Home;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.View.LivePlayerActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.BaseListAdapter;
import unnamed.FragmentLiveListBinding;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.LiveListAdapter;

public class LiveListFragment extends Fragment{
    public RecyclerView gridView;
    public LiveListAdapter adapter;
    public ArrayList items = new ArrayList();
    public FragmentLiveListBinding binding;
    public SmartRefreshLayout refreshLayout;
    public int page = 1;
    /**
     * Holds the address that loadList requests; onCreate sets it from the arguments.
     */
    public String titles;
    private void setupList(){
        adapter = new LiveListAdapter(items);
        gridView.setLayoutManager(new GridLayoutManager(requireActivity(),2));
        gridView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // Items are the HashMaps built in loadList, whose url value is a List of
                // addresses.
                openItem(view, position, (HashMap) data);
            }
            public void openItem(View view, int position, HashMap data) {
                String name = (String) data.get("name");
                List urls =(List) data.get("url");
                showSourceDialog(name,urls);
            }
        });
        refreshLayout.autoRefresh();
        refreshLayout.setEnableLoadMore(true)
                .setOnRefreshListener(this::onRefresh)
                .setOnLoadMoreListener(this::onLoadMore);
    }
    private void bindViews() {
        refreshLayout=binding.refreshLayout;
        gridView=binding.recyclerView;
    }
    private void onRefresh(RefreshLayout layout) {
        // The indicator is closed before the load, and loadList's success path calls finishRefresh
        // again.
        layout.finishRefresh();
        loadList();
    }
    private void onLoadMore(RefreshLayout layout) {
        // Load-more only closes its indicator, because loadList fetches the whole playlist in one
        // response.
        finishLoadMore();
    }
    private void finishLoadMore(){
        refreshLayout.finishLoadMore();
    }
    public static LiveListFragment newInstance(String titles) {
        LiveListFragment fragment = new LiveListFragment();
        Bundle args = new Bundle();
        args.putString("titles", titles);
        fragment.setArguments(args);
        return fragment;
    }
    // 解析直播源文本：分组 -> 频道 -> 地址列表
    public static Map<String, Map<String, List<String>>> parseSources(String input) {
        // 最终返回的大Map：父Key -> 子Map
        Map<String, Map<String, List<String>>> result = new HashMap<>();
        String currentParentKey = "";  // 当前组（父Key）

        String[] lines = input.split("\\r?\\n");  // 兼容 \r\n 与 \n 换行

        for (String line : lines) {
            line = line.trim();
            if (line.isEmpty()) continue;  // 跳过空行

            // 1. 判断是否是父Key组（含#genre#）
            if (line.contains("#genre#")) {
                // A repeated group name replaces that group's map, which drops the channels read
                // under it so far.
                currentParentKey = line.substring(0, line.indexOf(','));
                // 为当前组初始化子Map
                result.put(currentParentKey, new HashMap<>());
            }
            // 2. 普通行：归属当前组，解析子Key+URL
            else if (!currentParentKey.isEmpty()) {
                int firstComma = line.indexOf(',');
                if (firstComma > 0) {
                    String subKey = line.substring(0, firstComma);
                    // Everything after the first comma is the address, so any further commas stay
                    // in it.
                    String url = line.substring(firstComma + 1);

                    // 获取当前组的子Map，若不存在则创建
                    Map<String, List<String>> subMap = result.get(currentParentKey);
                    if (subMap == null) {
                        subMap = new HashMap<>();
                        result.put(currentParentKey, subMap);
                    }

                    // 取出子Key的List，不存在则新建并添加
                    List<String> urlList = subMap.computeIfAbsent(subKey, k -> createList(k));
                    urlList.add(url);
                }
            }
        }
        return result;
    }
    /**
     * The key is ignored; each call returns a new empty list.
     */
    public static List createList(String k) {
        return new ArrayList();
    }

    private void loadList(){
        // The list is emptied and redrawn before the request, so a failed request leaves it empty.
        items.clear();
        adapter.notifyDataSetChanged();
        HttpClient httpClient = HttpClient.getInstance();
        String url = titles;
        httpClient.get(url, new HttpCallback() {

            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onSuccess(String response) {
                 Map<String, Map<String, List<String>>> result = parseSources(response);
                 Set<String> parentKeys = result.keySet();
                 // Item order follows HashMap iteration, so the grid need not match playlist
                 // order. Group names are dropped, and a channel name that appears in two groups
                 // gives two items.
                 for (String parentKey : parentKeys) {
                     Map<String, List<String>> subMap = result.get(parentKey);
                     Set<String> subKeys = subMap.keySet();
                     for (String subKey : subKeys) {
                         List<String> urlList = subMap.get(subKey);
                         HashMap data=new HashMap<String,String>();
                         data.put("name", subKey);
                         data.put("url", urlList);
                         items.add(data);
                     }
                 }
                 adapter.notifyDataSetChanged();
                 refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentLiveListBinding.inflate(getLayoutInflater());
        bindViews();
        setupList();
        return binding.getRoot();
    }
    // 跳转到播放Activity的方法
    public final void openPlayerActivity(String parentKey, String subKey) {
        // Callers pass the address first and the channel name second, so the url extra gets the
        // address and the title extra gets the name.
        Intent intent = new Intent(requireActivity(), LivePlayerActivity.class);
        intent.putExtra("url",parentKey);
        intent.putExtra("title",subKey);
        startActivity(intent);
    }
    public final void showSourceDialog(String parentKey, List urlList) {
        // parentKey here is the channel name. It is shown in the dialog title and passed to the
        // player as the title, and a single address skips the dialog.
        if(urlList.size()==1){
            String url = (String) urlList.get(0);
            openPlayerActivity(url,parentKey);
            return;
        }
            // 准备选项数据
            CharSequence[] items = new CharSequence[urlList.size()];
            for (int i = 0; i < urlList.size(); i++) {
                String url = (String) urlList.get(i);
                String displayName;

                // 简化显示文本
                if (url.contains("ottrrs")) {
                    displayName = "移动线路 " + (i + 1);
                } else {
                    displayName = "通用线路 " + (i + 1);
                }

                // 提取域名作为附加信息
                try {
                    // If the address parses as a URL, its host is appended, so a third address
                    // with host h becomes 通用线路 3 (h). Otherwise up to its first 30 characters are
                    // appended, followed by ....
                    URL urlObj = new URL(url);
                    displayName += " (" + urlObj.getHost() + ")";
                } catch (MalformedURLException e) {
                    displayName += " (" + url.substring(0, Math.min(url.length(), 30)) + "...)";
                }

                items[i] = displayName;
            }

            // 创建选择播放源对话框
            new MaterialAlertDialogBuilder(requireActivity())
                    .setTitle("选择播放源 - " + parentKey)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 在这里处理确定按钮点击事件
                            int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                            if (selectedPosition != -1) {
                                System.out.println((String) urlList.get(selectedPosition));
                                openPlayerActivity((String) urlList.get(selectedPosition), parentKey);
                            }
                        }
                    })
                    .setNeutralButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();
                        }
                    })
                    .setSingleChoiceItems(items, 0, null) // 默认选中第一个
                    .create()
                    .show();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, titles stays null.
        if (getArguments() != null) {
            titles = getArguments().getString("titles");
        }
    }
}

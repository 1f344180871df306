/*
 * Lists the apps of one category fetched from a remote filter endpoint, 20 at a time, with
 * pull-to-refresh and load-more. newInstance stores the title and category id as arguments, and
 * onCreate reads them back. onCreateView binds the views and then builds the list. A refresh
 * clears games and requests offset 0, while load-more advances start by 20 and appends. Both parse
 * app_list into maps with the keys name, content, size, version, img, type and appid inside the
 * games list shared with HlxListAdapter. Tapping a row opens HlxDetailsActivity with that row's
 * appid.
 */
package com.app.htgjx2026.View.App;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FragmentHlxListBinding;
import unnamed.HlxListAdapter;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class GameList extends Fragment {

    public FragmentHlxListBinding binding; //绑定视图
    public String title; //标题
    public String categoryId; //类型ID

    public ArrayList games = new ArrayList<Map<String, Object>>(); //APP数据
    public HlxListAdapter gameAdapter; //APP适配器
    public RecyclerView recyclerView; //APP列表
    public SmartRefreshLayout refreshLayout; //刷新加载布局
    public int lastPosition = -1;
    /**
     * Offset of the last requested page: 0 after a refresh, raised by 20 on each load-more and
     * lowered again if that request fails.
     */
    public int start = 0; //开始位置

    // 创建静态工厂方法
    public static GameList newInstance(String param1, String param2) {
        GameList fragment = new GameList(); //创建fragment对象
        Bundle args = new Bundle(); //创建参数对象
        // The keys "titles" and "ids" must match the ones read in onCreate.
        args.putString("titles", param1); //添加参数
        args.putString("ids", param2); //添加参数
        fragment.setArguments(args); //设置参数
        return fragment; //返回fragment对象
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString("titles"); //获取标题
            categoryId = getArguments().getString("ids"); //获取类型ID
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHlxListBinding.inflate(getLayoutInflater()); //绑定视图
        bindViews(); //绑定视图
        initList(); //初始化列表
        return binding.getRoot(); //返回视图
    }

    /**
     * 初始化APP列表
     */
    private void initList() {
        // The adapter wraps the same games list that refreshGames and loadMoreGames change, so
        // notifyDataSetChanged is enough to show their results.
        gameAdapter = new HlxListAdapter(games); //创建适配器对象
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext())); //设置子视图布局方式-线性布局
        recyclerView.setAdapter(gameAdapter); //设置适配器
        gameAdapter.setOnItemClickListener((view, position, item) -> onGameClick(view, position, (HashMap) item)); //设置点击事件

        // The first page is loaded through the refresh listener registered below, which
        // autoRefresh triggers.
        refreshLayout.autoRefresh();
        refreshLayout.setEnableLoadMore(true);

        // 刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Stops any running load-more indicator so that it and the refresh indicator never
                // run at once.
                refreshLayout.finishLoadMore();
                refreshGames();
            }
        });

        // 加载更多监听
      refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
          @Override
          public void onLoadMore(RefreshLayout refreshLayout) {
              loadMoreGames();
          }
      });
    }

    /**
     * 绑定视图
     */
    private void bindViews() {
        refreshLayout = binding.refreshLayout;
        recyclerView = binding.recyclerView;
    }

    /**
     * APP点击时响应
     */
    private void onGameClick(View view, int position, HashMap item) {
        //跳转到APP详情
        try {
            Intent intent = new Intent(getContext(), HlxDetailsActivity.class);
            intent.putExtra("id", String.valueOf(item.get("appid"))); //游戏ID
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "APP加载获取资源失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 加载更多APP
     */
    private void loadMoreGames() {

        // The offset is raised before the URL is built. For example, after a refresh (start 0) the
        // first load-more asks for start=20 and the second for start=40.
        start += 20;

        // 发送 GET 请求
        HttpClient.getInstance().get("https://tools.huluxia.com/game/filter/ANDROID/4.1.5?platform=2&gkey=000000&app_version=4.3.1.5.1&versioncode=397&market_id=tool_web&_key=YOUR_API_KEY&device_code=YOUR_DEVICE_CODE&phone_brand_type=MI&cat_id=" + categoryId + "&tag_id=&order_type=1&online=0&start="+start+"&count=20", new HttpCallback() {
            @Override
            public void onSuccess(String responseBody) {
                // 处理成功的响应
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    JSONArray appList = jsonObject.getJSONArray("app_list");

                    // An empty page only stops the indicator; no "no more data" state is set, so
                    // the user can pull up and try again.
                    if (appList.length() == 0) {
                        refreshLayout.finishLoadMore();
                    }

                    // 遍历应用列表并获取每个应用的信息
                    for (int i = 0; i < appList.length(); i++) {
                        // Every entry must carry all seven fields. A missing one throws and ends
                        // the loop, but the entries already added stay in games.
                        JSONObject appInfo = appList.getJSONObject(i);

                        // 获取应用的详细信息
                        String appTitle = appInfo.getString("apptitle");
                        String appDesc = appInfo.getString("appdesc");
                        String appSize = appInfo.getString("appsize");
                        String appVersion = appInfo.getString("appversion");
                        String appLogo = appInfo.getString("applogo");
                        String categoryName = appInfo.getString("categoryname");
                        String appId = appInfo.getString("appid");

                        //添加到列表中
                        HashMap app = new HashMap();
                        app.put("name", appTitle);
                        app.put("content", appDesc);
                        app.put("size", appSize);
                        app.put("version", appVersion);
                        app.put("img", appLogo);
                        app.put("type", categoryName);
                        app.put("appid", appId);
                        games.add(app);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(), "APP加载获取资源失败", Toast.LENGTH_SHORT).show();
                }

                // Runs after a parse error as well, so any rows added before the failure are still
                // shown.
                gameAdapter.notifyDataSetChanged(); //刷新UI;
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(Exception e) {
                new StringBuilder().append("onError: ").append(e);
                // Rolls the offset back so a retry asks for the same page. For example, a failed
                // request for 40 returns start to 20, and the next load-more requests 40 again.
                start -= 20;
                refreshLayout.finishLoadMore(false);
            }
        });

    }

    /**
     * 刷新APP
     */
    private void refreshGames() {

        // 先清空数据，准备重新加载
        games.clear();
        // The adapter is told at once so the old rows disappear while the request is running.
        gameAdapter.notifyDataSetChanged();
        // Reset before the URL is built below, because the URL reads start.
        start = 0;

        HttpClient.getInstance().get("https://tools.huluxia.com/game/filter/ANDROID/4.1.5?platform=2&gkey=000000&app_version=4.3.1.5.1&versioncode=397&market_id=tool_web&_key=YOUR_API_KEY&device_code=YOUR_DEVICE_CODE&phone_brand_type=MI&cat_id=" + categoryId + "&tag_id=&order_type=1&online=0&start="+start+"&count=20", new HttpCallback() {
            @Override
            public void onSuccess(String responseBody) {
                // 处理成功的响应
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    JSONArray appList = jsonObject.getJSONArray("app_list");

                    // 遍历应用列表并获取每个应用的信息
                    for (int i = 0; i < appList.length(); i++) {
                        JSONObject appInfo = appList.getJSONObject(i);

                        // 获取应用的详细信息
                        String appTitle = appInfo.getString("apptitle");
                        String appDesc = appInfo.getString("appdesc");
                        String appSize = appInfo.getString("appsize");
                        String appVersion = appInfo.getString("appversion");
                        String appLogo = appInfo.getString("applogo");
                        String categoryName = appInfo.getString("categoryname");
                        String appId = appInfo.getString("appid");

                        HashMap app = new HashMap();
                        app.put("name", appTitle);
                        app.put("content", appDesc);
                        app.put("size", appSize);
                        app.put("version", appVersion);
                        app.put("img", appLogo);
                        app.put("type", categoryName);
                        app.put("appid", appId);
                        games.add(app);
                    }

                    gameAdapter.notifyDataSetChanged(); //刷新UI;
                    refreshLayout.finishRefresh();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(), "APP加载获取资源失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Exception e) {
                new StringBuilder().append("onError: ").append(e);
                // The false argument marks the refresh as failed; the list stays empty because it
                // was cleared before the request.
                refreshLayout.finishRefresh(false);
            }
        });

    }
}

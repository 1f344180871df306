/*
 * Lists the avatars of one category in a two-column grid, with pull-to-refresh and paged
 * load-more, and opens PhotoActivity for a tapped thumbnail. The category id and name come from
 * the launching intent. reload fetches the first page into an emptied list, and loadPage appends
 * the next 30 entries. Both share items with the adapter and use the skip offset: reload resets it
 * to 0, and loadPage advances it by 30 before each request and rolls it back if that request
 * fails.
 */
package com.app.htgjx2026.View.Tool.Picture;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.View.PhotoActivity;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AvatarDetailAdapter;
import unnamed.AvatarDetailBinding;
import unnamed.BaseListAdapter;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class AvatarDetailActivity extends BaseActivity {
    public AvatarDetailBinding binding;
    public MaterialToolbar toolbar;
    public RecyclerView recyclerView;
    public RefreshLayout refreshLayout;
    public AvatarDetailAdapter adapter;
    /**
     * Entries hold img (the thumbnail URL) and id. The list is shared with the adapter, so it is
     * only changed in place.
     */
    public ArrayList<HashMap<String,String>> items = new ArrayList<HashMap<String,String>>();
    public String categoryId,categoryName;
    /**
     * Offset of the last page requested. Pages hold 30 items, matching limit=30 in the request
     * URLs.
     */
    public int skip = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AvatarDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews();
        initViews();
    }

    private void bindViews(){
        toolbar = binding.toolbar;
        recyclerView = binding.recyclerView;
        refreshLayout = binding.refreshLayout;
    }

    private void initViews(){
        // getExtras must be non-null and carry id and name, as AvatarActivity.openDetail supplies.
        // categoryId is placed directly into the request URLs.
        categoryId = getIntent().getExtras().getString("id");
        categoryName = getIntent().getExtras().getString("name");
        toolbar.setTitle(categoryName);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v){
                finish();
            }
        });
        adapter = new AvatarDetailAdapter(items);
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                Intent intent = new Intent(AvatarDetailActivity.this,PhotoActivity.class);
                // Forwards the thumbnail URL stored under img as the url extra.
                intent.putExtra("url",String.valueOf(((HashMap) item).get("img")));
                startActivity(intent);
            }
        });
        //上拉加载与下拉刷新
        refreshLayout.autoRefresh();
        // autoRefresh above triggers the first reload through the refresh listener registered
        // here.
        refreshLayout
                .setEnableLoadMore(true)
                .setOnRefreshListener(this::onRefresh)
                .setOnLoadMoreListener(this::onLoadMore);
    }

    public final void onRefresh(RefreshLayout refreshLayout) {
        // Stops a pending load-more indicator before the list is replaced.
        refreshLayout.finishLoadMore();
        reload();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadPage();
    }

    private void loadPage(){
        // The offset advances before the request, so the first load-more after a reload asks for
        // skip=30, which is the second page.
        skip = skip + 30;
        // offset remembers which page this request claimed, for the rollback in the callbacks.
        final int offset = skip;
        HttpClient.getInstance().get("http://service.aibizhi.adesk.com/v1/avatar/avatar?cid=" + categoryId + "&limit=30&adult=false&skip=" + skip + "&order=hot", new HttpCallback() {
            @Override
            public void onFailure(Exception exception) {
                exception.printStackTrace();
                Toast.makeText(AvatarDetailActivity.this,"加载获取资源失败", Toast.LENGTH_SHORT).show();
                // Rolls back only if no later call has moved skip. For example, skip goes from 0
                // to 30 and the request fails; skip is still 30, so it returns to 0 and the next
                // load-more retries skip=30. If a reload has reset skip to 0 in the meantime, skip
                // no longer equals 30 and is left alone.
                if (skip == offset) skip = offset - 30;
                refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject res = jsonObject.getJSONObject("res");
                    // Expects res.avatar, an array of objects with id and thumb. New entries are
                    // appended after the existing ones.
                    JSONArray vertical = res.getJSONArray("avatar");
                    for (int i = 0; i < vertical.length(); i += 1){
                        JSONObject temp = vertical.getJSONObject(i);
                        String id = temp.getString("id");
                        String thumb = temp.getString("thumb");
                        HashMap<String,String> item = new HashMap<String,String>();
                        item.put("img", thumb);
                        item.put("id", id);
                        items.add(item);
                    }
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishLoadMore();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(AvatarDetailActivity.this,"加载获取资源失败", Toast.LENGTH_SHORT).show();
                    // Same rollback as in onFailure, so a page whose body fails to parse can be
                    // requested again.
                    if (skip == offset) skip = offset - 30;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    private void reload(){
        // Clearing and notifying before the request empties the grid at once, so pages from an
        // earlier load never mix with the new first page.
        items.clear();
        adapter.notifyDataSetChanged();
        // Resets paging: this request asks for skip=0, and the next load-more starts at skip=30.
        skip = 0;
        HttpClient.getInstance().get("http://service.aibizhi.adesk.com/v1/avatar/avatar?cid=" + categoryId + "&limit=30&adult=false&skip=" + skip + "&order=hot", new HttpCallback() {
            @Override
            public void onFailure(Exception exception) {
                exception.printStackTrace();
                Toast.makeText(AvatarDetailActivity.this,"加载获取资源失败", Toast.LENGTH_SHORT).show();
                refreshLayout.finishRefresh(false);
            }

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject res = jsonObject.getJSONObject("res");
                    JSONArray vertical = res.getJSONArray("avatar");
                    for (int i = 0; i < vertical.length(); i += 1){
                        JSONObject temp = vertical.getJSONObject(i);
                        String id = temp.getString("id");
                        String thumb = temp.getString("thumb");
                        HashMap<String,String> item = new HashMap<String,String>();
                        item.put("img", thumb);
                        item.put("id", id);
                        items.add(item);
                    }
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(AvatarDetailActivity.this,"加载获取资源失败", Toast.LENGTH_SHORT).show();
                    refreshLayout.finishRefresh(false);
                }
            }
        });
    }
}

/*
 * Shows avatar categories in a two-column grid and opens AvatarDetailActivity for a tapped
 * category. The categories come from a remote JSON endpoint each time the list is pulled to
 * refresh. onCreate inflates the binding, bindViews copies its views into fields, and then
 * initViews wires the adapter and the refresh callbacks; initViews depends on the fields that
 * bindViews sets, so the order matters. The items list is shared with the adapter, so
 * loadCategories changes it in place and then notifies the adapter instead of replacing it.
 */
package com.app.htgjx2026.View.Tool.Picture;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AvatarAdapter;
import unnamed.AvatarBinding;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class AvatarActivity extends BaseActivity {
    public AvatarBinding binding;
    public MaterialToolbar toolbar;
    public AvatarAdapter adapter;
    public RecyclerView recyclerView;
    public RefreshLayout refreshLayout;
    /**
     * Each entry holds the string keys name, cover and id. The adapter is built on this same list
     * instance, so the field must never be reassigned.
     */
    public ArrayList<HashMap<String,String>> items = new ArrayList<HashMap<String,String>>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AvatarBinding.inflate(getLayoutInflater());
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
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v){
                finish();
            }
        });
        adapter = new AvatarAdapter(items);
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        // The adapter passes items as Object, so this cast relies on every entry being a HashMap
        // as built in loadCategories.
        adapter.setOnItemClickListener((view, position, item)->{
            openDetail(view,position,(HashMap<String,String>) item);
        });
        recyclerView.setAdapter(adapter);
        //下拉刷新
        refreshLayout.autoRefresh();
        // autoRefresh above starts the first load through the refresh listener set here. Load more
        // is enabled, but its listener only ends the gesture at once, because loadCategories
        // requests no further pages.
        refreshLayout
                .setEnableLoadMore(true)
                .setOnRefreshListener(this::onRefresh)
                .setOnLoadMoreListener(RefreshLayout::finishLoadMore);
    }

    /**
     * Passes id and name as string extras, the two keys AvatarDetailActivity reads. String.valueOf
     * turns a missing key into the text "null" rather than a null extra.
     */
    private void openDetail(View view,int position,HashMap<String,String> item){
        Intent intent = new Intent(this,AvatarDetailActivity.class);
        intent.putExtra("id",String.valueOf(item.get("id")));
        intent.putExtra("name",String.valueOf(item.get("name")));
        startActivity(intent);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Ends any running load-more animation so the two indicators do not spin at the same time.
        refreshLayout.finishLoadMore();
        loadCategories();
    }

    private void loadCategories(){
        HttpClient.getInstance().get("https://m.adesk.com/v1/avatar/category", new HttpCallback() {
            @Override
            public void onFailure(Exception exception) {
                exception.printStackTrace();
                // finishRefresh(false) marks the refresh as failed and stops the spinner, and the
                // grid keeps what it showed before.
                refreshLayout.finishRefresh(false);
                Toast.makeText(AvatarActivity.this,"加载获取资源失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Expects a body shaped as res.category, an array of objects carrying name,
                    // img and _id. A missing key throws JSONException and lands in the catch
                    // below.
                    JSONObject res = jsonObject.getJSONObject("res");
                    // The list is cleared only after res and category parse, so a body without
                    // them leaves the old categories on screen.
                    JSONArray category = res.getJSONArray("category");
                    // a refresh replaces the categories shown before
                    items.clear();
                    for(int i = 0;i < category.length();i+=1){
                        JSONObject temp = category.getJSONObject(i);
                        String name = temp.getString("name");
                        // The img field is stored under the key cover.
                        String cover = temp.getString("img");
                        String id = temp.getString("_id");
                        HashMap<String,String> item = new HashMap<String,String>();
                        item.put("name", name);
                        item.put("cover", cover);
                        item.put("id", id);
                        items.add(item);
                    }
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh();
                } catch (JSONException e) {
                    e.printStackTrace();
                    refreshLayout.finishRefresh(false);
                    Toast.makeText(AvatarActivity.this,"加载获取资源失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}

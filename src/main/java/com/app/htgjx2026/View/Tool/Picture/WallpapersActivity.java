/*
 * Lists wallpaper categories in a two-column grid and opens WallpaperFLActivity for the one
 * tapped. initView wires the adapter and the refresh layout and triggers an automatic refresh. The
 * refresh listener calls loadCategories, which fetches the category list, rebuilds the shared
 * items list from each entry's name, cover and id, and redraws. No paging is used: load-more is
 * closed as soon as it starts.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityWallpapersBinding;
import unnamed.BaseListAdapter;
import unnamed.CategoryAdapter;
import unnamed.HttpClient;
import unnamed.HttpCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class WallpapersActivity extends BaseActivity {

	private ActivityWallpapersBinding binding;

private MaterialToolbar toolbar;
	private RecyclerView recyclerView;
	private SmartRefreshLayout refreshLayout;
	private CategoryAdapter adapter;

	/**
	 * Shared with CategoryAdapter; each map carries "name", "cover" and "id" strings.
	 */
	private ArrayList<HashMap<String, Object>> items = new ArrayList<>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityWallpapersBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		bindViews();
		initView();
	}

	private void bindViews() {
		toolbar = binding.toolbar;
		recyclerView = binding.recyclerView;
		refreshLayout = binding.refreshLayout;
	}

	private void initView() {
	 toolbar.setNavigationOnClickListener( v-> onBackClick(v));

		adapter = new CategoryAdapter(items);
		recyclerView.setLayoutManager(new GridLayoutManager(this ,2));
		recyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View v,  int previousIndex,  Object o) {
				// Items are the maps built in loadCategories, so the cast holds for the entries
				// this activity adds.
				HashMap<String, Object> state = (HashMap<String, Object>)o;
				openCategory(v, previousIndex, state);
			}

			public void openCategory( View view, int position, HashMap<String, Object> item) {
				Intent intent = new Intent(WallpapersActivity.this, WallpaperFLActivity.class);
				// WallpaperFLActivity reads these two extras as its category id and title;
				// String.valueOf yields "null" for a missing key.
				intent.putExtra("id", String.valueOf(item.get("id")));
				intent.putExtra("name", String.valueOf(item.get("name")));
				startActivity(intent);
			}
		});

		refreshLayout.autoRefresh();
		refreshLayout.setEnableLoadMore(true)
				.setOnRefreshListener(v->onRefresh(v))
				.setOnLoadMoreListener(v->v.finishLoadMore());
	}

	private void onBackClick(View v) {
		finish();
	}

	private void onRefresh( RefreshLayout layout) {
		// Stops any load-more animation before the new request starts.
		layout.finishLoadMore();
		loadCategories();
	}

	private void loadCategories() {
        HttpClient.getInstance().get("https://service.picasso.adesk.com/v1/vertical/category", new HttpCallback() {
					@Override
					public void onFailure(Exception e) {
						e.printStackTrace();
						// Passing false marks the refresh as failed to the layout.
						refreshLayout.finishRefresh(false);
						Toast.makeText(WallpapersActivity.this, "加载获取资源失败", Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onSuccess(final String result) {
						try {
	 JSONObject json = new JSONObject(result);
						JSONObject res = json.getJSONObject("res");
						// A response missing res or category throws before items.clear(), so the
						// earlier list stays shown.
						JSONArray category = res.getJSONArray("category");
						// A refresh replaces the categories shown before.
						items.clear();
						for (int c = 0; c < category.length(); c++) {
								JSONObject _data = category.getJSONObject(c);
								String name = _data.getString("name");
								String cover = _data.getString("cover");
								String id = _data.getString("id");
								HashMap<String, Object> map = new HashMap<>();
								map.put("name", name);
								map.put("cover", cover);
								map.put("id", id);
								items.add(map);

							}

						adapter.notifyDataSetChanged();
					refreshLayout.finishRefresh();
						}catch(JSONException e) {
				    e.printStackTrace();
						    Toast.makeText(WallpapersActivity.this, "加载获取资源失败", Toast.LENGTH_SHORT).show();
						}

					}
				});

	}
}

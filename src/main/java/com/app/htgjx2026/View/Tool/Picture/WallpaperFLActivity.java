/*
 * Shows one wallpaper category as a paged grid fetched over HTTP, with buttons that switch the
 * sort order and the image kind. The category id and title arrive as intent extras; onCreate binds
 * the views, then initView wires the listeners and starts a refresh. A refresh clears the shared
 * items list, resets skip to 0 and loads the first page of 30. Load-more advances skip by 30 and
 * appends. Both parse the array inside "res" that is named after the current type into img/id maps
 * that the adapter displays. Every button only changes order or type and then restarts the
 * refresh, so a new setting always begins again from the first page.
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
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityWallpaperFlBinding;
import unnamed.HttpClient;
import unnamed.HttpCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.WallpaperAdapter;

public class WallpaperFLActivity extends BaseActivity {

	private ActivityWallpaperFlBinding binding;

private MaterialToolbar toolbar;
	private RecyclerView recyclerView;
	private SmartRefreshLayout refreshLayout;
	private SubtitleCollapsingToolbarLayout collapsingToolbar;
	private MaterialButton newButton, hotButton, verticalButton, wallpaperButton;
	private WallpaperAdapter adapter;
	private String categoryId;
	private String categoryName;
	/**
	 * Offset of the last page requested. Refresh sets it to 0 and each load-more adds 30, so the
	 * third page uses 60.
	 */
	private int skip;
	/**
	 * Sort key sent as the order query parameter; onNewClick and onHotClick set it to "new" or
	 * "hot".
	 */
	private String order = "new";
	private String url = "";
	/**
	 * Selects the endpoint, the response array to read and the grid span: "wallpaper" gives one
	 * column, anything else gives three.
	 */
	private String type = "vertical";

	/**
	 * Backing list shared with the adapter. Each entry holds "img" and "id" strings, and only
	 * refresh clears it.
	 */
	private ArrayList<HashMap<String, Object>> items = new ArrayList<>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityWallpaperFlBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		bindViews();
		initView();
	}

	private void bindViews() {
		toolbar = binding.toolbar;
		recyclerView = binding.recyclerView;
		refreshLayout = binding.refreshLayout;
		collapsingToolbar = binding.collapsingToolbar;
		newButton = binding.newButton;
		hotButton = binding.hotButton;
		verticalButton = binding.verticalButton;
		wallpaperButton = binding.wallpaperButton;
	}

	private void initView() {
			// Both extras are read without a check, so the activity expects to be launched with
			// "id" and "name", as WallpapersActivity does.
			categoryId = getIntent().getExtras().getString("id");
			categoryName = getIntent().getExtras().getString("name");
			collapsingToolbar.setTitle(categoryName);
			toolbar.setNavigationOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				 finish();
				}
			});

		newButton.setOnClickListener(v-> onNewClick(v));
		hotButton.setOnClickListener(v-> onHotClick(v));
		verticalButton.setOnClickListener(v-> onVerticalClick(v));
		wallpaperButton.setOnClickListener(v-> onWallpaperClick(v));

		adapter = new WallpaperAdapter(items);
		// Matches the span that refresh() sets; with the default "vertical" type the grid starts
		// with three columns.
		if (type.equals("wallpaper")) {
			recyclerView.setLayoutManager(new GridLayoutManager(this ,1));
		}else{
			recyclerView.setLayoutManager(new GridLayoutManager(this ,3));
		}
		// The adapter hands back an Object item, which is cast to the map shape built in the load
		// callbacks.
		adapter.setOnItemClickListener((v,  previousIndex,  state) -> openPhoto(v, previousIndex, (HashMap<String, Object>) state));
		recyclerView.setAdapter(adapter);

		refreshLayout.autoRefresh();
		refreshLayout.setEnableLoadMore(true)
				.setOnRefreshListener(v->onRefresh(v))
				.setOnLoadMoreListener(v->onLoadMore(v));
	}

	/**
	 * Changing the sort restarts paging through the refresh listener rather than reloading the
	 * current offset.
	 */
	private void onNewClick(View v) {
		order = "new";
		refreshLayout.autoRefresh();
	}

	private void onHotClick(View v) {
		order = "hot";
		refreshLayout.autoRefresh();
	}

	private void onVerticalClick(View v) {
		type = "vertical";
		refreshLayout.autoRefresh();
	}

	private void onWallpaperClick(View v) {
		type = "wallpaper";
		refreshLayout.autoRefresh();
	}

	private void openPhoto( View view, int position, HashMap<String, Object> item) {
		Intent intent = new Intent(this, PhotoActivity.class);
		// String.valueOf turns a missing "img" into the text "null" instead of throwing.
		intent.putExtra("url", String.valueOf(item.get("img")));
		startActivity(intent);
	}

	private void onRefresh( RefreshLayout layout) {
		// Ends any running load-more before the list is cleared, so the footer does not stay in
		// its loading state.
		layout.finishLoadMore();
		refresh();
	}

	private void onLoadMore( RefreshLayout layout) {
		loadMore();
	}

	private void loadMore() {
		// Advances before the request so that the URL asks for the next 30; offset keeps this
		// request's value for rollback.
		skip = skip + 30;
		final int offset = skip;
		if (type.equals("wallpaper")) {
			// The wallpaper and vertical kinds use different hosts. Only the wallpaper path
			// inserts type into the path; the other path hardcodes "vertical".
			url = "http://service.aibizhi.adesk.com/v1/"+type+"/category/"+categoryId+"/"+type+"?limit=30&adult=false&skip="+skip+"&order="+order;
		}else{
			url = "http://service.picasso.adesk.com/v1/vertical/category/"+categoryId+"/vertical?limit=30&adult=false&skip="+skip+"&order="+order;
		}
		HashMap<String, String> headers = new HashMap<>();
		headers.put("User-Agent", "picasso,285,nearme");
		headers.put("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
		headers.put("Connection", "Keep-Alive");
		headers.put("Accept-Encoding", "gzip");
		HttpClient.getInstance().getWithHeaders(url, new HttpCallback() {
				@Override
				public void onFailure(Exception e) {
					refreshLayout.finishLoadMore();
					// Rolls skip back one page only if no refresh or later load-more has changed
					// it in the meantime. For example, a failed request at 60 returns skip to 30,
					// so a retry asks for 60 again.
					if (skip == offset) skip = offset - 30;
					e.printStackTrace();
					Toast.makeText(WallpaperFLActivity.this, "加载获取资源失败", Toast.LENGTH_SHORT).show();
				}

				@Override
				public void onSuccess(final String result) {
					try {
	 JSONObject json = new JSONObject(result);
						JSONObject res = json.getJSONObject("res");
						// type is read when the response arrives, not when the request was sent,
						// so it picks the array for the current setting.
						if (type.equals("wallpaper")) {
								JSONArray wallpaper = res.getJSONArray("wallpaper");
								for (int w = 0; w < wallpaper.length(); w++) {
								JSONObject _data = wallpaper.getJSONObject(w);
								String img = _data.getString("img");
								String id = _data.getString("id");
								HashMap<String, Object> map = new HashMap<>();
								map.put("img", img);
								map.put("id", id);
								items.add(map);

							}
						}else{
							JSONArray vertical = res.getJSONArray("vertical");
							for (int w = 0; w < vertical.length(); w++) {
								JSONObject _data = vertical.getJSONObject(w);
								String img = _data.getString("img");
								String id = _data.getString("id");
								HashMap<String, Object> map = new HashMap<>();
								map.put("img", img);
								map.put("id", id);
								items.add(map);

							}
						}

		// New rows are appended after the existing ones; notifyDataSetChanged redraws the whole
		// list rather than just the inserted range.
		adapter.notifyDataSetChanged();
					refreshLayout.finishLoadMore();
					}catch(JSONException e) {
		      refreshLayout.finishLoadMore();
					    if (skip == offset) skip = offset - 30;
					    e.printStackTrace();
					    Toast.makeText(WallpaperFLActivity.this, "加载获取资源失败", Toast.LENGTH_SHORT).show();
					}

				}
			}, headers);

	}

	private void refresh() {
		// Clearing and notifying before the request empties the grid at once, so old rows never
		// mix with the new first page.
		items.clear();
		// Rebuilding the layout manager is how a type change switches between one and three
		// columns.
		if (type.equals("wallpaper")) {
			recyclerView.setLayoutManager(new GridLayoutManager(this ,1));
		}else{
			recyclerView.setLayoutManager(new GridLayoutManager(this ,3));
		}
			adapter.notifyDataSetChanged();
			// Resets paging so that the next load-more requests offset 30.
			skip = 0;
		if (type.equals("wallpaper")) {
			url = "http://service.aibizhi.adesk.com/v1/"+type+"/category/"+categoryId+"/"+type+"?limit=30&adult=false&skip="+skip+"&order="+order;
		}else{
			url = "http://service.picasso.adesk.com/v1/vertical/category/"+categoryId+"/vertical?limit=30&adult=false&skip="+skip+"&order="+order;
		}
		HashMap<String, String> headers = new HashMap<>();
		headers.put("User-Agent", "picasso,285,nearme");
		headers.put("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
		headers.put("Connection", "Keep-Alive");
		headers.put("Accept-Encoding", "gzip");
		HttpClient.getInstance().getWithHeaders(url, new HttpCallback() {
				@Override
				public void onFailure(Exception e) {
					// Unlike load-more, a failed refresh has no skip to roll back; skip stays at
					// 0.
					refreshLayout.finishRefresh();
					e.printStackTrace();
					Toast.makeText(WallpaperFLActivity.this, "加载获取资源失败", Toast.LENGTH_SHORT).show();
				}

				@Override
				public void onSuccess(final String result) {
					try {
	 JSONObject json = new JSONObject(result);
						JSONObject res = json.getJSONObject("res");
						if (type.equals("wallpaper")) {
								JSONArray wallpaper = res.getJSONArray("wallpaper");
								for (int w = 0; w < wallpaper.length(); w++) {
								JSONObject _data = wallpaper.getJSONObject(w);
								String img = _data.getString("img");
								String id = _data.getString("id");
								HashMap<String, Object> map = new HashMap<>();
								map.put("img", img);
								map.put("id", id);
								items.add(map);

							}
						}else{
							JSONArray vertical = res.getJSONArray("vertical");
							for (int w = 0; w < vertical.length(); w++) {
								JSONObject _data = vertical.getJSONObject(w);
								String img = _data.getString("img");
								String id = _data.getString("id");
								HashMap<String, Object> map = new HashMap<>();
								map.put("img", img);
								map.put("id", id);
								items.add(map);

							}
						}

					adapter.notifyDataSetChanged();
					refreshLayout.finishRefresh();
					}catch(JSONException e) {
		      refreshLayout.finishRefresh();
					    e.printStackTrace();
					    Toast.makeText(WallpaperFLActivity.this, "加载获取资源失败", Toast.LENGTH_SHORT).show();
					}

				}
			}, headers);

	}
}

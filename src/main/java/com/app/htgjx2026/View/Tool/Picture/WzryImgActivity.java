/*
 * Shows a five-column grid of heroes whose request URL, image prefix and detail-list URL come from
 * a remote config string. initView calls loadConfig first, because the adapter needs imgPrefix and
 * loadHeroes needs url. A refresh then fetches a JSON array and maps each element's ename and
 * cname to "id" and "name". Tapping a hero opens WzryImgDetailActivity with the config's imglist
 * URL and the hero's name, and that activity appends the name to the URL to fetch skins.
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

import unnamed.ActivityWzryImgBinding;
import unnamed.HeroAdapter;
import unnamed.HttpClient;
import unnamed.HttpCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RemoteConfig;

public class WzryImgActivity extends BaseActivity {

	private ActivityWzryImgBinding binding;

private MaterialToolbar toolbar;
	private RecyclerView recyclerView;
	private RefreshLayout refreshLayout;
	private HeroAdapter adapter;
	/**
	 * Filled by loadConfig, in order, with the name field of each entry in the config's type
	 * array.
	 */
	private String[] types;
	private String url;
	private String query;
	private String imgPrefix;
	/**
	 * Base URL handed to the detail activity, which appends the hero name to it.
	 */
	private String imgList;
	private JSONArray typeArray;

	private ArrayList<HashMap<String, Object>> items = new ArrayList<>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityWzryImgBinding.inflate(getLayoutInflater());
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
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// Must run before the adapter is built: HeroAdapter receives imgPrefix here, and the value
		// is not passed to it again later.
		loadConfig();
		adapter = new HeroAdapter(items, imgPrefix);
		recyclerView.setLayoutManager(new GridLayoutManager(this ,5));
		recyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener((v,  previousIndex,  state) -> openDetail(v, previousIndex, (HashMap<String, Object>) state));

		refreshLayout.autoRefresh();
		refreshLayout.setEnableLoadMore(true)
				.setOnRefreshListener(v->onRefresh(v))
				.setOnLoadMoreListener(v->v.finishLoadMore());
	}

	private void openDetail( View view, int position, HashMap<String, Object> item) {
		Intent intent = new Intent(this, WzryImgDetailActivity.class);
		intent.putExtra("url", imgList);
		// Passes the hero's cname, which the detail screen shows as its title and appends to
		// imgList.
		intent.putExtra("name", item.get("name").toString());
		startActivity(intent);
	}

	private void onRefresh( RefreshLayout layout) {
		layout.finishLoadMore();
		loadHeroes();
	}

	private void loadHeroes() {
		HttpClient.getInstance().get(url, new HttpCallback() {
			@Override
			public void onFailure(Exception e) {
				e.printStackTrace();
				Toast.makeText(WzryImgActivity.this, "网络出错", Toast.LENGTH_SHORT).show();
				// false tells the refresh layout that the refresh failed.
				refreshLayout.finishRefresh(false);
			}

			@Override
			public void onSuccess(String result) {
				try {
					JSONArray array = new JSONArray(result);
					// A refresh replaces the heroes shown before.
					items.clear();
					for (int i = 0; i < array.length(); i++) {
						HashMap<String, Object> map = new HashMap<>();
						JSONObject obj = array.getJSONObject(i);
						// ename becomes "id" and cname becomes "name" in the item map.
						String id = obj.getString("ename");
						String name = obj.getString("cname");
						map.put("id", id);
						map.put("name", name);
						items.add(map);
					}
					adapter.notifyDataSetChanged();
					refreshLayout.finishRefresh();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	private void loadConfig() {
		try {
			// Only the first element of the config array is read.
			JSONArray config = new JSONArray(RemoteConfig.getWzryImgConfig());
			JSONObject data = config.getJSONObject(0);

			// 初始化 url
			url = data.getString("url");
			System.out.println("URL: " + url);

			// 初始化 query
			query = data.getString("query");
			System.out.println("Query: " + query);

			// 初始化 imgPrefix
			imgPrefix = data.getString("img");
			imgList = data.getString("imglist");
			typeArray = data.getJSONArray("type");
			// 初始化 types（类型数组）
			types = new String[typeArray.length()];
			// For example, a type array of three objects yields a types array of length 3, with
			// types[0] taken from the first object's name.
			for (int i = 0; i < typeArray.length(); i++) {
				JSONObject type = typeArray.getJSONObject(i);
				types[i] = type.getString("name");
				System.out.println("Type " + (i + 1) + ": " + type);
			}

		} catch (JSONException e) {
			// On a parse failure, fields assigned before the failing key keep their values and the
			// rest stay null.
			e.printStackTrace();
		}
	}
}

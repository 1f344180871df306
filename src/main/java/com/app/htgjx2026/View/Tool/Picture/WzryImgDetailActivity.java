/*
 * Lists the skins of one hero and opens the tapped skin's large image in PhotoActivity. The
 * launching activity supplies a base URL and the hero name as extras. loadSkins requests the two
 * joined together, reads the response's data array and turns each skinname and skinbig into a map
 * with "name" and "url". Each refresh replaces the list, and load-more ends at once.
 */
package com.app.htgjx2026.View.Tool.Picture;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.View.PhotoActivity;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityWzryImgDetailBinding;
import unnamed.HttpClient;
import unnamed.HttpCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.SkinAdapter;

public class WzryImgDetailActivity extends BaseActivity {

	private ActivityWzryImgDetailBinding binding;

private MaterialToolbar toolbar;
	private RecyclerView recyclerView;
	private RefreshLayout refreshLayout;
	private SkinAdapter adapter;
	private String url;
	/**
	 * Shown as the toolbar title and appended to url as the end of the request address.
	 */
	private String name;

	private ArrayList<HashMap<String, Object>> items = new ArrayList<>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityWzryImgDetailBinding.inflate(getLayoutInflater());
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
		// Both extras are expected here; WzryImgActivity puts "url" and "name".
		url = getIntent().getExtras().getString("url");
		name = getIntent().getExtras().getString("name");
		toolbar.setTitle(name);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		adapter = new SkinAdapter(items);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener((v,  previousIndex,  state) -> openPhoto(v, previousIndex, (HashMap<String, Object>) state));

		refreshLayout.autoRefresh();
		refreshLayout.setEnableLoadMore(true)
				.setOnRefreshListener(v->onRefresh(v))
				.setOnLoadMoreListener(v->v.finishLoadMore());
	}

	private void onRefresh( RefreshLayout layout) {
		layout.finishLoadMore();
		loadSkins();
	}

	private void openPhoto( View view, int position, HashMap<String, Object> item) {
		Intent intent = new Intent(this, PhotoActivity.class);
		// "url" holds the skinbig value stored in loadSkins.
		intent.putExtra("url", item.get("url").toString());
		startActivity(intent);
	}

	private void loadSkins() {
		// Plain concatenation adds no separator or encoding, so the base URL must end exactly
		// where the name belongs.
		HttpClient.getInstance().get(url + name, new HttpCallback() {
			@Override
			public void onFailure(Exception e) {
				e.printStackTrace();
				Toast.makeText(WzryImgDetailActivity.this, "网络出错", Toast.LENGTH_SHORT).show();
				refreshLayout.finishRefresh(false);
			}

			@Override
			public void onSuccess(String result) {
				try {
					JSONObject res = new JSONObject(result);
					JSONArray array = res.getJSONArray("data");
					// Cleared only after the data array is found, so a body without it leaves the
					// previous skins visible.
					items.clear();
					for (int i = 0; i < array.length(); i++) {
						HashMap<String, Object> map = new HashMap<>();
						JSONObject obj = array.getJSONObject(i);
						// This local name shadows the field; the field used in the request is
						// unchanged.
						String name = obj.getString("skinname");
						String img = obj.getString("skinbig");
						map.put("name", name);
						map.put("url", img);
						items.add(map);
					}
					adapter.notifyDataSetChanged();
					refreshLayout.finishRefresh();
				} catch (JSONException e) {
					e.printStackTrace();
					Toast.makeText(WzryImgDetailActivity.this, "配置出错", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

}

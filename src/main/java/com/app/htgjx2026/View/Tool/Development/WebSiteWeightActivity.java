/*
 * Sends a typed domain to a remote lookup service and shows the reply as key/value rows. onCreate
 * inflates the binding, copies the views into fields and attaches the click listeners. Each search
 * click runs search(), which attaches a ResultAdapter over the results list, empties that list and
 * starts a GET whose URL comes from the RemoteConfig weight template. The callback appends one row
 * per "data" entry to that same list and then notifies the adapter, so the list must not be
 * swapped for a new instance.
 */
package com.app.htgjx2026.View.Tool.Development;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.WebSiteWeightBinding;
import unnamed.ResultAdapter;
import unnamed.HttpClient;
import unnamed.HttpCallback;
import unnamed.RemoteConfig;

public class WebSiteWeightActivity extends BaseActivity {
	public WebSiteWeightBinding binding;

	public MaterialToolbar toolbar;
	public TextInputEditText domainInput;
	public ImageButton searchButton;
	public RecyclerView resultRecycler;

	/**
	 * Refilled in place by the callback and wrapped by each adapter that search() creates;
	 * reassigning it would detach the adapter from new rows.
	 */
	public ArrayList<HashMap<String, String>> results = new ArrayList<HashMap<String, String>>();
	public ResultAdapter adapter;

	@Override
	public void onCreate(Bundle inState) {
		super.onCreate(inState);
		binding = WebSiteWeightBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		bindViews();
		// Listeners depend on the view fields set just before, which are null until bindViews
		// runs.
		setListeners();
	}

	private void setListeners() {
		toolbar.setNavigationOnClickListener(v -> onBackClick(v));
		searchButton.setOnClickListener(v -> onSearchClick(v));
	}

	private void bindViews() {
		toolbar = binding.toolbar;
		domainInput = binding.domainInput;
		searchButton = binding.searchButton;
		resultRecycler = binding.resultRecycler;
	}

  private void onBackClick(View v) {
		finish();
  }


	private void onSearchClick(View v) {
		search();
	}

	private void search() {
		// The adapter is rebuilt on each click, before the input check, so an empty input still
		// re-attaches the old rows.
		adapter = new ResultAdapter(results);
		resultRecycler.setLayoutManager(new LinearLayoutManager(this));
		resultRecycler.setAdapter(adapter);
		if(!domainInput.getText().toString().isEmpty()) {
			results.clear();
			AppUtils.showLoadingDialog(this);
			// The weight template takes the domain text as typed in place of its format specifier.
			final String url = String.format(RemoteConfig.getWeightUrl(), domainInput.getText().toString());
			HttpClient.getInstance().get(url, new HttpCallback(){
				@Override
				public void onSuccess(final String response) {
					AppUtils.dismissCurrentDialog();
					try{
						JSONObject json = new JSONObject(response);
						String code = json.getString("code");
						String msg = json.getString("msg");
						// Rows are added only for code "200"; other codes leave an empty list but
						// still show msg.
						if(code.equals("200")){
							JSONObject data = json.optJSONObject("data");
							if(data != null){
								// Each entry of "data" becomes one key/value row
								Iterator<String> iterator = data.keys();
								while(iterator.hasNext()){
										String key = iterator.next();
										// Absent entries become "", and numbers or other values
										// are stored as their text.
										String value = data.optString(key, "");
										HashMap<String, String> map = new HashMap<String, String>();
										map.put("key", key);
										map.put("value", value);
										results.add(map);
								}
							}
						}
						adapter.notifyDataSetChanged();
						Toast.makeText(WebSiteWeightActivity.this, msg, Toast.LENGTH_SHORT).show();
					}catch(JSONException e){
						AppUtils.dismissCurrentDialog();
						e.printStackTrace();
					}
				}
				@Override
				public void onFailure(final Exception e) {
					AppUtils.dismissCurrentDialog();
					e.printStackTrace();
					Toast.makeText(WebSiteWeightActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
				}
			});
		}else{
			Toast.makeText(this, "请输入域名", Toast.LENGTH_SHORT).show();
		}
	}
}

/*
 * Looks up a typed domain against a remote service and lists the reply as key/value rows. onCreate
 * inflates the binding, copies its views into fields and wires the toolbar and search button. A
 * search click runs search(), which attaches a ResultAdapter over the shared results list, clears
 * that list and sends a GET built from a RemoteConfig template. The HttpCallback fills the same
 * list from the reply's "data" object and then notifies the adapter, so the list instance must
 * never be replaced.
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
import unnamed.WebSiteShouluBinding;
import unnamed.ResultAdapter;
import unnamed.HttpClient;
import unnamed.HttpCallback;
import unnamed.RemoteConfig;

public class WebSiteShouluActivity extends BaseActivity {
	public WebSiteShouluBinding binding;

	public MaterialToolbar toolbar;
	public TextInputEditText domainInput;
	public ImageButton searchButton;
	public RecyclerView resultRecycler;

	/**
	 * Every adapter made in search() wraps this one list, and the callback refills it in place, so
	 * it is cleared rather than reassigned.
	 */
	public ArrayList<HashMap<String, String>> results = new ArrayList<HashMap<String, String>>();
	public ResultAdapter adapter;

	@Override
	public void onCreate(Bundle inState) {
		super.onCreate(inState);
		binding = WebSiteShouluBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		bindViews();
		// bindViews must run before setListeners, which reads the toolbar and searchButton fields
		// that bindViews fills.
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
		// A new adapter is attached on each click, even when the input is empty and no request is
		// sent; it wraps the existing list, so earlier rows stay visible then.
		adapter = new ResultAdapter(results);
		resultRecycler.setLayoutManager(new LinearLayoutManager(this));
		resultRecycler.setAdapter(adapter);
		if(!domainInput.getText().toString().isEmpty()) {
			results.clear();
			AppUtils.showLoadingDialog(this);
			// The config value is a format template, and the typed text replaces its specifier as
			// is.
			final String url = String.format(RemoteConfig.getShouluUrl(), domainInput.getText().toString());
			HttpClient.getInstance().get(url, new HttpCallback(){
				@Override
				public void onSuccess(final String response) {
					AppUtils.dismissCurrentDialog();
					try{
						JSONObject json = new JSONObject(response);
						String code = json.getString("code");
						String msg = json.getString("msg");
						// Only code "200" adds rows; any other code leaves the list empty after
						// the clear above, but the server's msg is still shown.
						if(code.equals("200")){
							JSONObject data = json.optJSONObject("data");
							if(data != null){
								// Each entry of "data" becomes one key/value row
								Iterator<String> iterator = data.keys();
								while(iterator.hasNext()){
										String key = iterator.next();
										// A missing entry gives an empty value, and non-string
										// values such as numbers come back as their text.
										String value = data.optString(key, "");
										HashMap<String, String> map = new HashMap<String, String>();
										map.put("key", key);
										map.put("value", value);
										results.add(map);
								}
							}
						}
						adapter.notifyDataSetChanged();
						Toast.makeText(WebSiteShouluActivity.this, msg, Toast.LENGTH_SHORT).show();
					}catch(JSONException e){
						AppUtils.dismissCurrentDialog();
						e.printStackTrace();
					}
				}
				@Override
				public void onFailure(final Exception e) {
					AppUtils.dismissCurrentDialog();
					e.printStackTrace();
					Toast.makeText(WebSiteShouluActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
				}
			});
		}else{
			Toast.makeText(this, "请输入域名", Toast.LENGTH_SHORT).show();
		}
	}
}

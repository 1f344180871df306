/*
 * Runs a paged keyword search for images and shows the results in a grid; tapping a result opens
 * PhotoActivity with that item's image URL. The search button checks the input and starts a
 * pull-to-refresh, whose listener calls onPresenterSuccess and then reloadSearch to fetch the
 * first page. A load-more gesture calls onPresenterFailure and then loadNextPage to append the
 * next page. The fields shared between these calls are results (the list behind the adapter),
 * pageSkip (the offset) and selectedIndex (the chosen orientation).
 */
package com.app.htgjx2026.View.Tool.Search;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.View.PhotoActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityWallpaperSearchBinding;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.WallpaperAdapter;

public class WallpaperSearchActivity extends BaseActivity {

    public ActivityWallpaperSearchBinding binding;
    public MaterialToolbar toolbar;
    public RecyclerView recyclerView;
    public ExtendedFloatingActionButton searchFab;
    public TextInputLayout searchInputLayout;
    public TextInputEditText searchInput;
    public MaterialAutoCompleteTextView orientationDropdown;

    public WallpaperAdapter adapter;
    public RefreshLayout presenter;
    /**
     * Shared by both loaders: reloadSearch clears it, both of them append one map per item holding
     * "img" and "id", and each change is followed by adapter.notifyDataSetChanged().
     */
    public ArrayList<HashMap<String, String>> results = new ArrayList<>();
    /**
     * Index into orientations, set from the dropdown position. It chooses the URL path, the JSON
     * array key and the number of grid columns.
     */
    public int selectedIndex = 0;

    public String searchUrl = "";
    /**
     * Offset sent as the skip parameter. reloadSearch resets it to 0 and loadNextPage adds 30 to
     * it, which matches limit=30.
     */
    public int pageSkip;
    public String orientation = "vertical";
    public String[] orientations = new String[]{"vertical", "wallpaper"};
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWallpaperSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews();
        setupListeners();
    }

    private void bindViews() {
        toolbar = binding.toolbar;
        recyclerView = binding.recyclerView;
        searchFab = binding.searchFab;
        searchInputLayout = binding.searchInputLayout;
        searchInput = binding.searchInput;
        orientationDropdown = binding.orientationDropdown;
        presenter = binding.refreshLayout;
    }

    private void setupListeners() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter is built over the results list itself, and the loaders later change that
        // list in place.
        adapter = new WallpaperAdapter((ArrayList) results);
        // selectedIndex is still 0 at this point, so orientations[0] is "vertical" and the first
        // grid has 3 columns.
        if(orientations[selectedIndex].equals("wallpaper")){
            recyclerView.setLayoutManager(new GridLayoutManager(this,1));
        }else{
            recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        }

        adapter.setOnItemClickListener((view, position, data) -> openPhoto(view, position, (HashMap) data));
        recyclerView.setAdapter(adapter);
        
        // Refresh goes to onPresenterSuccess, which runs reloadSearch. Load-more goes to
        // onPresenterFailure, which runs loadNextPage.
        presenter.setEnableLoadMore(true)
                .setOnRefreshListener(event -> onPresenterSuccess(event))
                .setOnLoadMoreListener(event -> onPresenterFailure(event));
        
        // The labels are in the same order as orientations, so dropdown position 0 maps to
        // "vertical" and position 1 maps to "wallpaper".
        String[] types = new String[]{"竖屏", "横屏"};
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, types);
        orientationDropdown.setAdapter(typeAdapter);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clears the empty-input error set by onSearchClick as soon as the user edits the
                // text.
                searchInputLayout.setErrorEnabled(false);
            }
        });
        orientationDropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only stores the choice. It takes effect when the next refresh or load-more
                // builds its URL and, on refresh, resets the column count.
                selectedIndex = position;
            }
        });
        searchFab.setOnClickListener(this::onSearchClick);
    }

    private void openPhoto(View view, int position, HashMap<String, String> data) {
        Intent intent = new Intent(WallpaperSearchActivity.this, PhotoActivity.class);
        // Only the "img" value is passed on. The position and the view are not used.
        intent.putExtra("url", String.valueOf(data.get("img")));
        startActivity(intent);
    }
    
    private void onPresenterSuccess(RefreshLayout event) {
        // Ends any load-more still running before the list is cleared and reloaded.
        event.finishLoadMore();
        reloadSearch();
    }
    
    private void onPresenterFailure(RefreshLayout event) {
        loadNextPage();
    }
    
    private void onSearchClick(View view) {
        // The Editable is turned into a String before the empty check. When text is present,
        // autoRefresh fires the refresh listener and so runs reloadSearch.
        if (!TextUtils.isEmpty(String.valueOf(searchInput.getText()))) {
            presenter.autoRefresh();
        } else {
            searchInputLayout.setErrorEnabled(true);
            searchInputLayout.setError("输入内容不能为空");
        }
    }

    private void loadNextPage() {
        // The offset grows before the URL is built. After a refresh has fetched items 0 to 29, the
        // first load-more sends skip=30 and the second sends skip=60.
        pageSkip = pageSkip + 30;

        // The "wallpaper" path also carries a package parameter. Both paths take the search text
        // encoded with Uri.encode.
        if(orientations[selectedIndex].equals("wallpaper")){
            searchUrl = "http://so.picasso.adesk.com/v1/search/wallpaper/resource/"+Uri.encode(searchInput.getText().toString())+"?package=com.lovebizhi.wallpaper&limit=30&channel=nearme&adult=false&first=0&skip="+pageSkip+"&order=new";
        }else{
            searchUrl = "http://so.picasso.adesk.com/v1/search/vertical/resource/"+Uri.encode(searchInput.getText().toString())+"?limit=30&channel=nearme&adult=false&first=0&skip="+pageSkip+"&order=new";
        }

        HttpClient.getInstance().get(searchUrl, new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                Toast.makeText(WallpaperSearchActivity.this, "加载获取资源失败", Toast.LENGTH_SHORT).show();
                presenter.finishLoadMore();
            }

            @Override
            public void onSuccess(String i) {
                try {
                    JSONObject jsonObject = new JSONObject(i).getJSONObject("res");

                    // The response keeps its items under "res", in an array named after the same
                    // orientation word used in the URL path.
                    if(orientations[selectedIndex].equals("wallpaper")){
                        JSONArray array = jsonObject.getJSONArray("wallpaper");
                        for (int j = 0; j < array.length(); j++) {
                            JSONObject itemobj = array.getJSONObject(j);
                            String img = itemobj.getString("img");
                            String id = itemobj.getString("id");
                            HashMap<String, String> itemData = new HashMap<>();
                            itemData.put("img", img);
                            itemData.put("id", id);
                            results.add(itemData);
                        }
                    }else{
                        JSONArray array = jsonObject.getJSONArray("vertical");
                        for (int j = 0; j < array.length(); j++) {
                            JSONObject itemobj = array.getJSONObject(j);
                            String img = itemobj.getString("img");
                            String id = itemobj.getString("id");
                            HashMap<String, String> itemData = new HashMap<>();
                            itemData.put("img", img);
                            itemData.put("id", id);
                            results.add(itemData);
                        }
                    }

                    // finishLoadMore is called on success, on network failure and on a parse
                    // error, so the load-more indicator stops in all three cases.
                    adapter.notifyDataSetChanged();
                    presenter.finishLoadMore();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(WallpaperSearchActivity.this, "加载获取资源失败", Toast.LENGTH_SHORT).show();
                    presenter.finishLoadMore();
                }
            }
        });
    }
    
    private void reloadSearch() {
        // The old results are cleared, and the adapter is told, before the request is sent, so the
        // grid empties at once.
        results.clear();
        // The layout manager is replaced on each refresh so the column count follows the current
        // selection: 1 for "wallpaper", 3 for "vertical".
        if(orientations[selectedIndex].equals("wallpaper")){
            recyclerView.setLayoutManager(new GridLayoutManager(this,1));
        }else{
            recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        }

        adapter.notifyDataSetChanged();
        // A new search starts again from the first page, skip=0.
        pageSkip = 0;

        if(orientations[selectedIndex].equals("wallpaper")){
            searchUrl = "http://so.picasso.adesk.com/v1/search/wallpaper/resource/"+Uri.encode(searchInput.getText().toString())+"?package=com.lovebizhi.wallpaper&limit=30&channel=nearme&adult=false&first=0&skip="+pageSkip+"&order=new";
        }else{
            searchUrl = "http://so.picasso.adesk.com/v1/search/vertical/resource/"+Uri.encode(searchInput.getText().toString())+"?limit=30&channel=nearme&adult=false&first=0&skip="+pageSkip+"&order=new";
        }
        HttpClient.getInstance().get(searchUrl, new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                Toast.makeText(WallpaperSearchActivity.this, "加载获取资源失败", Toast.LENGTH_SHORT).show();
                presenter.finishRefresh();
            }

            @Override
            public void onSuccess(String i) {
                try {
                    JSONObject jsonObject = new JSONObject(i).getJSONObject("res");

                    System.out.println(orientations[selectedIndex]);
                    if(orientations[selectedIndex].equals("wallpaper")){
                        JSONArray array = jsonObject.getJSONArray("wallpaper");
                        for (int j = 0; j < array.length(); j++) {
                            JSONObject itemobj = array.getJSONObject(j);
                            String img = itemobj.getString("img");
                            String id = itemobj.getString("id");
                            HashMap<String, String> itemData = new HashMap<>();
                            itemData.put("img", img);
                            itemData.put("id", id);
                            results.add(itemData);
                        }
                    }else{
                        JSONArray array = jsonObject.getJSONArray("vertical");
                        for (int j = 0; j < array.length(); j++) {
                            JSONObject itemobj = array.getJSONObject(j);
                            String img = itemobj.getString("img");
                            String id = itemobj.getString("id");
                            HashMap<String, String> itemData = new HashMap<>();
                            itemData.put("img", img);
                            itemData.put("id", id);
                            results.add(itemData);
                        }
                    }

                    adapter.notifyDataSetChanged();
                    // Ends the refresh animation once the first page has been added.
                    presenter.finishRefresh();

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(WallpaperSearchActivity.this, "加载获取资源失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}

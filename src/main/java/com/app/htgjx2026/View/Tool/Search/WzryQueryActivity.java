/*
 * Shows a grid of heroes and, for a chosen hero and region type, fetches score thresholds and
 * shows them in a message dialog. initList first runs loadConfig, which reads a JSON config giving
 * the list URL, the query URL, the image base URL and the region types. It then builds the adapter
 * with the image URL and calls loadHeroList to fill heroes. Tapping a hero opens a single-choice
 * dialog of type names, and confirming it calls requestHeroInfo with the hero's name and the
 * matching type value.
 */
package com.app.htgjx2026.View.Tool.Search;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityWzryQueryBinding;
import unnamed.AppUtils;
import unnamed.BaseListAdapter;
import unnamed.HeroAdapter;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.RemoteConfig;

/**
 * 王者荣耀战力查询
 */
public class WzryQueryActivity extends BaseActivity {

    public ActivityWzryQueryBinding binding;
    public MaterialToolbar toolbar;
    public RecyclerView recyclerView;
    /**
     * Each map holds "id" (from ename) and "name" (from cname). The name is what is later sent as
     * the hero query parameter.
     */
    public ArrayList<HashMap<String, String>> heroes = new ArrayList<>();
    public HeroAdapter adapter;

    public String listUrl;
    public String queryUrl;
    public String imageUrl;
    /**
     * Runs parallel to types: typeNames[i] is the "name" of types[i], so a dialog position indexes
     * both arrays.
     */
    public String[] typeNames;
    public JSONArray types;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWzryQueryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews();
        initList();
    }

    private void bindViews() {
        toolbar = binding.toolbar;
        recyclerView = binding.recyclerView;
    }

    private void initList() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must run before the adapter is built, which needs imageUrl, and before loadHeroList,
        // which needs listUrl. If the config fails to parse, the fields it has not reached stay
        // null.
        loadConfig();
        
        adapter = new HeroAdapter(heroes, imageUrl);
        // Five heroes per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this,5));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, Object i) {
                showRegionDialog(v, position, (HashMap<String, String>) i);
            }

            public void showRegionDialog(View view, int position, HashMap<String, String> hero) {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(WzryQueryActivity.this);
                builder.setTitle("选择分区");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The checked row is read from the dialog's list view when "确定" is
                        // pressed. It is -1 if nothing is checked, and then no request is sent.
                        ListView lv = ((AlertDialog) dialog).getListView();
                        int checkedPos = lv.getCheckedItemPosition();
                        if (checkedPos != -1) {
                            try {
                                // checkedPos indexes types because typeNames was built in the same
                                // order. Position 1, for example, sends types[1].type.
                                JSONObject type = types.getJSONObject(checkedPos);
                                String typeValue = type.getString("type");
                                requestHeroInfo(hero.get("name"), typeValue);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        
                    }
                });
                // Position 0 is checked when the dialog opens. The null listener means tapping an
                // item only moves the check mark, and the query waits for the positive button.
                builder.setSingleChoiceItems(typeNames,0,null);
                builder.create().show();
            }
        });
        loadHeroList();
    }

    private void loadConfig() {
        try {
            JSONArray configArray = new JSONArray(RemoteConfig.getWzryConfig());
            // Only the first object in the config array is used.
            JSONObject config = configArray.getJSONObject(0);
            
            listUrl = config.getString("url");
            System.out.println("URL: " + listUrl);
            
            queryUrl = config.getString("query");
            System.out.println("Query: " + queryUrl);
            
            imageUrl = config.getString("img");
            
            types = config.getJSONArray("type");
            typeNames = new String[types.length()];
            for (int i = 0; i < types.length(); i++) {
                JSONObject type = types.getJSONObject(i);
                typeNames[i] = type.getString("name");
                System.out.println("Type " + (i + 1) + ": " + type);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void loadHeroList() {
        AppUtils.showLoadingDialog(this);
        HttpClient.getInstance().get(listUrl, new HttpCallback() {
            @Override
            public void onFailure(Exception ex) {
                AppUtils.dismissCurrentDialog();
                ex.printStackTrace();
                Toast.makeText(WzryQueryActivity.this, "网络出错", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        HashMap<String, String> heroData = new HashMap<>();
                        JSONObject hero = jsonArray.getJSONObject(i);
                        // Each of the five fields must be present or getString throws and the loop
                        // stops. Only ename and cname are stored.
                        String ename = hero.getString("ename");
                        String cname = hero.getString("cname");
                        String idName = hero.getString("id_name");
                        String title = hero.getString("title");
                        String skinName = hero.getString("skin_name");
                        
                        heroData.put("id", ename);
                        heroData.put("name", cname);
                        heroes.add(heroData);
                    }
                    
                    // The loading dialog is dismissed on success and in the catch block, so a
                    // malformed list does not leave it open.
                    AppUtils.dismissCurrentDialog();
                    adapter.notifyDataSetChanged();
                    
                } catch (JSONException e) {
                    AppUtils.dismissCurrentDialog();
                    e.printStackTrace();
                }
            }
        });
    }

    public final void requestHeroInfo(Object name, String item) {
        AppUtils.showLoadingDialog(this);
        // Built as queryUrl?hero=<name>&type=<type value>, with the values appended as they are.
        String url = queryUrl + "?hero=" + name + "&type=" + item;
        HttpClient.getInstance().get(url, new HttpCallback() {
            @Override
            public void onFailure(Exception ex) {
                AppUtils.dismissCurrentDialog();
                ex.printStackTrace();
                Toast.makeText(WzryQueryActivity.this, "网络出错", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // All nine fields are read from "data". If any one is missing, the catch block
                    // closes the loading dialog and shows the config error toast instead of the
                    // result.
                    JSONObject data = jsonObject.getJSONObject("data");

                    String alias = data.getString("alias");
                    String updatetime = data.getString("updatetime");
                    String area = data.getString("area");
                    String areaPower = data.getString("areaPower");
                    String city = data.getString("city");
                    String cityPower = data.getString("cityPower");
                    String province = data.getString("province");
                    String provincePower = data.getString("provincePower");
                    String guobiao = data.getString("guobiao");
                    
                    AppUtils.dismissCurrentDialog();
                    String message = "更新时间:" + updatetime + "\n\n" +
                            "区标:" + area + "(" + areaPower + ")\n\n" +
                            "市标:" + city + "(" + cityPower + ")\n\n" +
                            "省标:" + province + "(" + provincePower + ")\n\n" +
                            "国标:最低分(" + guobiao + ")";
                    // The alias is used as the dialog title. The message lists the update time
                    // followed by the area, city and province thresholds and the national minimum.
                    AppUtils.showMessageDialog(WzryQueryActivity.this, alias, message, 2);
                    
                } catch (JSONException e) {
                    AppUtils.dismissCurrentDialog();
                    e.printStackTrace();
                    Toast.makeText(WzryQueryActivity.this, "配置出错", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    
}

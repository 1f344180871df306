/*
 * Shows one image at a time from a source the user picks, and lets the user reload that image or
 * save it to storage. initViews parses the remote source list into items, holding url and type for
 * each source, and into the parallel interfaceNames array that the toolbar's picker dialog shows;
 * selectedIndex links the two. loadSelected dispatches on the selected source's type. Type 2 loads
 * its url straight into the image view. Types 0, 1 and 3 go through loadContent, which fetches
 * JSON and reads the image URL from a field that depends on the type. The refresh button repeats
 * the current selection, and the save button writes whatever the image view currently shows.
 */
package com.app.htgjx2026.View.Tool.Picture;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.BitmapSaver;
import unnamed.BuyerShowBinding;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.RemoteConfig;

public class BuyerShowActivity extends BaseActivity {
    public BuyerShowBinding binding;
    public MaterialToolbar toolbar;
    public MaterialButton refreshButton,saveButton;
    /**
     * Each entry holds the url and type of one source, and index i here matches interfaceNames[i].
     */
    public ArrayList<HashMap<String,String>> items = new ArrayList<HashMap<String,String>>();
    /**
     * Index into items of the current source, starting at the first one.
     */
    public int selectedIndex = 0;
    public String[] interfaceNames;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BuyerShowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews();
        initViews();
    }

    private void bindViews(){
        toolbar = binding.toolbar;
        refreshButton = binding.refreshButton;
        saveButton = binding.saveButton;
    }

    private void initViews(){
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v){
                finish();
            }
        });
        try {
            // The config is a JSON array of objects, each with name, url and type. A missing key
            // throws and ends the loop early.
            JSONArray interfaceList = new JSONArray(RemoteConfig.getBuyerShowSources());
            interfaceNames = new String[interfaceList.length()];
            for(int i = 0;i < interfaceList.length();i+=1){
                JSONObject jsonObject = interfaceList.getJSONObject(i);
                String name = jsonObject.getString("name");
                String url = jsonObject.getString("url");
                String type = jsonObject.getString("type");
                interfaceNames[i] = name;
                HashMap<String,String> item = new HashMap<String,String>();
                item.put("url",url);
                item.put("type",type);
                item.put("name","name");
                items.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Trims the names to the entries already added, so the picker never offers a source
            // that has no item. For example, if the third of five objects lacks a key, items has 2
            // entries and interfaceNames is cut from 5 to 2. If the array itself fails to parse,
            // interfaceNames is still null and becomes an empty array.
            interfaceNames = interfaceNames == null ? new String[0] : Arrays.copyOf(interfaceNames, items.size());
        }
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only the play item opens the picker. Returning false reports the click as not
                // consumed.
                if(item.getItemId() == R.id.play){
                    new MaterialAlertDialogBuilder(BuyerShowActivity.this)
                            .setTitle("选择接口")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The single-choice list has no click listener, so the choice
                                    // is read from the dialog's list only when the positive button
                                    // is pressed. A position of -1 means nothing is checked, and
                                    // the current selection is kept.
                                    AlertDialog alertDialog = (AlertDialog) dialog;
                                    ListView listView = alertDialog.getListView();
                                    int position = listView.getCheckedItemPosition();
                                    if(position != -1){
                                        selectedIndex = position;
                                        loadSelected();
                                    }
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .setSingleChoiceItems(interfaceNames,selectedIndex,null)
                            .create()
                            .show();
                }
                return false;
            }
        });
        // Loads the first source at startup, once items has been filled.
        loadSelected();
        refreshButton.setOnClickListener(this::onRefreshClick);
        saveButton.setOnClickListener(this::onSaveClick);
    }

    private void onSaveClick(View view){
        // The save runs synchronously between showing and dismissing the loading dialog, and a
        // null path means it failed.
        AppUtils.showLoadingDialog(BuyerShowActivity.this);
        String path = BitmapSaver.saveImageView(BuyerShowActivity.this,binding.imageView,"SampleUser",true);
        AppUtils.dismissCurrentDialog();
        if(path != null){
            Toast.makeText(BuyerShowActivity.this,"保存至：" + path, Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(BuyerShowActivity.this,"保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void onRefreshClick(View view){
        loadSelected();
    }

    private void loadSelected(){
        // Guards an empty or trimmed source list, for example when the config failed to parse and
        // items is empty.
        if(selectedIndex >= items.size()){
            return;
        }
        // Types 0, 1 and 3 need a JSON lookup, type 2 is a direct image URL, and any other type
        // loads nothing.
        if(String.valueOf(items.get(selectedIndex).get("type")).equals("0")){
            loadContent(String.valueOf(items.get(selectedIndex).get("type")),String.valueOf(items.get(selectedIndex).get("url")));
        }else if(String.valueOf(items.get(selectedIndex).get("type")).equals("1")){
            loadContent(String.valueOf(items.get(selectedIndex).get("type")),String.valueOf(items.get(selectedIndex).get("url")));
        }else if(String.valueOf(items.get(selectedIndex).get("type")).equals("2")){
            Glide.with(BuyerShowActivity.this)
                    .load(String.valueOf(items.get(selectedIndex).get("url")))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.imageView);
        }else if(String.valueOf(items.get(selectedIndex).get("type")).equals("3")){
            loadContent(String.valueOf(items.get(selectedIndex).get("type")),String.valueOf(items.get(selectedIndex).get("url")));
        }
    }

    public final void loadContent(String type,String url){
        // Both callbacks dismiss the dialog before any parsing, so a parse error never leaves it
        // open. A network failure is only logged.
        AppUtils.showLoadingDialog(this);
        HttpClient.getInstance().get(url, new HttpCallback() {
            @Override
            public void onFailure(Exception exception) {
                AppUtils.dismissCurrentDialog();
                exception.printStackTrace();
            }

            @Override
            public void onSuccess(String result) {
                AppUtils.dismissCurrentDialog();
                try {
                    // Type 0 reads the image URL from the top-level data string.
                    if(type.equals("0")){
                       JSONObject jsonObject = new JSONObject(result);
                       String data = jsonObject.getString("data");
                        Glide.with(BuyerShowActivity.this)
                                .load(data)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(binding.imageView);
                    }else if(type.equals("1")){
                        // Type 1 reads the image URL from the top-level url field.
                        JSONObject jsonObject = new JSONObject(result);
                        String data = jsonObject.getString("url");
                        Glide.with(BuyerShowActivity.this)
                                .load(data)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(binding.imageView);
                    }else if(type.equals("3")){
                        // Type 3 reads the image URL from data.imgUrl, nested one level down.
                        JSONObject jsonObject = new JSONObject(result);
                        JSONObject data = jsonObject.getJSONObject("data");
                        String imgUrl = data.getString("imgUrl");
                        Glide.with(BuyerShowActivity.this)
                                .load(imgUrl)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(binding.imageView);
                    }
                } catch (JSONException e) {
                    // A body that lacks the expected field leaves the previous image on screen.
                    e.printStackTrace();
                }
            }
        });
    }
}

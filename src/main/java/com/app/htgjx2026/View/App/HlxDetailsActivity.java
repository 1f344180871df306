/*
 * Shows the details of one app whose id arrives in the launching intent under "id". onCreate
 * inflates the binding, bindViews copies its views into fields, and initData wires listeners and
 * adapters before issuing one HTTP GET for the details. The success callback fills the shared
 * imageItems and similarItems lists that the two horizontal lists display, and sets appTitle and
 * downloadUrl, which the download button reads later. Tapping a screenshot opens a full-size
 * viewer, and tapping a similar app starts another instance of this activity for that app's id.
 */
package com.app.htgjx2026.View.App;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.View.PhotoActivity;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityDetailsBinding;
import unnamed.AppUtils;
import unnamed.ItemAdapter;
import unnamed.NetworkUtils;
import unnamed.ImageAdapter;
import unnamed.HttpClient;
import unnamed.HttpCallback;
import androidx.core.text.HtmlCompat;
import unnamed.DownloadUtil;

public class HlxDetailsActivity extends BaseActivity {
    /**
     * View binding inflated in onCreate; every view field below is copied from it, so it must
     * exist before bindViews runs.
     */
    public ActivityDetailsBinding binding;

    public MaterialToolbar toolbar;
    public TextView titleView;
    public TextView descView;
    public TextView versionView;
    public TextView dateView;
    public TextView sizeView;
    public ImageView logoView;
    public TextView categoryView;
    public TextView tagsView;
    public TextView systemView;
    public RecyclerView imageListView;
    public RecyclerView similarListView;
    public Button downloadButton;

    /**
     * appId comes from the intent; appTitle and downloadUrl stay null until the detail response
     * has been parsed, and the download button reads them at click time.
     */
    public String appId;
    public String appTitle;
    public String downloadUrl;

    /**
     * Backing lists for the two adapters: image rows hold only "img", similar-app rows hold "img",
     * "name" and "appid". The response handler appends rows to them and then notifies the
     * adapters.
     */
    public ArrayList<HashMap<String, Object>> imageItems = new ArrayList<>();
    public ArrayList<HashMap<String, Object>> similarItems = new ArrayList<>();

    public ImageAdapter imageAdapter;
    public ItemAdapter similarAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // bindViews must run first because initData dereferences the view fields it assigns.
        bindViews();
        initData();
    }

    private void bindViews() {
        toolbar = binding.toolbar;
        titleView = binding.titleView;
        descView = binding.descView;
        versionView = binding.versionView;
        dateView = binding.dateView;
        sizeView = binding.sizeView;
        logoView = binding.logoView;
        categoryView = binding.categoryView;
        tagsView = binding.tagsView;
        systemView = binding.systemView;
        imageListView = binding.imageListView;
        similarListView = binding.similarListView;
        downloadButton = binding.downloadButton;
    }

    private void initData() {
        toolbar.setNavigationOnClickListener(this::onNavigationClick);

        Bundle bundle = getIntent().getExtras();
        // Starting this activity without extras throws here, so every caller must put at least the
        // "id" extra.
        Objects.requireNonNull(bundle);
        appId = bundle.getString("id");
        imageAdapter = new ImageAdapter(imageItems);

        LinearLayoutManager imageLayoutManager = new LinearLayoutManager(this);
        // Each list gets its own layout manager because a LinearLayoutManager can be attached to
        // only one RecyclerView.
        imageLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        imageListView.setLayoutManager(imageLayoutManager);
        imageListView.setAdapter(imageAdapter);

        similarAdapter = new ItemAdapter(similarItems);
        LinearLayoutManager similarLayoutManager = new LinearLayoutManager(this);
        similarLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

        // Click callbacks hand back the row map stored in the list, hence the cast.
        imageAdapter.setOnItemClickListener((view, i, item) -> onImageClick(view, i, (HashMap<String, Object>) item));
        similarListView.setLayoutManager(similarLayoutManager);
        similarListView.setAdapter(similarAdapter);
        similarAdapter.setOnItemClickListener((view, i, item) -> onSimilarAppClick(view, i, (HashMap<String, Object>) item));

        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog is dismissed on both branches right away, before the download
                // or browser hand-off starts.
                AppUtils.showLoadingDialog(HlxDetailsActivity.this);

                // When a network is reported, DownloadUtil receives the URL and title parsed from
                // the detail response. Otherwise the URL goes to whatever app handles ACTION_VIEW,
                // and any exception from parsing or starting that intent ends in a short toast.
                if (NetworkUtils.isNetworkAvailable()) {
                    AppUtils.dismissCurrentDialog();
                    DownloadUtil downloader = new DownloadUtil();
                    downloader.downloadApk(HlxDetailsActivity.this, downloadUrl, appTitle);
                } else {
                    AppUtils.dismissCurrentDialog();
                    // 使用浏览器打开下载链接
                    try {
                        Uri url = Uri.parse(downloadUrl);
                        Intent intent = new Intent(Intent.ACTION_VIEW, url);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(HlxDetailsActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });



        // 调用API获取详细数据
        String apiUrl = "https://tools.huluxia.com/game/detail/ANDROID/4.1.5?platform=2&gkey=000000&app_version=4.3.1.5.1&versioncode=397&market_id=tool_biubiu&_key=&device_code=%5Bd%5D29a1aace-7ea6-41b8-b7f8-9141d7b16760&phone_brand_type=MI&app_id=" + appId;



        // The callback works in a fixed order: it reads the fields, then builds the list rows,
        // then sets the view text. A missing or mistyped key throws JSONException and skips every
        // later step. Rows appended before the failure remain, while later text fields are left
        // unset.
        HttpClient.getInstance().get(apiUrl, new HttpCallback() {
            @Override
            public void onSuccess(String responseBody) {
                try {
                    // 解析JSON数据
                    JSONObject jsonObject = new JSONObject(responseBody);
                    JSONObject gameInfo = jsonObject.getJSONObject("gameinfo");

                    // 获取基本信息
                    appTitle = gameInfo.getString("apptitle");
                    String appDesc = gameInfo.getString("appdesc");
                    String appSize = gameInfo.getString("appsize");
                    String appLogo = gameInfo.getString("applogo");
                    String appTags = gameInfo.getString("apptags");
                    String appVersion = gameInfo.getString("appversion");
                    String categoryName = gameInfo.getString("categoryname");
                    String system = gameInfo.getString("system");
                    String updateTime = gameInfo.getString("updateTime");

                    // 获取图片资源
                    JSONArray imageResource = gameInfo.getJSONArray("imageresource");

                    // 获取下载地址
                    JSONObject localUrl = gameInfo.getJSONObject("localurl");
                    // Stored in the field so the download button's click handler can read it
                    // later.
                    downloadUrl = localUrl.getString("url");

                    // 解析图片资源
                    for (int i = 0; i < imageResource.length(); i++) {
                        String imgUrl = imageResource.getString(i);
                        HashMap<String, Object> item = new HashMap<>();
                        item.put("img", imgUrl);
                        imageItems.add(item);
                    }

                    // 解析相似应用列表
                    JSONArray similarList = jsonObject.getJSONArray("similarList");
                    for (int i = 0; i < similarList.length(); i++) {
                        JSONObject app = similarList.getJSONObject(i);
                        String appIdItem = app.getString("appid");
                        String appNameItem = app.getString("apptitle");
                        String appLogoItem = app.getString("applogo");

                        // Rows carry "appid" so onSimilarAppClick can pass it on as the next
                        // activity's "id" extra.
                        HashMap<String, Object> item = new HashMap<>();
                        item.put("img", appLogoItem);
                        item.put("name", appNameItem);
                        item.put("appid", appIdItem);
                        similarItems.add(item);
                    }

                    // 更新UI
                    titleView.setText(appTitle);
                    descView.setText(HtmlCompat.fromHtml(appDesc,63));
                    versionView.setText(appVersion);
                    sizeView.setText(appSize);
                    categoryView.setText(categoryName);
                    tagsView.setText(appTags);
                    systemView.setText(system);
                    Glide.with(logoView.getContext()).load(appLogo).into(logoView);

                    // 格式化日期
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    // updateTime is treated as seconds since the epoch and scaled to milliseconds,
                    // e.g. "1700000000" becomes 1700000000000. It is then formatted in the
                    // device's default time zone.
                    String date = formatter.format(new Date(Long.parseLong(updateTime) * 1000));
                    dateView.setText(date);

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(HlxDetailsActivity.this, "APP加载获取资源失败", Toast.LENGTH_SHORT).show();
                }


                // Runs after the try block, so it is reached whether parsing succeeded or failed.
                imageAdapter.notifyItemChanged(imageItems.size());
                similarAdapter.notifyItemChanged(similarItems.size());
            }

            @Override
            public void onFailure(Exception e) {
                // Transport errors land here; nothing is added to the lists and appTitle and
                // downloadUrl stay null.
                e.printStackTrace();
                Toast.makeText(HlxDetailsActivity.this, "APP加载获取资源失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    // 返回
    private void onNavigationClick(View view) {
        finish();
    }

    // 大图预览
    private void onImageClick(View view, int i, HashMap<String, Object> item) {
        try {
            Intent intent = new Intent(HlxDetailsActivity.this, PhotoActivity.class);
            // The row's "img" URL is passed to the viewer as its "url" extra.
            intent.putExtra("url", String.valueOf(item.get("img")));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "图片加载获取资源失败" , Toast.LENGTH_SHORT).show();
        }
    }

    // 查看相似应用
    public final void onSimilarAppClick(View view, int i, HashMap<String, Object> item) {
        try {
            // Opens a fresh instance of this same activity. That instance reads "id" in initData
            // and loads the chosen app's details independently of this one.
            Intent intent = new Intent(getApplicationContext(), HlxDetailsActivity.class);
            intent.putExtra("id", String.valueOf(item.get("appid")));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "APP加载获取资源失败" , Toast.LENGTH_SHORT).show();
        }
    }
}

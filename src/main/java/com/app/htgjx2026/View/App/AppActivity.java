/*
 * Shows the detail page for one app passed in through Intent extras, and lets the user download it
 * or open its screenshots. onCreate inflates the binding and holds the shared-element enter
 * transition. It then sets up the toolbar and the horizontal screenshot list, attaches the
 * listeners, reads the extras into appInfo and previewImages and binds them to views, and only
 * then releases the transition. initViews must run before readIntentExtras, because the latter
 * adds to the list the adapter already wraps and then calls the adapter. The download button
 * branches on VIP status: VIP users post to the download endpoint and the returned link goes to
 * DownloadUtil, while others are sent to a browser page built from their account, token and app
 * id.
 */
package com.app.htgjx2026.View.App;

import android.content.Intent;
import android.net.Uri;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.htgjx2026.Application.MyApplication;
import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.app.htgjx2026.View.PhotoActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppActivityBinding;
import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.DownloadUtil;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.PreviewAdapter;
import unnamed.UserUtils;

public class AppActivity extends BaseActivity {

    public AppActivityBinding binding;
    public PreviewAdapter previewAdapter;
    /**
     * Filled by readIntentExtras with the keys id, name, icon, fullDesc, version and
     * createdAtDate. A key is stored even when its extra is absent, in which case the value is
     * null.
     */
    public Map appInfo = new HashMap<String , String>(); //应用信息
    /**
     * Each entry is a map with the single key "img". The same list instance is handed to
     * PreviewAdapter, so adding here changes what the adapter shows.
     */
    public ArrayList previewImages = new ArrayList<Map<String, Object>>(); //说明图
    public ImageView iconView;  //应用图标

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AppActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        iconView = binding.iconView; //获取图标预览

        // 启用过渡动画
        postponeEnterTransition(); // 先挂起进入动画
        // The enter animation matches shared elements by this name, so the launching screen must
        // give its icon view the same transition name for the icon to animate across.
        iconView.setTransitionName("app_icon_transition"); // 设置共享元素

        initViews(); //初始化界面
        initListeners(); //初始化监听器

        // A previewImages extra that is not a valid JSON array makes readIntentExtras throw; it is
        // rethrown unchecked, so the screen fails to open instead of showing partial data.
        try {
            readIntentExtras(); //读取传递的参数
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        // 准备好后开始动画
        startPostponedEnterTransition();
    }

    private void initViews() {

        setSupportActionBar(binding.toolbar); //设置标题栏
        ActionBar actionBar = getSupportActionBar();
        // Throws if the current theme leaves no support action bar after setSupportActionBar.
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayShowTitleEnabled(false);

        // 初始化其他视图
        previewAdapter = new PreviewAdapter(previewImages);
        // The adapter is created over the still-empty previewImages list; readIntentExtras fills
        // that same list afterwards.
        binding.previewList.setAdapter(previewAdapter);

        // 设置水平方向的LayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Horizontal orientation makes the screenshots scroll sideways in a single row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.previewList.setLayoutManager(layoutManager);

        // 画廊预览标题隐藏
        binding.galleryTitle.setVisibility(View.GONE);

        // 设置返回按钮点击事件
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
    }

    private void initListeners() {
        // 下载按钮点击 - 开始下载流程
        binding.downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //显示加载中
                AppUtils.showLoadingDialog(AppActivity.this);

                // Both branches close the loading dialog before doing anything else; the VIP path
                // opens its own dialog again inside startDownload.
                if (UserUtils.isVip()) { //检查是否VIP
                    // 如果vip执行下载流程
                    AppUtils.dismissCurrentDialog();
                    startDownload();
                } else {
                    AppUtils.dismissCurrentDialog();

                    // 如果不是vip跳转到链接地址处理
                    JSONObject userInfo = MyApplication.getAppHelper().getUserInfo(); //获取用户信息
                    // When no user info is stored, a non-VIP click ends silently after the dialog
                    // closes.
                    if (userInfo != null) {
                        try {
                            String account = userInfo.getString("user"); //获取用户
                            String token = userInfo.getString("token"); //获取密钥
                            // Account, token and app id are concatenated into the query as they
                            // are, without encoding; the id comes from the Intent extras.
                            Uri uri = Uri.parse(AppConfig.channel + "api/index_url.php?identifier=" + account + "&token=" + token + "&appid=" + (String) appInfo.get("id"));
                            Intent i = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(i);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(AppActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                        }
                    }

                }
            }
        });

        // 预览图点击
        previewAdapter.setOnItemClickListener((view, position, item) -> onPreviewClick(view, position, (HashMap) item));
    }

    // 开始下载
    public final void startDownload() {
        // The dialog shown here is closed in onSuccess or onFailure of the request below.
        AppUtils.showLoadingDialog(AppActivity.this); //显示提示信息
        JSONObject userInfo = MyApplication.getAppHelper().getUserInfo(); //获取用户信息
        if (userInfo != null) {
            try {
                String account = userInfo.getString("user"); //获取用户
                String token = userInfo.getString("token"); //获取密钥
                // The form body has three fields: identifier (account), token and appid.
                HashMap<String, String> downloadPost = new HashMap<>();
                downloadPost.put("identifier", account);
                downloadPost.put("token", token);
                downloadPost.put("appid", (String) appInfo.get("id"));

                HttpClient.getInstance().post(AppConfig.channel + "api/download.php", new HttpCallback() {
                    @Override
                    public void onSuccess(String responseBody) {
                        AppUtils.dismissCurrentDialog(); //关闭提示信息
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody);
                            String code = jsonObject.getString("code"); //状态码
                            String msg = jsonObject.getString("msg"); //消息
                            // code is compared as the string "true"; any other value, including
                            // "false", leads to the alert dialog with the server message.
                            if (code.equals("true")) {
                                try {
                                    // The link field is read only on success; if it is missing,
                                    // the inner catch shows the no-network toast.
                                    String link = jsonObject.getString("link"); //下载地址
                                    DownloadUtil downloadUtil = new DownloadUtil();
                                    downloadUtil.downloadApk(AppActivity.this, link, (String) appInfo.get("name")); //下载APK文件
                                } catch (Exception e) {
                                    AppUtils.dismissCurrentDialog();
                                    e.printStackTrace();
                                    Toast.makeText(AppActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // The first two buttons only close the dialog. The third opens the
                                // same browser page that non-VIP users get directly, reusing the
                                // account and token captured above.
                                AppUtils.showAlertDialog(AppActivity.this, "提示", msg, true, "确定", "取消", "浏览器打开",
                                        (dialog, which) -> {
                                            dialog.dismiss();
                                        },
                                        (dialog, which) -> {
                                            dialog.dismiss();
                                        },
                                        (dialog, which) -> {
                                            Uri uri = Uri.parse(AppConfig.channel + "api/index_url.php?identifier=" + account + "&token=" + token + "&appid=" + (String) appInfo.get("id"));
                                            try {
                                                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                                                startActivity(i);
                                            } catch (Exception e) {
                                                Toast.makeText(AppActivity.this, "出错了" + e, Toast.LENGTH_SHORT).show();
                                            }
                                        });
                            }
                            // The server message is toasted on both outcomes, so a successful
                            // download start also shows msg.
                            Toast.makeText(AppActivity.this, msg, Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            // Reached when the body is not JSON or lacks code or msg.
                            Toast.makeText(AppActivity.this, "参数有问题", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        AppUtils.dismissCurrentDialog(); //关闭提示信息
                        e.printStackTrace();
                        Toast.makeText(AppActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                    }

                }, downloadPost);
            } catch (JSONException e) {
                // Reached when the stored user info has no user or token key; no request is sent.
                e.printStackTrace();
                Toast.makeText(AppActivity.this, "获取用户信息失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 预览图片点击
     */
    public final void onPreviewClick(View view, int position, HashMap item) {
        try {
            Intent intent = new Intent(AppActivity.this, PhotoActivity.class);
            // Reads the "img" key set in readIntentExtras; String.valueOf turns a missing value
            // into the text "null" instead of throwing.
            intent.putExtra("url" , String.valueOf(item.get("img")));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(AppActivity.this, "图片加载获取资源失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 点击返回
     */
    public final void onBackClick(View view) {
        // Finishing this way plays the shared-element transition in reverse rather than closing
        // abruptly.
        supportFinishAfterTransition();
    }

    /**
     * 解析传递过来的参数
     */
    public final void readIntentExtras() throws JSONException {

        Intent intent = getIntent();
        if (intent != null) {
            //获取传递过来的应用信息存入appInfo
            appInfo.put("id" , intent.getStringExtra("id"));
            appInfo.put("name" , intent.getStringExtra("name"));
            appInfo.put("icon" , intent.getStringExtra("icon"));
            appInfo.put("fullDesc" , intent.getStringExtra("fullDesc"));
            appInfo.put("version" , intent.getStringExtra("version"));
            appInfo.put("createdAtDate" , intent.getStringExtra("createdAtDate"));

            //界面截图预览 - 特殊处理
            String previewImagesStr = intent.getStringExtra("previewImages");
            // The extra holds a JSON array of URL strings. For example, ["a.png","b.png"] yields
            // two entries, {img=a.png} and {img=b.png}.
            JSONArray previewImages = new JSONArray(previewImagesStr);

            for (int i = 0; i < previewImages.length(); i++) {
                String imgUrl = previewImages.getString(i);
                HashMap map = new HashMap();
                map.put("img" , imgUrl);
                this.previewImages.add(map); //将图片数据添加到适配器中
            }
            this.previewAdapter.notifyItemChanged(this.previewImages.size()); //刷新适配器

            //绑定视图
            bindAppInfo();
        }

    }

    /**
     * 绑定数据
     */
    public final void bindAppInfo() {
        //绑定应用名
        if (appInfo.containsKey("name")) {
            // containsKey holds for every key readIntentExtras put, even when the value is null,
            // so these checks pass whenever readIntentExtras has run first.
            binding.nameText.setText((String) appInfo.get("name"));
            binding.toolbar.setTitle((String) appInfo.get("name"));
        }

        // 绑定应用图标
        if (appInfo.containsKey("icon")) {
            String iconUrl = (String) appInfo.get("icon");
            RequestBuilder<Drawable> request = Glide.with(AppActivity.this) //加载图标
                    .load(iconUrl) //加载图片
                    .error(R.drawable.error);
            // centerCrop scales the image to fill the view, cropping any overflow at the edges.
            request.centerCrop().into(iconView); //加载图片
        }

        // 绑定应用描述
        if (appInfo.containsKey("fullDesc")) {
            String fullDesc = (String) appInfo.get("fullDesc"); //应用描述
            // toSpanned renders the text as formatted spans; the movement method on the next line
            // is needed for link spans to respond to taps.
            binding.descriptionText.setText(AppUtils.toSpanned(fullDesc)); //设置应用描述(渲染文本)
            binding.descriptionText.setMovementMethod(LinkMovementMethod.getInstance()); //启用链接点击
            binding.descriptionText.setLinksClickable(true); //启用链接点击
        } else {
            binding.descriptionText.setText("暂无描述");
        }

        // 绑定更新时间
        if (appInfo.containsKey("createdAtDate")) {
            String createdAtDate = (String) appInfo.get("createdAtDate"); //应用更新时间
            binding.dateText.setText(AppUtils.toSpanned(createdAtDate)); //设置应用更新时间(渲染文本)
        } else {
            binding.dateText.setText(View.GONE);
        }

        // 绑定应用版本
        if (appInfo.containsKey("version")) {
            String version = (String) appInfo.get("version"); //应用版本
            binding.versionText.setText(AppUtils.toSpanned(version)); //设置应用版本(渲染文本)
        } else {
            binding.versionText.setText(View.GONE);
        }

        // 绑定预览图(RecyclerView显示)
        if (previewImages.isEmpty()) {
            //如果没有图片则隐藏
            binding.previewList.setVisibility(View.GONE); //隐藏
        } else {
            // The screenshot list is shown only when readIntentExtras added at least one image;
            // the gallery title stays hidden either way, as set in initViews.
            binding.previewList.setVisibility(View.VISIBLE); //显示
        }
    }

}

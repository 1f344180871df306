/*
 * Sends a host typed by the user to a remote ping API and shows the host, IP, location and
 * maximum, minimum and average latency from the JSON reply. A click on the ping button runs ping,
 * which shows a loading dialog and requests a URL built by String.format from RemoteConfig's
 * pattern, with the raw input substituted. On a reply with code "200" the six text views are
 * filled and the result layout replaces the error layout; any other code swaps them the other way.
 * Every reply that parses ends with a toast of its msg, while network failures give a generic
 * toast.
 */
package com.app.htgjx2026.View.Tool.Development;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.HttpClient;
import unnamed.PingBinding;
import unnamed.HttpCallback;
import unnamed.RemoteConfig;

/**
 * Ping 功能界面
 */
public class PingActivity extends BaseActivity {
    // 视图绑定实例
    public PingBinding binding;

    // 视图声明
    public MaterialToolbar toolbar;          // 顶部栏
    /**
     * These view fields are null until initViews copies them from binding during onCreate.
     */
    public TextInputEditText inputText;         // 输入框
    public ImageButton pingButton;           // Ping按钮
    public TextView hostView;                // 主机视图
    public TextView ipView;                  // IP视图
    public TextView locationView;            // 位置视图
    public TextView maxView;                 // 最大延迟视图
    public TextView minView;                 // 最小延迟视图
    public TextView averageView;             // 平均延迟视图
    /**
     * Toggled as a pair: after any reply whose fields all parse, one of these two layouts is
     * visible and the other is gone.
     */
    public LinearLayout resultLayout;        // 结果布局
    public LinearLayout errorLayout;         // 错误布局

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must exist and be set as content before initViews reads its views, and listeners
        // are attached only after that.
        binding = PingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
        initListeners();
    }

    private void initViews() {
        toolbar = binding.toolbar;
        inputText = binding.inputText;
        pingButton = binding.pingButton;
        hostView = binding.hostView;
        ipView = binding.ipView;
        locationView = binding.locationView;
        maxView = binding.maxView;
        minView = binding.minView;
        averageView = binding.averageView;
        resultLayout = binding.resultLayout;
        errorLayout = binding.errorLayout;
    }

    private  void initListeners() {
        // 顶部栏返回点击事件
        toolbar.setNavigationOnClickListener(this::onBackClick);
        // Ping按钮点击事件
        pingButton.setOnClickListener(this::onPingClick);
    }

    private void onBackClick(View v) {
        // 结束当前活动
        finish();
    }

    private void onPingClick(View v) {
        // 执行Ping操作
        ping();
    }

    /**
     * Ping操作
     * 1. 判断输入框是否为空
     * 2. 显示加载对话框
     * 3. 拼接请求URL
     * 4. 发起网络请求
     * 5. 处理响应数据
     */
    private void ping() {
        // 判断输入框是否为空
        if (!inputText.getText().toString().isEmpty()) {
            // 显示加载对话框
            AppUtils.showLoadingDialog(this);
            // 拼接请求URL
            String url = String.format(RemoteConfig.getPingApi(), inputText.getText().toString());
            // 发起网络请求
            HttpClient.getInstance().request(url, new HttpCallback() {
                /**
                 * 网络请求成功回调
                 * 1. 解析JSON响应
                 * 2. 更新UI
                 * @param response 响应数据
                 */
                @Override
                public void onSuccess(String response) {
                    // 隐藏加载对话框
                    AppUtils.dismissCurrentDialog();
                    // The dialog is dismissed first so it closes whatever the outcome of parsing.
                    try {
                        // 解析JSON
                        JSONObject json = new JSONObject(response);
                        // 获取code 和 msg
                        String code = json.getString("code");
                        // getString coerces numbers, so a code of 200 sent as a number still
                        // matches "200". A missing code or msg throws and skips the toast.
                        String msg = json.getString("msg");
                        // 判断请求是否成功
                        if (code.equals("200")) {
                            // 获取数据对象
                            JSONObject listJson = json.getJSONObject("data");
                            // 更新UI
                            hostView.setText(listJson.getString("host"));
                            // Each getString here throws if its key is missing. Views already set
                            // keep their new text, and the two layouts keep their previous
                            // visibility.
                            ipView.setText(listJson.getString("ip"));
                            locationView.setText(listJson.getString("location"));
                            maxView.setText(listJson.getString("max"));
                            minView.setText(listJson.getString("min"));
                            averageView.setText(listJson.getString("average"));
                            // Visibility changes only after all six fields were read, so a partial
                            // reply never reveals the result layout.
                            resultLayout.setVisibility(View.VISIBLE);
                            errorLayout.setVisibility(View.GONE);
                        } else {
                            // Any code other than "200", for example "400", hides earlier results
                            // and shows the error layout; the server's msg is still toasted below.
                            resultLayout.setVisibility(View.GONE);
                            errorLayout.setVisibility(View.VISIBLE);
                        }
                        // 显示查询结果提示
                        Toast.makeText(PingActivity.this, msg, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        // 隐藏加载对话框
                        AppUtils.dismissCurrentDialog();
                        // Reached on malformed JSON or a missing field. The dialog was already
                        // dismissed above, and no toast is shown.
                        e.printStackTrace();
                    }
                }

                /**
                 * 网络请求失败回调
                 * @param e 异常信息
                 */
                @Override
                public void onFailure(Exception e) {
                    // 隐藏加载对话框
                    AppUtils.dismissCurrentDialog();
                    // A network failure leaves the result and error layouts as they were after the
                    // previous ping.
                    e.printStackTrace();
                    // 显示请求失败提示
                    Toast.makeText(PingActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // 显示输入错误
            Toast.makeText(this, "请输入域名", Toast.LENGTH_SHORT).show();
        }
    }
}

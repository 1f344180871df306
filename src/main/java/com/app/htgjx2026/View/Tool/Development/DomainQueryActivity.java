/*
 * Looks up records for a domain through a remote HTTP API and lists each returned record in a
 * RecyclerView. A search click runs queryDomain, which binds a new DomainResultAdapter over
 * resultList, clears the list, shows a loading dialog and requests RemoteConfig's query URL with
 * the typed domain appended unescaped. The HttpCallback then either parses the JSON reply into one
 * string map per record, appends the maps to resultList and refreshes the adapter, or reports
 * failure with a toast. resultList is the state shared between the request callback and the
 * adapter, and each non-empty search starts it over.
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
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DomainQueryBinding;
import unnamed.AppUtils;
import unnamed.HttpClient;
import unnamed.JsonUtils;
import unnamed.HttpCallback;
import unnamed.DomainResultAdapter;
import unnamed.RemoteConfig;

/**
 *  域名查询界面
 */
public class DomainQueryActivity extends BaseActivity {
    // 视图绑定实例
    public DomainQueryBinding binding;

    // 视图声明
    public MaterialToolbar toolbar;          // 顶部栏
    /**
     * Null until initViews copies them from binding during onCreate.
     */
    public TextInputEditText inputText;         // 输入文本
    public ImageButton searchButton;         // 搜索按钮
    public RecyclerView resultView;          // 结果列表

    /**
     * Replaced with a new instance on every search click, even when the input is empty; it stays
     * null until the first search.
     */
    public DomainResultAdapter adapter;      // 结果适配器
    /**
     * Each map is one record keyed by field name. Maps are added by the success callback, and the
     * list is emptied at the start of each non-empty search.
     */
    public ArrayList<Map<String,String>> resultList = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate and setContentView must run before initViews, which reads binding, and initViews
        // must run before initListeners, which uses the copied fields.
        binding = DomainQueryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
        initListeners();
    }

    private void initViews() {
        toolbar = binding.toolbar;
        inputText = binding.inputText;
        searchButton = binding.searchButton;
        resultView = binding.resultView;
    }

    private void initListeners() {
        // 顶部栏返回点击事件
        toolbar.setNavigationOnClickListener(this::onBackClick);
        // 搜索按钮点击事件
        searchButton.setOnClickListener(this::onSearchClick);
    }

    private void onBackClick(View v) {
        // 结束当前活动
        finish();
    }

    private void onSearchClick(View v) {
        // 执行域名查询
        queryDomain();
    }

    /**
     * 域名查询操作
     * 1. 初始化适配器和RecyclerView
     * 2. 清空原有结果列表
     * 3. 验证输入框内容
     * 4. 发起网络请求并处理响应
     */
    public final void queryDomain() {
        // 初始化适配器
        adapter = new DomainResultAdapter(resultList);
        // 设置RecyclerView布局管理器
        resultView.setLayoutManager(new LinearLayoutManager(this));
        // 设置适配器
        resultView.setAdapter(adapter);
        // 判断输入框是否为空
        if (!inputText.getText().toString().isEmpty()) {
            // 清空列表
            resultList.clear();
            // 显示加载对话框
            AppUtils.showLoadingDialog(this);
            // 拼接请求URL
            String url = RemoteConfig.getDomainQueryApi() + inputText.getText().toString();
            // 发起网络请求
            HttpClient.getInstance().request(url, new HttpCallback() {
                /**
                 * 网络请求成功回调
                 * 1. 解析JSON响应
                 * 2. 处理数据并更新列表
                 * @param response 响应数据
                 */
                @Override
                public void onSuccess(String response) {
                    // 隐藏加载对话框
                    AppUtils.dismissCurrentDialog();
                    // The loading dialog is dismissed before parsing so it closes whether or not
                    // parsing succeeds. The reply must hold "code" and "msg", and on code "200" an
                    // array at result.list.
                    try {
                        // 解析JSON
                        JSONObject json = new JSONObject(response);
                        // getString coerces a numeric value, so a code of 200 sent as a number
                        // still equals "200". A missing code or msg throws JSONException and skips
                        // everything below, including the toast.
                        String code = json.getString("code");
                        // msg is toasted whatever the code, so a non-200 reply leaves the list
                        // empty and only shows the server's message.
                        String msg = json.getString("msg");
                        // 判断请求是否成功
                        if (code.equals("200")) {
                            // 获取数组
                            JSONArray jsonArray = json.getJSONObject("result").getJSONArray("list");
                            // 遍历数组数据
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // 获取每个数据里的对象
                                JSONObject listJson = jsonArray.getJSONObject(i);
                                // 创建数据哈希表
                                Map<String, String> resultMap = new HashMap<>();
                                // 获取相应数据
                                String type = JsonUtils.getStringOrDefault(listJson, "type", "");
                                // Every map receives all thirteen keys below, each value read with
                                // "" passed as the default to JsonUtils.
                                String host = JsonUtils.getStringOrDefault(listJson, "host", "");
                                String ttl = JsonUtils.getStringOrDefault(listJson, "ttl", "");
                                String target = JsonUtils.getStringOrDefault(listJson, "target", "");
                                String ip = JsonUtils.getStringOrDefault(listJson, "ip", "");
                                String mname = JsonUtils.getStringOrDefault(listJson, "mname", "");
                                String rname = JsonUtils.getStringOrDefault(listJson, "rname", "");
                                String serial = JsonUtils.getStringOrDefault(listJson, "serial", "");
                                String refresh = JsonUtils.getStringOrDefault(listJson, "refresh", "");
                                String retry = JsonUtils.getStringOrDefault(listJson, "retry", "");
                                String expire = JsonUtils.getStringOrDefault(listJson, "expire", "");
                                // The JSON key "minimum-ttl" is stored under the map key
                                // "minimum", so code reading these maps must use "minimum".
                                String minimum = JsonUtils.getStringOrDefault(listJson, "minimum-ttl", "");
                                String pri = JsonUtils.getStringOrDefault(listJson, "pri", "");
                                // 将数据添加到哈希表
                                resultMap.put("type", type);
                                // Map keys match the JSON keys except for minimum; insertion order
                                // does not matter because HashMap keeps none.
                                resultMap.put("host", host);
                                resultMap.put("ttl", ttl);
                                resultMap.put("ip", ip);
                                resultMap.put("target", target);
                                resultMap.put("mname", mname);
                                resultMap.put("rname", rname);
                                resultMap.put("serial", serial);
                                resultMap.put("refresh", refresh);
                                resultMap.put("retry", retry);
                                resultMap.put("expire", expire);
                                resultMap.put("minimum", minimum);
                                resultMap.put("pri", pri);
                                // 添加查询结果
                                resultList.add(resultMap);
                            }
                        }
                        // 刷新适配器
                        adapter.notifyDataSetChanged();
                        // 显示查询结果提示
                        Toast.makeText(DomainQueryActivity.this, msg, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        // 隐藏加载对话框
                        AppUtils.dismissCurrentDialog();
                        // Reached when a required field is missing or has the wrong type,
                        // including a list element that is not an object. Records added before the
                        // error stay in resultList, but notifyDataSetChanged is not called and no
                        // toast appears.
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
                    // On a network-level failure resultList stays empty, because it was cleared
                    // before the request was sent.
                    e.printStackTrace();
                    Toast.makeText(DomainQueryActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            // 显示输入错误
            Toast.makeText(this, "请输入域名", Toast.LENGTH_SHORT).show();
        }
    }
}

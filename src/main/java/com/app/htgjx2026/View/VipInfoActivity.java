/*
 * Membership screen that lists plans loaded from the server and lets the user redeem a card code.
 * onCreate inflates and binds the views. initViews then runs the VPN check, wires the back button,
 * creates the adapter over an empty list and requests the plans, filling that same list in the
 * callback. The redeem button opens an input dialog whose buttons open the purchase page, do
 * nothing, or call redeemCode. redeemCode posts the user and code with a RedeemCallback.
 */
package com.app.htgjx2026.View;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.Application.MyApplication;
import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.View.Index.IndexActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.VipAdapter;
import unnamed.VipInfoActivityBinding;

public class VipInfoActivity extends BaseActivity {
    public VipInfoActivityBinding binding;
    public MaterialToolbar toolbar; // 返回图标按钮
    public RecyclerView recyclerView; //会员列表
    public VipAdapter adapter; //包月列表
    public Button buyButton; //立即购买
    public MaterialButton useCardButton; //使用卡密

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VipInfoActivityBinding.inflate(getLayoutInflater()); //绑定信息
        setContentView(binding.getRoot());
        bindViews(); //绑定视图
        initViews(); //初始化视图
    }

    /**
     * 检查VPN并阻止应用
     */
    public static boolean checkVpnAndBlock(Context context) {
        // Throws SecurityException when the active network reports VPN transport; otherwise it
        // returns false. initViews calls it without a catch, so the exception leaves onCreate.
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.Network network = cm.getActiveNetwork();
        NetworkCapabilities nc = cm.getNetworkCapabilities(network);

        if (nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            throw new SecurityException("VPN抓包检测：应用已终止");
        }
        return false;
    }

    /**
     * 初始化视图
     */
    private void initViews() {

        // VPN抓包检测
        VipInfoActivity.checkVpnAndBlock(VipInfoActivity.this);

        // 设置点击监听器
        toolbar.setNavigationOnClickListener(this::onBackClick); //设置返回点击监听器

        // This list is both the adapter's data and the target of the request callback below, which
        // is why one notifyDataSetChanged shows the loaded plans.
        ArrayList<Map<String, Object>> dataList = new ArrayList<>();
        adapter = new VipAdapter(dataList, this); //创建适配器对象
        recyclerView.setLayoutManager(new LinearLayoutManager(this)); //设置子视图布局方式-线性布局
        recyclerView.setAdapter(adapter); //设置适配器

        //加载套餐
        HttpClient.getInstance().get(AppConfig.channel + "api/play.php", new HttpCallback() {
            @Override
            public void onSuccess(String responseBody) {

                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    JSONArray dataArray = jsonObject.getJSONArray("data"); //数据集
                    System.out.println(dataArray);
                    //遍历所有套餐数据加入列表
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject item = dataArray.getJSONObject(i);

                        String name = item.getString("name"); //名字
                        String price = item.getString("price"); //价格
                        String duration = item.getString("duration"); //时长
                        String id = item.getString("id"); //id
                        String is_special = item.getString("is_special"); //是否特价
                        // Only an is_special value of "2" marks a plan as special; any other value
                        // gives false.
                        boolean isSpecial = is_special.equals("2"); //是否特价

                        Map<String, Object> map = new HashMap<>();
                        map.put("name" , name);
                        map.put("price" , price);
                        map.put("duration" , duration);
                        map.put("isSpecial" , isSpecial);
                        map.put("id" , id);
                        dataList.add(map); //添加到列表中
                    }

                    adapter.notifyDataSetChanged(); //刷新数据

                } catch (JSONException e) {
                    // A malformed response leaves the plan list empty with no message to the user.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
            }
        });

        buyButton.setOnClickListener(VipInfoActivity::onBuyClick); //按钮 - 购买
        useCardButton.setOnClickListener(VipInfoActivity.this::showRedeemDialog); //按钮 - 使用卡密

    }

    /**
     * 绑定视图
     */
    private void bindViews() {
        recyclerView = binding.recyclerView;
        toolbar = binding.toolbar;
        buyButton = binding.buyButton;
        useCardButton = binding.useCardButton;
    }

    /**
     * 点击返回按钮
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 显示兑换窗口
     *  "将我们官方运营出售的会员卡密粘贴到这里使用！！！\n如遇不可用的卡密可以点击[官方客服]进行售后服务";
     */
    private void showRedeemDialog(View view) {
        String message = "将我们官方运营出售的会员卡密粘贴到这里使用！！！\n如遇不可用的卡密可以点击[官方客服]进行售后服务";
        // The three callbacks follow the button order: "购买卡密" opens the purchase URL, cancel does
        // nothing, and "使用" runs redeemCode.
        AppUtils.showInputDialog(VipInfoActivity.this, "使用卡密", message,
                true, "购买卡密", "取消", "使用",
                v->openPurchaseUrl(v), VipInfoActivity::onCancelClick, VipInfoActivity.this::redeemCode);
    }

    /**
     * 跳转到购买链接
     */
    private void openPurchaseUrl(View view) {
        // The purchase link is the static sponsorUrl field of IndexActivity.
        Uri uri = Uri.parse(IndexActivity.sponsorUrl);
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            AppUtils.dismissCurrentDialog();
            e.printStackTrace();
            Toast.makeText(VipInfoActivity.this , "没有网络" , Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 取消按钮点击
     */
    private static void onCancelClick(View view) {
    }

    /**
     * 使用会员卡密
     */
    private void redeemCode(View view) {
        // The entered code is read from the view's tag, so the input dialog must store the typed
        // text there before calling this listener.
        String cardKey = (String) view.getTag();
        if (!TextUtils.isEmpty(cardKey)) {
            //发送兑换请求
            try {
                JSONObject userInfo = MyApplication.getAppHelper().getUserInfo(); //获取用户信息
                // When no user info is stored, nothing is sent and no message is shown.
                if (userInfo != null) {
                    String account = userInfo.getString("user"); //获取用户
                    HashMap<String, String> redeemPost = new HashMap<>(); //兑换POST
                    redeemPost.put("user", account);
                    redeemPost.put("code", cardKey);
                    // Only the account and code are posted here, with no token, unlike the
                    // download request in AppActivity.
                    HttpClient.getInstance().post(AppConfig.channel + "api/gift.php", new RedeemCallback(VipInfoActivity.this), redeemPost);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(VipInfoActivity.this, "内容不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 购买套餐按钮点击
     */
    private static void onBuyClick(View view) {

    }
}

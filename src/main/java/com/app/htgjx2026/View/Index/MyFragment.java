/*
 * Builds the account page. The layout's views are copied into static fields so that
 * refreshUserInfo and the sign-in and gift callbacks can update them without a fragment instance.
 * refreshUserInfo reads the stored user JSON from MyApplication's helper and switches between the
 * logged-out and logged-in layouts; it runs on every resume and after a successful redemption.
 * Click handlers open other screens, show dialogs with URLs read from IndexActivity's static
 * config fields, or post the current user name to the server with a callback that updates the same
 * static views.
 */
package com.app.htgjx2026.View.Index;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.app.htgjx2026.Application.MyApplication;
import com.app.htgjx2026.View.AboutActivity;
import com.app.htgjx2026.View.BrowserActivity;
import com.app.htgjx2026.View.UserActivity;
import com.app.htgjx2026.View.VipInfoActivity;
import com.google.android.material.card.MaterialCardView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.HttpClient;
import unnamed.FragmentMyAccountBinding;
import unnamed.AppConfig;

public class MyFragment extends Fragment {

    public FragmentMyAccountBinding binding;

    /**
     * These are static, so each inflation overwrites them with the newest binding. refreshUserInfo
     * and both callbacks dereference them without null checks, so onCreateView must have run
     * first.
     */
    public static LinearLayout loggedOutLayout;
    public static LinearLayout loggedInLayout;
    public static LinearLayout vipCard;
    public static TextView userNameText;
    public static TextView goldText;
    public static TextView vipLabelText;
    public static TextView vipTimeText;
    public static TextView signStatusText;
    public static MaterialCardView signInCard;
    /**
     * Holds the sign-in label as inflated, captured before any refresh so an unsigned user can be
     * shown the original text again.
     */
    private static CharSequence signDefaultText;

    public static LinearLayout vipInfoButton;
    public static LinearLayout cardCodeButton;
    public static LinearLayout payButton;
    public static LinearLayout feedbackButton;
    public static LinearLayout groupButton;
    public static LinearLayout permanentButton;
    public static MaterialCardView userButton;
    public static MaterialCardView aboutButton;


    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {
        // Views are bound before the listeners are set because setupClickListeners reads the
        // static fields that bindViews fills.
        binding = FragmentMyAccountBinding.inflate(getLayoutInflater());

        bindViews();
        setupClickListeners();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume picks up changes to the stored user made while another screen
        // was in front.
        refreshUserInfo();
    }

    private void bindViews() {
        loggedOutLayout = binding.loggedOutLayout;
        loggedInLayout = binding.loggedInLayout;
        vipCard = binding.vipCard;
        userNameText = binding.userNameText;
        goldText = binding.goldText;
        vipLabelText = binding.vipLabelText;
        vipTimeText = binding.vipTimeText;
        signStatusText = binding.signStatusText;
        signInCard = binding.signInCard;
        // Must run after signStatusText is set and before any refreshUserInfo call, which may
        // overwrite the text.
        signDefaultText = signStatusText.getText();
        vipInfoButton = binding.vipInfoButton;
        cardCodeButton = binding.cardCodeButton;
        payButton = binding.payButton;
        feedbackButton = binding.feedbackButton;
        groupButton = binding.groupButton;
        permanentButton = binding.permanentButton;
        userButton = binding.userButton;
        aboutButton = binding.aboutButton;

    }

    private void setupClickListeners() {
        MyFragment fragment = this;
        signInCard.setOnClickListener(v -> fragment.onSignInClick(v));
        vipCard.setOnClickListener(v -> fragment.onVipCardClick(v));
        vipInfoButton.setOnClickListener(v -> fragment.onVipInfoClick(v));
        cardCodeButton.setOnClickListener(v -> fragment.onCardCodeClick(v));
        payButton.setOnClickListener(v -> fragment.onPayClick(v));
        feedbackButton.setOnClickListener(v -> fragment.onFeedbackClick(v));
        groupButton.setOnClickListener(v -> fragment.onGroupClick(v));
        permanentButton.setOnClickListener(v -> fragment.onPermanentClick(v));
        userButton.setOnClickListener(v -> fragment.onUserClick(v));
        aboutButton.setOnClickListener(v -> fragment.onAboutClick(v));
    }

    private void onSignInClick(android.view.View view) {
        // With no stored user nothing is sent, and the tap is ignored.
        JSONObject userData = MyApplication.getAppHelper().getUserInfo();
        if (userData == null) {
            return;
        }

        try {
            Map<String, String> params = new HashMap<>();
            params.put("user", userData.getString("user"));

            // Only the user name is posted; SignInCallback updates the card and the gold from the
            // reply.
            HttpClient.getInstance().post(AppConfig.channel + "api/sign_in.php",
                    new SignInCallback(this), params);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void onVipCardClick(android.view.View view) {
        Intent intent = new Intent(requireActivity(), VipInfoActivity.class);
        startActivity(intent);
    }

    private void onPermanentClick(android.view.View view) {
        // Shows IndexActivity.updateUrl, which stays null until the remote config has been parsed.
        AppUtils.showMessageDialog(requireActivity(), "永久地址", IndexActivity.updateUrl, 1);
    }

    private void onUserClick(android.view.View view) {
        Intent intent = new Intent(requireActivity(), UserActivity.class);
        startActivity(intent);
    }

    private void onAboutClick(android.view.View view) {
        Intent intent = new Intent(requireActivity(), AboutActivity.class);
        startActivity(intent);
    }

    private void onVipInfoClick(android.view.View view) {
        Intent intent = new Intent(requireActivity(), VipInfoActivity.class);
        startActivity(intent);
    }

    private static void onCancelClick(android.view.View view) {
        // 空实现
    }

    private void onCardCodeClick(android.view.View view) {
        MyFragment fragment = this;
        // The three handlers follow the three button labels in order: the first opens the sponsor
        // URL, the second does nothing, and the third redeems the typed code.
        AppUtils.showInputDialog(requireActivity(), "使用卡密", "将我们官方运营出售的会员卡密粘贴到这里使用！！！\n如遇不可用的卡密可以点击[官方客服]进行售后服务", true,
                "购买卡密", "取消",
                "使用",
                v -> fragment.onUseCardClick(v),
                v -> onCancelClick(v),
                v -> fragment.onRedeemCodeClick(v));
    }

    private void onUseCardClick(android.view.View view) {

        // sponsorUrl comes from the remote config. If no app can open the link, the open dialog is
        // dismissed and a toast is shown instead.
        Uri uri = Uri.parse(IndexActivity.sponsorUrl);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception e) {
            AppUtils.dismissCurrentDialog();
            e.printStackTrace();
            Toast.makeText(requireActivity(), "没有网络", Toast.LENGTH_SHORT).show();
        }
    }

    private void onRedeemCodeClick(android.view.View view) {
        // the dialog passes the entered code as the view's tag
        String content = (String) view.getTag();

        // An empty or null tag stops here with a toast, before any user lookup or request.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(requireActivity(), "内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        JSONObject userData = MyApplication.getAppHelper().getUserInfo();
        if (userData == null) {
            return;
        }

        try {
            Map<String, String> params = new HashMap<>();
            params.put("user", userData.getString("user"));
            params.put("code", content);

            // GiftCallback handles the reply and refreshes this page on success.
            HttpClient.getInstance().post(AppConfig.channel + "api/gift.php", new GiftCallback(this), params);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void onPayClick(android.view.View view) {
        JSONObject userData = MyApplication.getAppHelper().getUserInfo();
        if (userData == null) {
            return;
        }

        try {
            String user = userData.getString("user");
            String token = userData.getString("token");

            // User and token are concatenated into the query string as stored, and the page is
            // then opened in the in-app BrowserActivity.
            String url = AppConfig.channel + "pay/zz.php?user=" + user + "&token=" + token;

            Intent intent = new Intent(requireActivity(), BrowserActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void onFeedbackClick(android.view.View view) {
        AppUtils.showMessageDialog(requireActivity(), "反馈", IndexActivity.feedbackUrl, 1);
    }

    private void onGroupClick(android.view.View view) {
        AppUtils.showMessageDialog(requireActivity(), "添加官方聊群", IndexActivity.groupUrl, 1);
    }

    /**
     * Static so GiftCallback can call it without an instance; it works only on the static views
     * bound by the latest onCreateView.
     */
    public static void refreshUserInfo() {
        JSONObject userData = MyApplication.getAppHelper().getUserInfo();
        if (userData == null) {
            loggedOutLayout.setVisibility(android.view.View.VISIBLE);
            loggedInLayout.setVisibility(android.view.View.GONE);
            return;
        }

        loggedOutLayout.setVisibility(android.view.View.GONE);
        loggedInLayout.setVisibility(android.view.View.VISIBLE);

        try {
            userNameText.setText(userData.getString("user"));
            goldText.setText(userData.getString("gold"));

            String vip = userData.getString("vip");
            String signed = userData.getString("sign");
            // The VIP texts are set only when vip is "1". Otherwise they keep whatever they last
            // showed, including values from an earlier login.
            if (vip.equals("1")) {

                vipLabelText.setText("高级VIP用户");
                vipTimeText.setText(userData.getString("vip_time") + "过期");
            }
            // A sign value of "1" disables the card so a second sign-in cannot be sent. Any other
            // value restores the inflated label and re-enables the card.
            if (signed.equals("1")) {
                signStatusText.setText("已签到");
                signInCard.setEnabled(false);
            } else {
                signStatusText.setText(signDefaultText);
                signInCard.setEnabled(true);
            }

        } catch (JSONException e) {
            // A missing field stops the update at that point, leaving later views unchanged while
            // the logged-in layout is already visible.
            e.printStackTrace();
        }
    }
}

/*
 * Runs the About screen: inflates its view binding, copies the needed views into fields, then
 * wires each card and button to a handler. Some handlers open BrowserActivity with a URL under the
 * "url" extra, taken either from a static field of IndexActivity or from a fixed document address.
 * The others hand off to AppUtils for a message dialog, sharing the app or an update check.
 * bindViews must run after binding is set and before setListeners, since the listeners attach to
 * the fields it fills.
 */
package com.app.htgjx2026.View;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.View.Index.IndexActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import unnamed.ActivityAboutBinding;
import unnamed.AppUtils;

/**
 * 说明：关于->页面控制器
 */
public class AboutActivity extends BaseActivity {
    public ActivityAboutBinding binding;
    public MaterialToolbar toolbar;
    public MaterialCardView cardFirst;
    public MaterialCardView cardSecond;
    public MaterialCardView cardThird;
    public MaterialCardView cardFourth;
    public MaterialCardView cardFifth;
    public Button buttonFirst;
    public Button buttonSecond;
    public Button buttonThird;

    /**
     * The generic fields map to the layout as follows: the first to fifth cards are the sponsor,
     * groups, share, feedback and versions cards, and the three buttons are disclaimer, open
     * source and user agreement.
     */
    private void bindViews() {
        ActivityAboutBinding mBind = this.binding;
        toolbar = mBind.toolbar;
        cardFirst = mBind.sponsorCard;
        cardSecond = mBind.groupsCard;
        cardThird = mBind.shareCard;
        cardFourth = mBind.feedbackCard;
        cardFifth = mBind.versionsCard;
        buttonFirst = mBind.disclaimerButton;
        buttonSecond = mBind.openSourceButton;
        buttonThird = mBind.userAgreementButton;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding's root must be the content view, so the views the binding holds are the ones
        // on screen.
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews();
        setListeners();// 设置监听
    }

    private void setListeners() {
        // Toolbar navigation listener
        toolbar.setNavigationOnClickListener(this::onBackClick);
        // Card click listeners
        cardFirst.setOnClickListener(this::onHomepageClick);
        cardSecond.setOnClickListener(this::onJoinGroupClick);
        // The share card runs onRateClick, which calls AppUtils.shareApk, and the versions card
        // runs onShareClick, which calls AppUtils.checkUpdate.
        cardThird.setOnClickListener(this::onRateClick);
        cardFourth.setOnClickListener(this::onFeedbackClick);
        cardFifth.setOnClickListener(this::onShareClick);
        // Button click listeners
        buttonFirst.setOnClickListener(this::onDocOneClick);
        buttonSecond.setOnClickListener(this::onDocTwoClick);
        buttonThird.setOnClickListener(this::onDocThreeClick);
    }

    private void onBackClick(View v) {
        // Closes this screen and returns to the activity below it in the back stack.
        finish();
    }

    public final void onHomepageClick(View v) {
        Intent intent = new Intent(this, BrowserActivity.class);
        // The static field is read at click time, so the page opened follows whatever
        // IndexActivity.updateUrl holds at that moment.
        intent.putExtra("url", IndexActivity.updateUrl);
        startActivity(intent);
    }

    public final void onJoinGroupClick(View v) {
        // Passes the title and IndexActivity.groupUrl, read at click time, to
        // AppUtils.showMessageDialog along with a trailing 1.
        AppUtils.showMessageDialog(this, "添加官方聊群", IndexActivity.groupUrl, 1);
    }

    public final void onRateClick(View v) {
        AppUtils.shareApk(this);
    }

    public final void onFeedbackClick(View v) {
        // Same call as the group card, but with the feedback title and IndexActivity.feedbackUrl.
        AppUtils.showMessageDialog(this, "反馈", IndexActivity.feedbackUrl, 1);
    }

    public final void onShareClick(View v) {
        AppUtils.checkUpdate(this);
    }

    public final void onDocOneClick(View v) {
        Intent intent = new Intent(this, BrowserActivity.class);
        // The three document handlers differ only in the fixed address passed as the "url" extra.
        intent.putExtra("url", "https://docs.example/aio/p/example-doc?p=page-one");
        startActivity(intent);
    }

    public final void onDocTwoClick(View v) {
        Intent intent = new Intent(this, BrowserActivity.class);
        intent.putExtra("url", "https://docs.example/aio/p/example-doc?p=page-two");
        startActivity(intent);
    }

    public final void onDocThreeClick(View v) {
        Intent intent = new Intent(this, BrowserActivity.class);
        intent.putExtra("url", "https://docs.example/aio/p/example-doc?p=page-three");
        startActivity(intent);
    }


}

/*
 * Shows the details of one app entry passed in the launching Intent's extras (icon, name, size,
 * time, url) and fetches the page at url to fill in the rest. The HTTP success callback cuts a
 * description block out of the HTML and renders it in the KWebView. It also makes the photo image
 * open the first URL found in that block in PhotoActivity. The download button either opens the
 * url page directly or first goes through an AsyncTaskRunner whose TaskCallback opens it,
 * depending on IndexActivity.taskToolUrl. The web view's pause, resume and destroy follow the
 * activity lifecycle.
 */
package com.app.htgjx2026.View.LanZou;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.View.BrowserActivity;
import com.app.htgjx2026.View.Index.IndexActivity;
import com.app.htgjx2026.View.PhotoActivity;
import com.app.htgjx2026.Widget.KWebView;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AppUtils;
import unnamed.AsyncTaskRunner;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.LanZouAppBinding;
import unnamed.PreferenceUtils;

@SuppressWarnings("all")
public class LanZouAppActivity extends BaseActivity {

    public LanZouAppBinding binding;

    public MaterialToolbar          toolbar;
    public ImageView                iconView;
    public  ImageView                photoView;
    public TextView                 nameView;
    public TextView                 sizeView;
    public TextView                 timeView;
    public TextView                 labelView;
    public TextView                 disclaimerView;
    public ExtendedFloatingActionButton downloadButton;
    public  KWebView                 webView;

    private void bindViews() {
        toolbar        = binding.toolbar;
        iconView       = binding.iconImage;
        photoView      = binding.photoImage;
        nameView       = binding.nameText;
        sizeView       = binding.sizeText;
        timeView       = binding.timeText;
        labelView      = binding.labelText;
        disclaimerView = binding.disclaimerText;
        downloadButton = binding.downloadButton;
        webView        = binding.webView;
    }

    /**
     * Reads every value through getExtras() with no null check, so the activity expects to be
     * started with a Bundle holding these keys. A key absent from the Bundle yields null, which
     * shows as empty text.
     */
    private void loadDetails() {
        toolbar.setNavigationOnClickListener(v -> onBackClicked(v));
        Glide.with(iconView).load(getIntent().getExtras().getString("icon")).into(iconView);
        nameView.setText(getIntent().getExtras().getString("name"));
        sizeView.setText(getIntent().getExtras().getString("size"));
        timeView.setText(getIntent().getExtras().getString("time"));

        String disclaimerText = "重要免责声明\n" +
                "\n" +
                "1. 本软件仅提供用户界面(UI)展示功能，所有内容均来自互联网公开资源，我们不对数据的真实性、准确性和完整性承担任何责任。\n" +
                "\n" +
                "2. 用户应提高警惕，切勿轻信软件内可能出现的任何第三方广告、下载链接或推广信息。这些内容均为自动获取的互联网数据，不代表本软件官方推荐或认可。\n" +
                "\n" +
                "3. 下载和使用任何资源前，请用户自行判断风险并采取必要的安全防护措施。因下载或使用第三方资源导致的设备损坏、数据丢失、信息泄露等任何损失，本软件概不负责。\n" +
                "\n" +
                "4. 任何通过本软件界面展示的APP下载、交易行为或金融活动均与本软件开发者和运营方无关，用户需自行承担由此产生的一切法律风险和经济损失。\n" +
                "\n" +
                "5. 本软件提供的部分服务涉及收费，该收费仅用于维护平台日常运营开销（包括服务器、带宽、技术开发等必要支出），并非为数据内容本身收费。用户可选择免费使用基础功能。\n" +
                "\n" +
                "6. 【黄赌毒内容特别免责】本软件展示的数据中若包含或涉及任何色情、赌博、毒品等违法违规内容，均来自互联网公开资源，并非本软件主动提供或传播。用户因接触、传播或利用上述信息产生的一切法律责任及后果，均由用户自行承担，本软件概不负责。\n" +
                "\n" +
                "7. 本软件严禁用于任何违法违规活动。用户使用本软件即表示已充分了解并同意：\n" +
                "   ·完全承担使用本软件及相关数据产生的所有风险和责任\n" +
                "   ·自行负责核实任何信息的真实性和安全性\n" +
                "   ·理解本软件开发团队不提供任何明示或暗示的担保\n" +
                "\n" +
                "8. 根据相关法律法规要求，本软件仅作为技术服务平台，不存储、不修改、不审核通过界面展示的任何第三方内容。\n" +
                "\n" +
                "9. 若用户不同意本免责声明的任何条款，应立即停止使用本软件。继续使用即视为无条件接受本声明的全部内容。\n" +
                "\n" +
                "特别提醒：网络信息鱼龙混杂，请用户时刻保持警惕，谨防网络诈骗、虚假广告和恶意软件！";

        disclaimerView.setText(disclaimerText);

        // Sent with the page request as the last argument of HttpClient.get.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("User-Agent",
                "Mozilla/5.0 (Linux; Android 15; 23127PN0CC Build/AQ3A.240627.003; wv) AppleWebKit/537.36 "
                        + "(KHTML, like Gecko) Version/4.0 Chrome/131.0.6778.135 Mobile Safari/537.36");
        headers.put("Connection", "Keep-Alive");
        headers.put("Accept-Encoding", "gzip");
        HttpClient.getInstance().get(getIntent().getExtras().getString("url"), new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onSuccess(String html) {
                // substringBetween takes the text between the two markers. For example, ...<div
                // class="mdo">X<div id="mla">... gives X as description.
                String description = AppUtils.substringBetween(html, "<div class=\"mdo\">", "<div id=\"mla\">");
                String download = AppUtils.substringBetween(html, "<a href=\"##\" id=\"submit\" target=\"_blank\" rel=\"noreferrer\">", "</a>");
                // With a null base URL the fragment loads as about:blank, so relative links inside
                // it do not resolve against the fetched page.
                webView.loadDataWithBaseURL(null, description, "text/html", "utf-8", null);
                // The listener is attached only after a successful fetch, so the photo does
                // nothing until then. On click it passes extractUrl's result, which is "" when the
                // block holds no http(s) link.
                getPhotoView(LanZouAppActivity.this).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent photo = new Intent(LanZouAppActivity.this,PhotoActivity.class);
                        photo.putExtra("url",extractUrl(description));
                        startActivity(photo);
                    }
                });
            }
        }, headers);

        // Set outside the HTTP callback, so the button works whether or not the fetch succeeds.
        downloadButton.setOnClickListener(v -> onDownloadClicked(v));
    }

    /**
     * Static accessor used from the anonymous callback, where this refers to the callback rather
     * than the activity.
     */
    public static ImageView getPhotoView(LanZouAppActivity activity) {
        return activity.photoView;
    }

    // First http(s) URL in the text, or "" if there is none
    public static String extractUrl(String text) {
        Pattern pattern = Pattern.compile("https?://[^\\s<>\"']+");
        Matcher matcher = pattern.matcher(text);
        return matcher.find() ? matcher.group() : "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LanZouAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bindViews();
        loadDetails();
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * When taskToolUrl contains the marker text, a fresh runner decides the path. If it is already
     * finished, the page opens at once. Otherwise the task runs on taskUrl, and
     * TaskCallback.onSuccess opens the page. Without the marker, the page opens directly.
     */
    private void onDownloadClicked(View v) {
        if (IndexActivity.taskToolUrl.contains("软件库大全")) {
            // TaskCallback keeps this activity so its onSuccess can read the url extra and start
            // the page from it.
            AsyncTaskRunner runner = new AsyncTaskRunner(this, new TaskCallback(this));
            if (runner.isFinished()) {
                new Handler(Looper.getMainLooper()).post(() -> launchPage());
            } else {
                runner.start(IndexActivity.taskUrl);
            }
        } else {
            // Posted rather than called directly, so the page opens after the current click
            // handling returns.
            new Handler(Looper.getMainLooper()).post(() -> launchPageAlt());
        }
    }

    /**
     * Opens the url extra in BrowserActivity when the internal-browser preference is on, otherwise
     * through ACTION_VIEW to any app that handles it. If no app handles the uri, startActivity
     * throws; the exception is caught, any current dialog is dismissed and a short toast is shown.
     * launchPageAlt and TaskCallback.launchPage repeat these same steps, so a change to how the
     * page opens has to be made in all three.
     */
    public final void launchPage() {
        if (PreferenceUtils.useInternalBrowser()) {
            try {
                Intent intent = new Intent(this, BrowserActivity.class);
                intent.putExtra("url", getIntent().getExtras().getString("url"));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Uri uri = Uri.parse(getIntent().getExtras().getString("url"));
            try {
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(i);
            } catch (Exception e) {
                AppUtils.dismissCurrentDialog();
                e.printStackTrace();
                Toast.makeText(this, "没有网络", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Reached only when taskToolUrl lacks the marker text, and identical in behaviour to
     * launchPage.
     */
    public final void launchPageAlt() {
        if (PreferenceUtils.useInternalBrowser()) {
            try {
                Intent intent = new Intent(this, BrowserActivity.class);
                intent.putExtra("url", getIntent().getExtras().getString("url"));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Uri uri = Uri.parse(getIntent().getExtras().getString("url"));
            try {
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(i);
            } catch (Exception e) {
                AppUtils.dismissCurrentDialog();
                e.printStackTrace();
                Toast.makeText(this, "没有网络", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the web view's work together with the activity; onResume restarts it.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onDestroy() {
        // Releases the web view when the activity goes away; webView must not be used after this.
        webView.destroy();
        super.onDestroy();
    }
}

/*
 * Hosts an AgentWeb page loaded from the "url" intent extra and surrounds it with browser
 * controls. These are a toolbar whose title and subtitle follow the page title and load progress,
 * docked back, forward, overflow and add buttons, a grid bottom-sheet menu, and three toolbar
 * option items. Page callbacks flow back into the activity. Finished pages refresh the nav button
 * state, and JavaScript alert, confirm, beforeunload and prompt requests become Material dialogs.
 * Download requests open a two-step dialog chain that ends in an external view intent,
 * DownloadManager or DownloadUtil. Menu taps reach handleMenuAction by position, and the two
 * toggles keep their state in imageBlocked and desktopMode, which buildMenuItems reads to label
 * them.
 */
package com.app.htgjx2026.View;

import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.PermissionInterceptor;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import unnamed.AppUtils;
import unnamed.BaseListAdapter;
import unnamed.BrowserBinding;
import unnamed.DownloadUtil;
import unnamed.MenuAdapter;

public class BrowserActivity extends BaseActivity {
    public BrowserBinding binding;
    public AgentWeb webController;

    public MaterialToolbar toolbar;
    public MaterialButton backButton, forwardButton, overflowButton, addButton;

    // 无图模式与桌面模式的开关状态
    public boolean imageBlocked = false;
    public boolean desktopMode = false;
    /**
     * Cached menu sheet shared by showMenu and onMenuItemSelected; null means the next showMenu
     * call builds a new one.
     */
    public com.google.android.material.bottomsheet.BottomSheetDialog menuDialog;
    // ==================== 生命周期 ====================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = BrowserBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        // initViews looks views up by id, which needs the content view set just above;
        // setButtonListeners then needs the buttons that initViews assigned, so the order of these
        // three calls matters.
        initViews();

        setButtonListeners();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Ids 0, 1 and 2 are the ones created in onCreateOptionsMenu, so the two methods must
        // change together; any other id falls through to the superclass.
        if (id == 0) {
            reloadPage();
            return true;
        } else if (id == 1) {
            copyUrl();
            return true;
        } else if (id == 2) {
            openExternal();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        setSupportActionBar(toolbar);

        LinearLayout bodyContainer = findViewById(R.id.body_container);
        // 创建WebController并加载URL
        webController = AgentWeb.with(this)
                .setAgentWebParent(bodyContainer, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(new BrowserChromeClient())
                .setWebViewClient(new BrowserPageClient())
                .setPermissionInterceptor(new PermissionInterceptor() {
                    // Answers false for every url and protocol list passed in.
                    @Override
                    public boolean intercept(String url, String[] excludedProtocols, String separator) {
                        return false;
                    }
                })
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("url"));
        // Routes the WebView's download callback to onDownloadStart, which passes only the url and
        // mimetype on to the download dialog.
        webController.getWebCreator().getWebView().setDownloadListener(
                (url, userAgent, contentDisposition, mimetype, contentLength) -> {
                    onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
                });
        backButton = findViewById(R.id.docked_toolbar_left_arrow_button);
        forwardButton = findViewById(R.id.docked_toolbar_right_arrow_button);
        overflowButton = findViewById(R.id.docked_toolbar_button_overflow_button);
        addButton = findViewById(R.id.docked_toolbar_add_button);
        // Both buttons start disabled and dimmed until the first onPageFinished reports real
        // history; this call must follow the lookups above or the buttons would still be null.
        setNavButtonsEnabled(false, false);
    }

    private void setButtonListeners() {
        backButton.setOnClickListener(this::onBackButtonClick);
        forwardButton.setOnClickListener(this::onForwardButtonClick);
        overflowButton.setOnClickListener(this::onOverflowClick);
        addButton.setOnClickListener(this::showSearchDialog);
    }

    ///事件
    private void onNavigationClick(View view) {finish();}
    private void onOverflowClick(View view) {
        showMenu();
    }
    /**
     * Checks history first, so a tap with nothing ahead does nothing.
     */
    private void onForwardButtonClick(View view) {
        if (webController.getWebCreator().getWebView().canGoForward()) {
            webController.getWebCreator().getWebView().goForward();}
    }
    /**
     * Same guard as forward: with no history behind, the tap is ignored rather than closing the
     * activity.
     */
    private void onBackButtonClick(View view) {
        if (webController.getWebCreator().getWebView().canGoBack()) {
            webController.getWebCreator().getWebView().goBack();}
    }
    @Override
    public void onResume() {
        // Each lifecycle hook is forwarded to AgentWeb's lifecycle before the superclass call,
        // guarded in case the controller was never created.
        if (webController != null) {webController.getWebLifeCycle().onResume();
        }
        super.onResume();
    }
    @Override
    public void onPause() {
        if (webController != null) {
            webController.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (webController != null) {
            webController.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    ///回调
    public class BrowserPageClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs after every finished load, so the docked buttons always reflect the WebView's
            // own history after a page or history step completes.
            super.onPageFinished(view, url);
            // 更新导航按钮状态
            setNavButtonsEnabled(view.canGoBack(), view.canGoForward());
        }
    }
    public class BrowserChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // 更新网络请求进度（显示在副标题）
            if (toolbar != null) {
                // Below 100 the subtitle shows the percentage, e.g. 42 gives "加载中...42%"; at 100
                // it switches to the page URL.
                if (newProgress < 100) {
                    toolbar.setSubtitle("加载中..." + newProgress + "%");
                } else {
                    toolbar.setSubtitle(view.getUrl());
                }
            }
        }
        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (toolbar != null) {
                // Replaces the "加载中..." placeholder that performSearch puts in the title.
                toolbar.setTitle(title);
            }
        }
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Returning true tells the WebView the alert is handled here, so the page waits until
            // the result is confirmed by the button or cancelled when the dialog is cancelled by
            // back or an outside touch.
            new MaterialAlertDialogBuilder(BrowserActivity.this)
                    .setTitle("提示")
                    .setMessage(message)
                    .setPositiveButton("确定", (dialog, which) -> result.confirm())
                    .setOnCancelListener(dialog -> result.cancel())
                    .show();
            return true; // 已处理
        }
        @Override
        public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
            // Confirm lets the page unload and navigate away; cancel, by the neutral button or by
            // cancelling the dialog, keeps the current page.
            new MaterialAlertDialogBuilder(BrowserActivity.this)
                    .setTitle("提示")
                    .setMessage(message)
                    .setPositiveButton("确定", (dialog, which) -> result.confirm())
                    .setNeutralButton("取消", (dialog, which) -> result.cancel())
                    .setOnCancelListener(dialog -> result.cancel())
                    .show();
            return true; // 已处理
        }
        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            // The page's confirm() receives true from the positive button and false from the
            // neutral button or a cancelled dialog.
            new MaterialAlertDialogBuilder(BrowserActivity.this)
                    .setTitle("确认")
                    .setMessage(message)
                    .setPositiveButton("确定", (dialog, which) -> result.confirm())
                    .setNeutralButton("取消", (dialog, which) -> result.cancel())
                    .setOnCancelListener(dialog -> result.cancel())
                    .show();
            return true; // 已处理
        }
        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            AppUtils.showInputDialog(BrowserActivity.this, "输入提示", message, true, "确定", "取消", null,
                    dialog -> {
                        // The entered text is read from the dialog's tag; an empty field answers
                        // the prompt with the page's default value instead.
                        String inputValue = (String) dialog.getTag();
                        if (!TextUtils.isEmpty(inputValue)) {
                            result.confirm(inputValue);
                        } else {
                            result.confirm(defaultValue); // 使用默认值
                        }
                    },
                    dialog -> result.cancel(),
                    null);
            return true; // 已处理
        }
    }

    /**
     * Type is the position of the tapped entry in buildMenuItems, so cases 0 to 9 match its ten
     * entries in order and reordering either one changes which action runs. Other values do
     * nothing, and the method returns early without a controller or web creator.
     */
    public final void handleMenuAction(int type) {
        if (webController == null || webController.getWebCreator() == null) return;
        WebView webView = webController.getWebCreator().getWebView();
        String url = webView.getUrl();

        switch (type) {
            case 0: copyUrl(); break;
            case 1: openExternal(); break;
            case 2: toggleImageLoading(webView); break;
            case 3: showFindDialog(); break;
            case 4: reloadPage(); break;
            case 5: viewSource(webView); break;
            case 6: toggleUserAgent(webView); break;
            case 7: savePage(); break;
            case 8: sharePage(webView); break;
            case 9: finish(); break;
        }
    }

    /**
     * Each entry is a map under the keys title, type, subtitle, icon, action and vip, appended in
     * call order, which also fixes its menu position.
     */
    public final void addMenuItem(ArrayList<HashMap<String, Object>> list, String t, String tt, String s, int res, String action, String vip) {
        HashMap<String, Object> m = new HashMap<>();
        m.put("title", t);
        m.put("type", tt);
        m.put("subtitle", s);
        m.put("icon", res);
        m.put("action", action);
        m.put("vip", vip);
        list.add(m);
    }

    /**
     * Copies the current WebView URL as plain text labelled "URL" and confirms with a toast;
     * without a controller nothing happens.
     */
    public final void copyUrl() {
        if (webController != null && webController.getWebCreator() != null) {
        String url = webController.getWebCreator().getWebView().getUrl();
        ClipboardManager clip = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clip.setPrimaryClip(ClipData.newPlainText("URL", url));
        Toast.makeText(this, "链接已复制到剪贴板", Toast.LENGTH_SHORT).show();}
    }
    /**
     * The two toggle entries read imageBlocked and desktopMode and offer the opposite of the
     * current state, e.g. with images blocked the third entry reads "加载图片" with the image icon.
     */
    public final ArrayList<HashMap<String, Object>> buildMenuItems() {
        ArrayList<HashMap<String, Object>> items = new ArrayList<>();
        addMenuItem(items, "复制链接", "menu", "", R.drawable.content_copy, "copy_link", "normal");
        addMenuItem(items, "外部打开", "menu", "", R.drawable.open_in_new, "open_external", "normal");
        String imageTitle = imageBlocked ? "加载图片" : "无图模式";
        addMenuItem(items, imageTitle, "menu", "", imageBlocked ? R.drawable.image : R.drawable.hide_image, "toggle_image", "normal");
        addMenuItem(items, "页面查找", "menu", "", R.drawable.screen_search_desktop, "find_page", "normal");
        addMenuItem(items, "刷新", "menu", "", R.drawable.sync, "refresh", "normal");
        addMenuItem(items, "查看源码", "menu", "", R.drawable.code, "view_source", "normal");
        String uaTitle = desktopMode ? "手机模式" : "桌面模式";
        addMenuItem(items, uaTitle, "menu", "", desktopMode ? R.drawable.phone : R.drawable.desktop, "toggle_ua", "normal");
        addMenuItem(items, "保存页面", "menu", "", R.drawable.save, "save_page", "normal");
        addMenuItem(items, "分享", "menu", "", R.drawable.share, "share_page", "normal");
        addMenuItem(items, "退出", "menu", "", R.drawable.logout, "exit", "normal");
        return items;
    }
    public static void onSearchCancel(View view){}
    public static void onSearchDismiss(View view){}

    /**
     * The entered text comes from the view's tag as set by the input dialog; it is trimmed and
     * loaded as given, and the toolbar shows a loading title with the trimmed text until the page
     * reports its own title and progress.
     */
    public final void performSearch(View view) {
        String url = (String) view.getTag();
        if (!TextUtils.isEmpty(url)) {
            String trimmedInput = url.trim();
            // 加载URL
            if (webController != null && webController.getUrlLoader() != null) {
                webController.getUrlLoader().loadUrl(trimmedInput);
                // 更新工具栏标题
                if (toolbar != null) {
                    toolbar.setTitle("加载中...");
                    toolbar.setSubtitle(trimmedInput);
                }
            }
        }else{Toast.makeText(this, "内容不能为空", Toast.LENGTH_SHORT).show();}
    }

    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // 弹出下载选项对话框
        showDownloadDialog(url, mimetype);
    }
    /**
     * Dismisses the sheet before dropping the reference; only the position decides the action, the
     * item map is not read here.
     */
    public final void onMenuItemSelected(View v, int position, HashMap<String, Object> item) {
            handleMenuAction(position);
            menuDialog.dismiss();
            menuDialog = null;}
    /**
     * Hands the current URL to whichever app handles ACTION_VIEW for it.
     */
    public final void openExternal() {
        if (webController != null && webController.getWebCreator() != null) {
        String url = webController.getWebCreator().getWebView().getUrl();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);}
    }
    public final void reloadPage() {
        if (webController != null) {
            webController.getUrlLoader().reload();}
    }
    public final void savePage() {
        // TODO: 实现页面保存功能
        Toast.makeText(this, "页面保存功能实现中...", Toast.LENGTH_SHORT).show();
    }
    /**
     * Sends the current URL as plain text through a system chooser titled "分享网页".
     */
    public final void sharePage(WebView webView) {
        String url = webView.getUrl();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(shareIntent, "分享网页"));
    }
    /**
     * The dialog, adapter and item list are created when none is cached. A menu selection clears
     * the cache, so the next call builds them again with the current state.
     */
    public final void showMenu() {
        if (menuDialog == null) {
            View menuView = getLayoutInflater().inflate(R.layout.dialog_browser, null);
            menuDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this);
            menuDialog.setContentView(menuView);
            RecyclerView menuList = menuView.findViewById(R.id.menuList);
            BaseListAdapter adapter = new MenuAdapter(buildMenuItems());
            // Five columns lay the ten entries of buildMenuItems out as two rows of five.
            menuList.setLayoutManager(new GridLayoutManager(this, 5));
            menuList.setAdapter(adapter);
            // The listener casts the item back to the map built by addMenuItem before forwarding
            // it.
            adapter.setOnItemClickListener((v, position, item) -> {
                onMenuItemSelected(v, position, (HashMap<String, Object>) item);
            });
        }
        menuDialog.show();
    }
    public final void showFindDialog() {
        // TODO: 实现查找对话框
        Toast.makeText(this, "查找功能实现中...", Toast.LENGTH_SHORT).show();
    }
    /**
     * Second step of the download chain, reached from the "系统下载" button of showDownloadDialog: the
     * positive button hands the URL to an external viewer, the neutral one enqueues it with
     * DownloadManager.
     */
    public final void showDownloadOptions(String url, DialogInterface dialog, int which) {
        new MaterialAlertDialogBuilder(this)
                .setTitle("选择方式")
                .setMessage("系统下载有DownloadManager和直接调用系统的下载2种方式")
                .setNegativeButton("取消",null)
                .setPositiveButton("系统下载", (dialog1, which1) -> openInBrowser(url, dialog1, which1))
                .setNeutralButton("DownloadManager下载", (dialog12, which12) -> downloadWithManager(url, dialog12, which12))
                .show();
    }
    public final void toggleImageLoading(WebView webView) {
        imageBlocked = !imageBlocked;
        // The flag is flipped first so the WebView setting, the toast and the next menu labels all
        // agree on the new state.
        webView.getSettings().setBlockNetworkImage(imageBlocked);
        Toast.makeText(this, imageBlocked ? "无图模式已开启" : "无图模式已关闭", Toast.LENGTH_SHORT).show();
    }
    public final void toggleUserAgent(WebView webView) {
        // A null user agent restores the WebView default, while the other branch sets a desktop
        // browser string; desktopMode flips only after the setting is applied, and the reload
        // fetches the current page again with the new string.
        if (desktopMode) {
            // 切换为手机模式
            webView.getSettings().setUserAgentString(null);
        } else {
            // 切换为桌面模式
            String desktopUserAgent = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 " +
                    "(KHTML, like Gecko) Chrome/91.0.4472.124 Safari/537.36";
            webView.getSettings().setUserAgentString(desktopUserAgent);
        }
        desktopMode = !desktopMode;
        Toast.makeText(this, desktopMode ? "桌面模式" : "手机模式", Toast.LENGTH_SHORT).show();
        // 刷新以应用 User-Agent
        webView.reload();
    }
    public final void viewSource(WebView webView) {
        // Loads the current URL again behind the view-source: prefix in the same WebView.
        String source = "view-source:" + webView.getUrl();
        webView.loadUrl(source);
    }
    public final void openInBrowser(String url, DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }
    public final void downloadWithManager(String url, DialogInterface dialog, int which) {
        // The request carries only the URL and a visible notification; the system DownloadManager
        // then fetches it in the background.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        dm.enqueue(request);
    }
    /**
     * First step of the download chain: the message includes the current toolbar title, "系统下载"
     * leads to showDownloadOptions and "内置下载" to downloadInternal.
     */
    public final void showDownloadDialog(String url, String mimetype) {
        // 构建下载选项对话框（第一步：询问是否下载）
        new MaterialAlertDialogBuilder(this)
                .setTitle("下载文件")
                .setMessage("确定要下载此文件吗？" + "\n" + toolbar.getTitle().toString())
                .setNegativeButton("取消",null)
                .setPositiveButton("系统下载", (dialog, which) -> showDownloadOptions(url, dialog, which))
                .setNeutralButton("内置下载", (dialog, which) -> downloadInternal(url, dialog, which))
                .show();
    }
    public final void downloadInternal(String url, DialogInterface dialog, int which) {
        // With a controller present, the current toolbar title becomes the file name; otherwise a
        // name is built from the current time.
        if (webController != null && webController.getWebCreator() != null) {
            String filename = toolbar.getTitle().toString();
            new DownloadUtil().downloadApk(this, url, filename);
        } else {
            Calendar localDate = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd:HH:mm:ss", Locale.getDefault());
            // Colons become hyphens, so the name takes the form "软件yyyy-MM-dd-HH-mm-ss" with the
            // fields filled in.
            String filename = "软件" + sdf.format(localDate.getTime()).replace(":", "-");
            new DownloadUtil().downloadApk(this, url, filename);
        }
    }
    /**
     * Disabled buttons are also drawn at half opacity so the state is visible; both buttons must
     * already be looked up, so calls before initViews would fail.
     */
    public final void setNavButtonsEnabled(boolean backEnabled, boolean forwardEnabled) {
            backButton.setEnabled(backEnabled);
            forwardButton.setEnabled(forwardEnabled);
            backButton.setAlpha(backEnabled ? 1f : 0.5f);
            forwardButton.setAlpha(forwardEnabled ? 1f : 0.5f);
    }
    public final void showSearchDialog(View view) {
        // The entered text goes to performSearch through the dialog, while cancel and dismiss go
        // to the empty static handlers.
        AppUtils.showInputDialog(this, "新的搜索", "请输入链接哦~文本这些可不能搜索", true, "搜索", "取消", null,this::performSearch,BrowserActivity::onSearchCancel,BrowserActivity::onSearchDismiss);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Item ids 0, 1 and 2 are what onOptionsItemSelected dispatches on; only refresh sits in
        // the toolbar as an icon, the other two stay in the overflow menu.
        MenuItem refreshItem = menu.add(Menu.NONE, 0, Menu.NONE, "刷新网页");

        refreshItem.setIcon(R.drawable.sync)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        MenuItem shareItem = menu.add(Menu.NONE, 1, Menu.NONE, "复制网页");
        shareItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        MenuItem browserItem = menu.add(Menu.NONE, 2, Menu.NONE, "浏览器打开");
        browserItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        return super.onCreateOptionsMenu(menu);
    }
}

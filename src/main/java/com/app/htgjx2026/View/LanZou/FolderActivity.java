/*
 * Shows the contents of one shared-folder page. The URL from the launching intent is fetched as
 * HTML, subfolder entries are scraped from the markup, and values from the page's inline script
 * are posted to filemoreajax.php to get file entries as JSON. Both kinds of entry go into
 * fileList, which backs the FolderAdapter; a tap opens either another FolderActivity or an
 * app-detail activity. A refresh restarts from page 1 and bumps loadGeneration so that replies
 * from older loads are dropped. Load-more increments page and reuses the script fields captured by
 * the last page scrape, so it depends on a refresh having parsed the page first.
 */
package com.app.htgjx2026.View.LanZou;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.util.Linkify;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityFolderBinding;
import unnamed.AppUtils;
import unnamed.FolderAdapter;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.JsonUtils;

public class FolderActivity extends BaseActivity {

    public ActivityFolderBinding binding;

    //RecyClerView基本的
    public RecyclerView recyclerView;
    public MaterialToolbar toolbar;
    public SmartRefreshLayout refreshLayout;
    public TextView noticeText;

    public MaterialCardView noticeCard;

    public ArrayList<HashMap<String, Object>> folderList = new ArrayList<>();
    public ArrayList serverList = new ArrayList<>();
    /**
     * Backing list of the adapter. Each map holds name, icon, content, size, id and type, where
     * type is "file" for a scraped subfolder and "apk" for a JSON entry; onItemClick branches on
     * that type.
     */
    public ArrayList<HashMap<String, Object>> fileList = new ArrayList<>();

    public FolderAdapter adapter;
    public String lx;
    public String fid;
    public String uid;
    public String rep;
    /**
     * Page number sent as pg. It is reset to 1 on each refresh, incremented before each load-more,
     * and stepped back when a load-more of the current generation fails.
     */
    public int page = 1;
    /**
     * Incremented once per refresh. Each request captures the value when it starts, and its
     * callbacks ignore the reply when the value no longer matches, so a slow reply from an earlier
     * load cannot append to a list cleared since.
     */
    private int loadGeneration;
    /**
     * tVarName and kVarName hold the script variable names given for t and k, and tValue and
     * kValue hold the quoted literals assigned to those names, found in a second lookup.
     */
    public String tVarName;
    public String kVarName;
    public String tValue;
    public String kValue;
    public String up;
    //免责声明
    public String disclaimer = "重要免责声明\n\n" +
            "1. 本软件仅提供用户界面(UI)展示功能，所有内容均来自互联网公开资源，我们不对数据的真实性、准确性和完整性承担任何责任。\n\n" +
            "2. 用户应提高警惕，切勿轻信软件内可能出现的任何第三方广告、下载链接或推广信息。这些内容均为自动获取的互联网数据，不代表本软件官方推荐或认可。\n\n" +
            "3. 下载和使用任何资源前，请用户自行判断风险并采取必要的安全防护措施。因下载或使用第三方资源导致的设备损坏、数据丢失、信息泄露等任何损失，本软件概不负责。\n\n" +
            "4. 任何通过本软件界面展示的APP下载、交易行为或金融活动均与本软件开发者和运营方无关，用户需自行承担由此产生的一切法律风险和经济损失。\n\n" +
            "5. 本软件提供的部分服务涉及收费，该收费仅用于维护平台日常运营开销（包括服务器、带宽、技术开发等必要支出），并非为数据内容本身收费。用户可选择免费使用基础功能。\n\n" +
            "6. 【黄赌毒内容特别免责】本软件展示的数据中若包含或涉及任何色情、赌博、毒品等违法违规内容，均来自互联网公开资源，并非本软件主动提供或传播。用户因接触、传播或利用上述信息产生的一切法律责任及后果，均由用户自行承担，本软件概不负责。\n\n" +
            "7. 本软件严禁用于任何违法违规活动。用户使用本软件即表示已充分了解并同意：\n" +
            "   ·完全承担使用本软件及相关数据产生的所有风险和责任\n" +
            "   ·自行负责核实任何信息的真实性和安全性\n" +
            "   ·理解本软件开发团队不提供任何明示或暗示的担保\n\n" +
            "8. 根据相关法律法规要求，本软件仅作为技术服务平台，不存储、不修改、不审核通过界面展示的任何第三方内容。\n\n" +
            "9. 若用户不同意本免责声明的任何条款，应立即停止使用本软件。继续使用即视为无条件接受本声明的全部内容。\n\n" +
            "特别提醒：网络信息鱼龙混杂，请用户时刻保持警惕，谨防网络诈骗、虚假广告和恶意软件！";
    public String baseUrl;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFolderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before initContent, which uses toolbar, recyclerView, refreshLayout and the
        // notice views.
        bindViews();

        initContent();
    }

    private void initContent() {
        // 检测到VPN时弹出风险提示
        if (isVpnActive(this)) {
            // exitOnVpn throws a SecurityException that nothing here catches; the other two
            // callbacks do nothing. The check runs once, at creation.
            AppUtils.showAlertDialog(this, "风险提示", "检测到有VPN,请关闭后再打开软件", false, "确定", null, null,
                    (dialog, which) -> exitOnVpn(dialog, which),   // 点击确定时终止
                    (dialog, which) -> ignoreVpnFirst(dialog, which),
                    (dialog, which) -> ignoreVpnSecond(dialog, which));
        }
        // Shown on every creation whatever the VPN result; the dialog is not cancelable, so it
        // stays until one of its two buttons is pressed.
        showDisclaimerDialog(this);
        // 获取URL
        String url = getIntent().getStringExtra("url");
        baseUrl = "";
        // findBaseEnd returns the index of the third slash, so the substring keeps everything
        // before the path's leading slash.
        int endIndex = findBaseEnd(url);
        if (endIndex != -1) {
            baseUrl = url.substring(0, endIndex);
        } else {
                System.out.println("URL格式错误");
            }
            toolbar.setTitle(getIntent().getExtras().getString("name"));
            adapter = new FolderAdapter(fileList);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
            // The adapter's item is cast back to the map type stored in fileList.
            adapter.setOnItemClickListener((view, position, item) -> onItemClick(view, position, (HashMap<String, Object>) item));
            // Only requests the initial refresh; the actual loading happens in the refresh
            // listener registered below, which calls loadFolderContent.
            refreshLayout.autoRefresh();
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout controller) {
                    // Closes the refresh header right away; the success callbacks call
                    // finishRefresh again after the list is filled.
                    controller.finishRefresh();
                    loadFolderContent();
                }
            });
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout controller) {

                    // Fetches the next page with the fields saved by the last page scrape; the
                    // reply is appended below the existing entries.
                    loadNextPageData();
                }
            });
            toolbar.setNavigationOnClickListener(this::onNavigationClick);
        }

    public static int findBaseEnd(String url) {
        int count = 0; // 计数器，统计遇到的 '/' 数量
        for (int i = 0; i < url.length(); i++) {
            if (url.charAt(i) == '/') {
                count++;
                if (count == 3) {
                    return i; // 找到第三个 '/'，返回当前索引
                }
            }
        }
        return -1; // 如果不到 3 个 '/'，返回 -1
    }

    /**
     * 初始化视图组件引用
     */
    private void bindViews() {
        toolbar = binding.toolbar;
        refreshLayout = binding.srl;
        recyclerView = binding.rv;
        noticeText = binding.content;
        noticeCard = binding.contentCard;
    }
    /**
     * 检测是否连接了VPN
     */
    public static boolean isVpnActive(Context context) {
        // Looks only at the currently active network; a null capabilities object counts as no VPN.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);

    }
    /**
     * VPN检测对话框 - 确定按钮回调
     */
    public static void exitOnVpn(DialogInterface dialog, int which) {

        // The exception is unchecked and leaves the click callback uncaught.
        throw new SecurityException("VPN抓包检测：应用已终止");
    }

    /**
     * VPN检测对话框 - 空回调
     */
    public static void ignoreVpnFirst(DialogInterface dialog, int which) {
        // 空方法，不执行任何操作
    }

    /**
     * VPN检测对话框 - 空回调
     */
    public static void ignoreVpnSecond(DialogInterface dialog, int which) {
        // 空方法，不执行任何操作
    }
    private void onNavigationClick(View v) {
        finish();
    }
    /**
     * 空方法 - 用户同意免责声明回调
     */
    public static void acceptDisclaimer(DialogInterface dialog, int which) {
        // 空方法，用户同意免责声明后不执行任何操作
    }

    /**
     * 关闭当前页面 - 用户拒绝免责声明回调
     */
    public static void rejectDisclaimer(Context context, DialogInterface dialog, int which) {
        // 关闭当前页面
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
    /**
     * Starts a fresh load by clearing the list, resetting page to 1 and opening a new generation.
     * The HTML reply fills in the subfolders and then chains into fetchApkList for the first page
     * of files.
     */
    private void loadFolderContent() {
        fileList.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        final int generation = ++loadGeneration;

        HashMap<String, String> headers = new HashMap<>();
        // The parsing below matches markup fragments literally, so what it finds depends on the
        // page the server returns for these headers.
        headers.put("User-Agent", "Mozilla/5.0 (iPad; U; CPU OS 6_0 like Mac OS X; zh-CN; iPad2)");
        headers.put("accept", "*/*");
        headers.put("accept-language", "zh-CN");


        // Uses the full intent URL, not baseUrl, because the folder page itself is what gets
        // scraped.
        String targetUrl = getIntent().getStringExtra("url");

        HttpClient.getInstance().get(targetUrl, new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onSuccess(String s) {
                // Drops replies from a load that a newer refresh has replaced.
                if (generation != loadGeneration) {
                    return;
                }
                String Text1 = "<div class=\"user-radio\"><div class=\"user-radio-0\"></div>";
                // When this marker is present, the notice card shows the disclaimer text, and
                // tapping the card reopens the disclaimer dialog; otherwise the card is hidden.
                if (s.contains(Text1)) {
                    // 执行动画
                    TransitionManager.beginDelayedTransition(
                            binding.getRoot(),
                            new AutoTransition().setDuration(400)
                    );
                    noticeCard.setVisibility(View.VISIBLE);
                    noticeText.setText(disclaimer);
                    noticeCard.setOnClickListener(this::onDisclaimerClick);

                } else {
                    noticeCard.setVisibility(View.GONE);
                }
                try {
                    String Text2 = "<div class=\"mbx mbxfolder\">";
                    if (s.contains(Text2)) {
                        // The section after the first folder marker is split on that same marker,
                        // so each piece holds one folder's markup. split takes a regex, but this
                        // marker has no metacharacters and so matches literally.
                        String listText = AppUtils.substringBetween(s, Text2, "<div id=\"infos\">");
                        String[] itemsText = listText.split(Text2);
                        System.out.println(itemsText[0]);
                        if (itemsText.length != 0) {
                            for (String itemText : itemsText) {
                                HashMap<String, Object> item = new HashMap<>();
                                String background = AppUtils.substringBetween(itemText, "background:url(", ")");
                                item.put("icon", background);
                                // The name is taken between the filename div and the next div
                                // opening.
                                String name = AppUtils.substringBetween(itemText, "</div><div class=\"filename\">", "<div");
                                item.put("name", name);
                                // The href is stored as id; onItemClick appends it directly to
                                // baseUrl.
                                item.put("id", AppUtils.substringBetween(itemText, "<a href=\"", "\""));
                                item.put("content", "点击查看文件夹详情");
                                item.put("size", "");
                                item.put("type", "file");
                                fileList.add(item);
                            }
                            adapter.notifyDataSetChanged();
                            // Reached only when the folder marker was found; otherwise the refresh
                            // is finished by fetchApkList.
                            refreshLayout.finishRefresh();
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                // Spaces and tabs are removed so that the script patterns match however the page
                // spaces them, e.g. "'fid': 123 ," becomes "'fid':123,".
                String strs = s.replace(" ", "");
                String strss = strs.replace("\t", "");
                lx = AppUtils.substringBetween(strss, "lx':", ",");
                fid = AppUtils.substringBetween(strss, "fid':", ",");
                uid = AppUtils.substringBetween(strss, "uid':'", "',");
                rep = AppUtils.substringBetween(strss, "rep':'", "',");
                // t and k are indirect. If the text has "'t':abc," then tVarName is "abc", and
                // tValue is the literal that follows "abc='" up to the next quote.
                tVarName = AppUtils.substringBetween(strss, "t':", ",");
                kVarName = AppUtils.substringBetween(strss, "k':", ",");
                tValue = AppUtils.substringBetween(strss, tVarName + "='", "'");
                kValue = AppUtils.substringBetween(strss, kVarName + "='", "'");
                up = AppUtils.substringBetween(strss, "up':", ",");
                // page is 1 here, so this requests the first page of file entries for the same
                // generation.
                fetchApkList(lx, fid, uid, String.valueOf(page), rep, tValue, kValue, up);

            }

            // Uses FolderActivity.this because this refers to the anonymous callback inside it.
            private void onDisclaimerClick(View v) {
                showDisclaimerDialog(FolderActivity.this);
            }
        }, headers);
    }


    /**
     * Posts the scraped form fields to filemoreajax.php under baseUrl and appends each element of
     * the reply's text array to fileList as an "apk" item. It is used for page 1 after a refresh.
     */
    public final void fetchApkList(String lx, String fid, String uid, String pg, String rep, String t, String k, String up) {
        HashMap<String, String> formData = new HashMap<>();
        formData.put("lx", lx);
        formData.put("fid", fid);
        formData.put("uid", uid);
        formData.put("pg", pg);
        formData.put("rep", rep);
        formData.put("t", t);
        formData.put("k", k);
        formData.put("up", up);
        // Captures the current generation without incrementing it, so the request belongs to the
        // refresh that called it.
        final int generation = loadGeneration;


        HttpClient.getInstance().post(baseUrl + "/filemoreajax.php", new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onSuccess(String s) {
                if (generation != loadGeneration) {
                    return;
                }
                System.out.println(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Throws if text is missing or not an array; the catch then skips parsing, but
                    // the list is still notified and the refresh finished.
                    JSONArray textArray = jsonObject.getJSONArray("text");

                    for (int i = 0; i < textArray.length(); i++) {
                        JSONObject data = textArray.getJSONObject(i);
                        String name = data.getString("name_all");
                        // A missing ico becomes the string "null", which is still appended to the
                        // icon path.
                        String icon = JsonUtils.getStringOrDefault(data, "ico", "null");
                        String time = data.getString("time");
                        String id = data.getString("id");
                        String size = data.getString("size");

                        HashMap<String, Object> item = new HashMap<>();
                        item.put("name", name);
                        item.put("icon", HttpClient.resolve("https://image.woozooo.com/image/ico/" + icon));
                        // content holds the time string; onItemClick passes it on as the time
                        // extra.
                        item.put("content", time);
                        item.put("id", id);
                        item.put("size", size);
                        item.put("type", "apk");
                        fileList.add(item);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Runs after a JSON error too, so entries parsed before a bad element remain
                // visible.
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
            }
        }, formData);
    }
    /**
     * Load-more counterpart of fetchApkList with the same form and parsing. It recomputes the base
     * from the intent URL into a local variable and reports through finishLoadMore instead of
     * finishRefresh.
     */
    public final void fetchApkListFromUrl(String lx, String fid, String uid, String pg, String rep, String t, String k, String up) {
        HashMap<String, String> formData = new HashMap<>();
        formData.put("lx", lx);
        formData.put("fid", fid);
        formData.put("uid", uid);
        formData.put("pg", pg);
        formData.put("rep", rep);
        formData.put("t", t);
        formData.put("k", k);
        formData.put("up", up);
        final int generation = loadGeneration;
        String url = getIntent().getStringExtra("url");
        String baseUrl = "";
        int endIndex = findBaseEnd(url);
        if (endIndex != -1) {
            baseUrl = url.substring(0, endIndex);
        } else {
            System.out.println("URL格式错误");
        }


        HttpClient.getInstance().post(baseUrl + "/filemoreajax.php", new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                // Rolls page back only if no refresh has intervened, so a stale failure cannot
                // change the new load's page count; the load-more state is marked failed either
                // way.
                if (generation == loadGeneration) {
                    page--;
                }
                refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onSuccess(String s) {
                if (generation != loadGeneration) {
                    // Even a stale reply must end the load-more animation, but it leaves the list
                    // untouched.
                    refreshLayout.finishLoadMore();
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    JSONArray textArray = jsonObject.getJSONArray("text");

                    for (int i = 0; i < textArray.length(); i++) {
                        JSONObject data = textArray.getJSONObject(i);
                        String name = data.getString("name_all");
                        String icon = JsonUtils.getStringOrDefault(data, "ico", "null");
                        String time = data.getString("time");
                        String id = data.getString("id");
                        String size = data.getString("size");

                        HashMap<String, Object> item = new HashMap<>();
                        item.put("name", name);
                        item.put("icon", HttpClient.resolve("https://image.woozooo.com/image/ico/" + icon));
                        item.put("content", time);
                        item.put("size", size);
                        item.put("id", id);
                        item.put("type", "apk");
                        fileList.add(item);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                adapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore();
            }
        }, formData);
    }

    /**
     * RecyClerView点击回调
     */
    public final void onItemClick(View v, int pos, HashMap<String, Object> dat) {
        // String.valueOf turns a missing type into "null", so such items match neither branch and
        // a tap does nothing.
        if (String.valueOf(dat.get("type")).equals("apk")) {
            Intent intent = new Intent(this, LanZouAppActivity.class);
            intent.putExtra("name", String.valueOf(dat.get("name")));
            intent.putExtra("size", String.valueOf(dat.get("size")));
            intent.putExtra("icon", String.valueOf(dat.get("icon")));
            intent.putExtra("time", String.valueOf(dat.get("content")));
            intent.putExtra("url", baseUrl + "/tp/" + dat.get("id"));
            startActivity(intent);
        } else if (String.valueOf(dat.get("type")).equals("file")) {
            Intent intent = new Intent(this, FolderActivity.class);
            intent.putExtra("name", String.valueOf(dat.get("name")));
            intent.putExtra("url", baseUrl + dat.get("id"));
            startActivity(intent);

        }

    }
    public final void loadNextPageData() {

        // Incremented before the request; fetchApkListFromUrl decrements it again if the request
        // fails.
        page++;
        int i = page;
        fetchApkListFromUrl(lx, fid, uid, String.valueOf(i), rep, tValue, kValue, up);
    }

    /**
     * 显示免责声明对话框
     */
    public final void showDisclaimerDialog(Context context) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);

        // 创建可点击的TextView来显示免责声明内容
        SpannableString spannableString = new SpannableString(disclaimer);

        // 设置黄赌毒内容为高亮黄色
        int start的 = disclaimer.indexOf("6. 【黄赌毒");
        // The end is searched from the start of item 6, so the highlighted range runs up to the
        // blank line before item 7. If either marker is missing, no styling is applied.
        int end的 = disclaimer.indexOf("\n\n7.", start的);
        if (start的 != -1 && end的 != -1) {
            // 设置背景色（浅黄色高亮）
            BackgroundColorSpan highlightSpan = new BackgroundColorSpan(Color.parseColor("#FFF9C4"));
            // All three spans share the same exclusive-exclusive range, so text inserted at either
            // edge is not styled.
            spannableString.setSpan(highlightSpan, start的, end的, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 设置前景色（红色文字）
            ForegroundColorSpan fontSpan = new ForegroundColorSpan(Color.RED);
            spannableString.setSpan(fontSpan, start的, end的, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 设置粗体
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(styleSpan, start的, end的, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Any web addresses or email addresses in the text become clickable, which is why
        // LinkMovementMethod is set below.
        Linkify.addLinks(spannableString, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);

        TextView textView = new TextView(context);
        textView.setText(spannableString);
        textView.setMovementMethod(LinkMovementMethod.getInstance()); // 启用链接点击
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setLineSpacing(0, 1.2f);

        // 设置内边距
        int padding = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16,
                context.getResources().getDisplayMetrics()
        );
        // 16dp is converted to pixels with the display density before being applied to all four
        // sides.
        textView.setPadding(padding, padding, padding, padding);

        // 创建ScrollView以防免责声明内容过长
        ScrollView scrollView = new ScrollView(context);
        // Wrapping the text in a ScrollView lets the long text scroll inside the dialog.
        scrollView.addView(textView);

        // Non-cancelable, so back and outside taps do not dismiss it. Accept does nothing further,
        // while reject finishes the activity when the context is an Activity.
        builder.setTitle("重要免责声明")
                .setView(scrollView)
                .setCancelable(false)

                .setPositiveButton("同意并继续", FolderActivity::acceptDisclaimer)
                .setNegativeButton("拒绝并退出", (dialog, which) -> rejectDisclaimer(context, dialog, which))
                .show();
    }

}

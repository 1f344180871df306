/*
 * Shows a file list that merges entries from a JSON string passed as an argument with entries
 * scraped from a share page and from a paged POST listing. onCreate reads the "name" and "url"
 * arguments into listJson and pageUrl, and onCreateView binds the views and runs setupList, which
 * derives baseUrl, wires the adapter and starts a refresh. Each refresh runs loadPage, which
 * rebuilds items from listJson, fetches pageUrl, adds folder entries, stores the request
 * parameters scraped from the page in fields and calls requestFiles for page 1. Load-more reuses
 * those stored fields with an incremented pageIndex, and clicks dispatch on each entry's "type".
 */
package com.app.htgjx2026.View.LanZou;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.View.BrowserActivity;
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

import unnamed.AppUtils;
import unnamed.ShowItemAdapter;
import unnamed.HttpClient;
import unnamed.JsonUtils;
import unnamed.LanZouListBinding;
import unnamed.HttpCallback;

public class LanZouListFragment extends Fragment {//蓝奏云列表Fragment

    /**
     * JSON array text taken from the "name" argument; each element needs string keys name, icon,
     * content, url and type.
     */
    public String listJson;
    /**
     * Page fetched on every refresh; the part before its third slash becomes baseUrl.
     */
    public String pageUrl;
    public ArrayList<HashMap<String, Object>> pendingItems = new ArrayList<>();
    public ArrayList<HashMap<String, Object>> selectedItems = new ArrayList<>();
    /**
     * Backing list shared with the adapter: loadPage clears it and every response callback appends
     * to it before notifying.
     */
    public ArrayList<HashMap<String, Object>> items = new ArrayList<>();
    public ShowItemAdapter adapter;
    /**
     * Page number sent as "pg": loadPage resets it to 1, loadNextPage increments it, and a failed
     * load-more rolls it back.
     */
    public int pageIndex = 1;
    //第一次页面请求缓存
    public String lx;
    public String folderId;
    public String userId;
    public String rep;
    /**
     * timeKey and signKey hold the names of script variables, not values; their quoted values are
     * looked up into signValueKey and signValue.
     */
    public String timeKey;
    public String signKey;
    public String signValue;
    public String signValueKey;
    public String upToken;
    public String baseUrl;
    public RecyclerView recyclerView;
    public MaterialCardView noticeCard;//公告卡片
    public SmartRefreshLayout refreshLayout;
    public TextView noticeText;
    public LanZouListBinding binding;

    /**
     * The "name" value is later parsed as listJson, so it must be JSON array text rather than a
     * display title.
     */
    public static LanZouListFragment newInstance(String text, String url) {
        LanZouListFragment fragment = new LanZouListFragment();
        Bundle args = new Bundle();
        args.putString("name", text);
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public android.view.View onCreateView(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with the fragment's own inflater and without the container.
        binding = LanZouListBinding.inflate(getLayoutInflater());
        // Must run before setupList, which reads refreshLayout, recyclerView and the notice views.
        bindViews();
        setupList();
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            listJson = getArguments().getString("name");
            pageUrl = getArguments().getString("url");
        }
    }

    private void bindViews() {
        refreshLayout = binding.refreshLayout;
        recyclerView = binding.recyclerView;
        noticeText = binding.contentText;
        noticeCard = binding.contentCard;
    }

    // 终止应用
    private static void onVpnDialogAbort(DialogInterface dialog, int which) {
        // Not caught here, so it propagates out of the dialog's click callback.
        throw new SecurityException("VPN抓包检测：应用已终止");
    }

    /**
     * Empty handlers passed to showAlertDialog next to the abort handler.
     */
    private static void onVpnDialogIgnore(DialogInterface dialog, int which) {
    }

    private static void onVpnDialogCancel(DialogInterface dialog, int which) {
    }

    private void setupList() {
        // 簡單 VPN 檢查
        if (isVpnActive(requireContext())) {
            // The check runs once per view creation, and setup below continues whether or not the
            // dialog is answered.
            AppUtils.showAlertDialog(requireActivity(), "风险提示", "检测到有VPN,请关闭后再打开软件", false, "确定", null, null,
                    (dialog, which) -> onVpnDialogAbort(dialog, which),
                    (dialog, which) -> onVpnDialogIgnore(dialog, which),
                    (dialog, which) -> onVpnDialogCancel(dialog, which));
        }
        if (LanZouActivity.notice != null) {
            showNotice(requireContext());
        }
        // Reset first so a failed parse leaves "", making later request URLs plain paths such as
        // "/filemoreajax.php".
        baseUrl = "";
        int idx = indexOfThirdSlash(pageUrl);
        if (idx != -1) {
            baseUrl = pageUrl.substring(0, idx);
        } else {
            System.out.println("URL格式错误");
        }
        adapter = new ShowItemAdapter(items);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        // The listener hands the entry over as Object; entries are always HashMaps built in this
        // class.
        adapter.setOnItemClickListener((view, position, item) -> onItemClick(view, position, (HashMap<String, Object>) item));
        //初始化下拉刷新
        refreshLayout.autoRefresh();
        refreshLayout.setEnableLoadMore(true);
        //设置下拉刷新监听器
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The indicator is closed right away; the network work in loadPage finishes later
                // in its callbacks.
                refreshlayout.finishRefresh();
                loadPage();
            }
        });
        //设置加载更多监听器
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Relies on the parameters stored by the last successful loadPage.
                loadNextPage();
            }
        });
    }

    private void loadPage() {
        // Cleared before appending so repeated refreshes do not duplicate entries; the adapter is
        // notified only in the callbacks.
        items.clear();
        pageIndex = 1;
        if (listJson != null) {
            // A missing key throws JSONException and ends the loop, keeping the elements already
            // added.
            try {
                JSONArray jsonArray = new JSONArray(listJson);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject itemJson = jsonArray.getJSONObject(i);
                    String name = itemJson.getString("name");
                    String icon = itemJson.getString("icon");
                    String content = itemJson.getString("content");
                    // The JSON "url" is stored as "id"; for types "2", "3" and "4" onItemClick
                    // uses it as a full URL.
                    String id = itemJson.getString("url");
                    String type = itemJson.getString("type");
                    HashMap<String, Object> item = new HashMap<>();
                    item.put("name", name);
                    item.put("icon", icon);
                    item.put("content", content);
                    item.put("id", id);
                    item.put("size", "0");
                    item.put("type", type);
                    items.add(item);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        HashMap<String, String> headers = new HashMap<>();
        // Sends the WebView's default user agent so the page is requested like a browser request.
        headers.put("User-Agent", WebSettings.getDefaultUserAgent(requireContext()));
        headers.put("accept", "*/*");
        headers.put("accept-language", "zh-CN");
        HttpClient.getInstance().get(pageUrl, new HttpCallback() {
                    @Override
                    public void onSuccess(String s) {
                        // The notice card is refreshed on every successful page fetch, shown when
                        // LanZouActivity.notice is set and hidden otherwise.
                        if (LanZouActivity.notice != null) {
                            // Animates the card's visibility change over 400 ms.
                            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition().setDuration(400));
                            noticeCard.setVisibility(View.VISIBLE);
                            noticeText.setText(LanZouActivity.notice);
                            // 點擊展開公告
                            noticeCard.setOnClickListener(v -> {
                                onNoticeClick(v);
                            });
                        } else {
                            noticeCard.setVisibility(View.GONE);
                        }
                        try {
                            // Takes the text from the first folder marker up to the infos block
                            // and splits it on the marker, so three folder blocks yield three
                            // pieces, each parsed into one entry.
                            if (s.contains("<div class=\"mbx mbxfolder\">")) {
                                String TT = AppUtils.substringBetween(s, "<div class=\"mbx mbxfolder\">", "<div id=\"infos\">");
                                String[] TP = TT.split("<div class=\"mbx mbxfolder\">");
                                if (TP.length != 0) {
                                    for (String HT : TP) {
                                        HashMap<String, Object> item = new HashMap<>();
                                        item.put("icon", AppUtils.substringBetween(HT, "background:url(", ")"));
                                        item.put("name", AppUtils.substringBetween(HT, "</div><div class=\"filename\">", "<div"));
                                        item.put("id", AppUtils.substringBetween(HT, "<a href=\"", "\""));
                                        item.put("content", "点击查看文件夹详情");
                                        item.put("size", "");
                                        // Type "file" makes onItemClick open FolderActivity at
                                        // baseUrl plus the scraped href.
                                        item.put("type", "file");
                                        items.add(item);
                                    }
                                    // Notified here only when folder blocks exist; otherwise the
                                    // list updates when requestFiles answers.
                                    adapter.notifyDataSetChanged();
                                    refreshLayout.finishRefresh();
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        // Strips spaces and tabs so patterns such as "lx':" match however the
                        // page's script is spaced.
                        s = s.replace(" ", "").replace("\t", "");
                        lx = AppUtils.substringBetween(s, "lx':", ",");
                        folderId = AppUtils.substringBetween(s, "fid':", ",");
                        userId = AppUtils.substringBetween(s, "uid':'", "',");
                        rep = AppUtils.substringBetween(s, "rep':'", "',");
                        timeKey = AppUtils.substringBetween(s, "t':", ",");
                        signKey = AppUtils.substringBetween(s, "k':", ",");
                        // Two-step lookup: if the script has 't':abc and abc='xyz', timeKey is
                        // "abc" and signValueKey becomes "xyz".
                        signValueKey = AppUtils.substringBetween(s, timeKey + "='", "'");
                        signValue = AppUtils.substringBetween(s, signKey + "='", "'");
                        upToken = AppUtils.substringBetween(s, "up':", ",");
                        // signValueKey is sent as "t" and signValue as "k"; the same fields are
                        // reused by loadNextPage.
                        requestFiles(lx, folderId, userId, String.valueOf(pageIndex), rep, signValueKey, signValue, upToken);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        e.printStackTrace();
                        // On failure the list shows only the entries built from listJson.
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishRefresh(false);
                    }

                    // Tapping the card reopens the full notice dialog.
                    private void onNoticeClick(View view) {
                        showNotice(requireContext());
                    }


                }
                , headers);
    }

    /**
     * Posts the scraped parameters as form fields to baseUrl + "/filemoreajax.php" and appends
     * each element of the response's "text" array as an "apk" entry.
     */
    private void requestFiles(String lx, String fid, String uid, String pg, String rep, String t, String k, String up) {
        HashMap<String, String> paramsFirst = new HashMap<>();
        paramsFirst.put("lx", lx);
        paramsFirst.put("fid", fid);
        paramsFirst.put("uid", uid);
        paramsFirst.put("pg", pg);
        paramsFirst.put("rep", rep);
        paramsFirst.put("t", t);
        paramsFirst.put("k", k);
        paramsFirst.put("up", up);
        // 接口地址
        HttpClient.getInstance().post(baseUrl + "/filemoreajax.php", new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // If "text" is missing or not an array, nothing is appended, but the adapter
                    // is still notified and the refresh finished.
                    JSONArray fileArray = jsonObject.getJSONArray("text");
                    String name;
                    String icon;
                    String time;
                    String id;
                    String size;
                    for (int i = 0; i < fileArray.length(); i++) {
                        JSONObject file = fileArray.getJSONObject(i);

                        name = file.getString("name_all");
                        // A missing "ico" yields the string "null", which is still appended to the
                        // icon path.
                        icon = JsonUtils.getStringOrDefault(file, "ico", "null");
                        time = file.getString("time");
                        id = file.getString("id");
                        size = file.getString("size");
                        HashMap<String, Object> item = new HashMap<>();
                        item.put("name", name);
                        item.put("icon", HttpClient.resolve("https://image.woozooo.com/image/ico/" + icon));
                        // The file time is kept as "content" and later passed to LanZouAppActivity
                        // as the "time" extra.
                        item.put("content", time);
                        item.put("id", id);
                        item.put("size", size);
                        item.put("type", "apk");
                        items.add(item);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
            }

            // The refresh indicator was already closed in onRefresh, so nothing here resets the
            // UI.
            @Override
            public void onFailure(Exception e) {
            }
        }, paramsFirst);
    }

    private void loadNextPage() {
        // Incremented before the request so the POST asks for the next page; onFailure undoes it.
        pageIndex++;
        requestFilesPage(lx, folderId, userId, String.valueOf(pageIndex), rep, signValueKey, signValue, upToken);
    }

    private void requestFilesPage(String lx, String fid, String uid, String pg, String rep, String t, String k, String up) {
        HashMap<String, String> paramsSecond = new HashMap<>();
        paramsSecond.put("lx", lx);
        paramsSecond.put("fid", fid);
        paramsSecond.put("uid", uid);
        paramsSecond.put("pg", pg);
        paramsSecond.put("rep", rep);
        paramsSecond.put("t", t);
        paramsSecond.put("k", k);
        paramsSecond.put("up", up);
        // Recomputed locally with the same third-slash rule as setupList, shadowing the field.
        String baseUrl = "";
        int idx = indexOfThirdSlash(pageUrl);
        if (idx != -1) {
            baseUrl = pageUrl.substring(0, idx);
        } else {
            System.out.println("URL格式错误");
        }
        // 接口地址
        HttpClient.getInstance().post(baseUrl + "/filemoreajax.php", new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONArray fileArray = jsonObject.getJSONArray("text");
                    String name;
                    String icon;
                    String time;
                    String id;
                    String size;
                    for (int i = 0; i < fileArray.length(); i++) {
                        JSONObject file = fileArray.getJSONObject(i);

                        name = file.getString("name_all");
                        icon = JsonUtils.getStringOrDefault(file, "ico", "null");
                        time = file.getString("time");
                        id = file.getString("id");
                        size = file.getString("size");
                        HashMap<String, Object> item = new HashMap<>();
                        item.put("name", name);
                        item.put("icon", HttpClient.resolve("https://image.woozooo.com/image/ico/" + icon));
                        item.put("content", time);
                        item.put("size", size);
                        item.put("id", id);
                        item.put("type", "apk");
                        items.add(item);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                adapter.notifyDataSetChanged();
                // Closes the load-more indicator even when parsing failed, since it runs after the
                // catch.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                // Rolling back lets the next load-more request the same page again.
                pageIndex--;
                refreshLayout.finishLoadMore(false);
            }
        }, paramsSecond);
    }

    /**
     * Dispatches on "type": "apk" and "file" build URLs from baseUrl, "1" shares the app, "2" to
     * "4" use "id" as a full URL.
     */
    private void onItemClick(View view, int position, HashMap<String, Object> hashMap) {
        if (String.valueOf(hashMap.get("type")).equals("apk")) {
            Intent intent = new Intent(requireContext(), LanZouAppActivity.class);
            intent.putExtra("name", String.valueOf(hashMap.get("name")));
            intent.putExtra("size", String.valueOf(hashMap.get("size")));
            intent.putExtra("icon", String.valueOf(hashMap.get("icon")));
            intent.putExtra("time", String.valueOf(hashMap.get("content")));
            // Detail page URL, e.g. id "abc" gives baseUrl + "/tp/abc".
            intent.putExtra("url", baseUrl + "/tp/" + hashMap.get("id"));
            startActivity(intent);
        } else if (String.valueOf(hashMap.get("type")).equals("file")) {
            Intent intent = new Intent(requireContext(), FolderActivity.class);
            intent.putExtra("name", String.valueOf(hashMap.get("name")));
            // The scraped href is appended directly, so it is expected to start with "/".
            intent.putExtra("url", baseUrl + hashMap.get("id"));
            startActivity(intent);
        } else if (String.valueOf(hashMap.get("type")).equals("1")) {
            // Type "1" entries come only from listJson.
            AppUtils.shareApk(requireContext());
        } else if (String.valueOf(hashMap.get("type")).equals("2")) {
            Intent intent = new Intent(getContext(), BrowserActivity.class);
            intent.putExtra("url", String.valueOf(hashMap.get("id")));
            startActivity(intent);
        } else if (String.valueOf(hashMap.get("type")).equals("3")) {
            // Type "3" hands the URL to whichever external app handles ACTION_VIEW.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(hashMap.get("id"))));
            startActivity(intent);
        } else if (String.valueOf(hashMap.get("type")).equals("4")) {
            Intent intent = new Intent(getContext(), FolderActivity.class);
            intent.putExtra("name", String.valueOf(hashMap.get("name")));
            intent.putExtra("url", String.valueOf(hashMap.get("id")));
            startActivity(intent);
        }
    }

    private static int indexOfThirdSlash(String url) {
        int count = 0;
        for (int i = 0; i < url.length(); i++) {
            if (url.charAt(i) == '/') {
                count++;
                if (count == 3) return i;
            }
        }
        return -1;
    }

    /**
     * Builds a scrollable, linkified text view for the notice so long text and its URLs or e-mail
     * addresses stay readable and clickable.
     */
    private void showNotice(Context context) {
        // 創建對話框
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);

        SpannableString spannable = new SpannableString(LanZouActivity.notice);
        Linkify.addLinks(spannable, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
        TextView tv = new TextView(context);
        tv.setText(spannable);
        // LinkMovementMethod is what makes the spans added by Linkify respond to taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setLineSpacing(0f, 1.2f);
        // Converts 16 dp into pixels for the current screen density.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        tv.setPadding(pad, pad, pad, pad);
        ScrollView sv = new ScrollView(context);
        sv.addView(tv);
        builder.setTitle("公告").setView(sv).setPositiveButton("确定", null).show();
    }

    /**
     * 检测VPN连接状态
     * @param context 上下文
     * @return 是否连接VPN
     */
    public static boolean isVpnActive(Context context) {
        // Looks only at the active network's capabilities; with no active network the capabilities
        // are null and the result is false.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network activeNetwork = cm.getActiveNetwork();
        NetworkCapabilities caps = cm.getNetworkCapabilities(activeNetwork);
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }
}

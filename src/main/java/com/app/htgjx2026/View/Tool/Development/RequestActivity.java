/*
 * Composes an HTTP request, sends it with OkHttp, and shows the returned status, headers and body.
 * Header and parameter rows are maps with "key" and "value" entries, held in lists that are also
 * given to their RecyclerView adapters; the header list starts with User-Agent and Accept rows.
 * sendRequest reads the URL, method and rows on the main thread and enqueues the call. The
 * callback goes back to the main thread with runOnUiThread before it touches any view or the
 * responseHeaders list. onCreate must run bindViews, then setupViews, then initClient, because
 * each step uses what the previous one set.
 */
package com.app.htgjx2026.View.Tool.Development;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityRequestBinding;
import unnamed.HeaderAdapter;
import unnamed.ParamAdapter;
import unnamed.ResponseAdapter;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class RequestActivity extends BaseActivity {
    /**
     * Current HTTP method; it starts as GET and is changed only by onMethodChecked.
     */
    public String requestMethod = "GET";
    public OkHttpClient client;
    /**
     * Editable request rows, each a map with "key" and "value". The lists are given to their
     * adapters in setupViews, so rows are added to these same lists and the adapters are notified,
     * rather than the lists being replaced.
     */
    public ArrayList<HashMap<String, String>> headers = new ArrayList<>();
    public ArrayList<HashMap<String, String>> params = new ArrayList<>();
    /**
     * Rows for the last response's headers; the list is refilled in place on the main thread after
     * each response.
     */
    public ArrayList<HashMap<String, String>> responseHeaders = new ArrayList<>();
    public HeaderAdapter headerAdapter;
    public ParamAdapter paramAdapter;
    public ResponseAdapter responseAdapter;
    public MaterialToolbar toolbar;
    public TextInputEditText urlInput;
    public MaterialButtonToggleGroup methodGroup;
    public RecyclerView headerList;
    public MaterialButton addHeaderButton;
    public RecyclerView paramList;
    public MaterialButton addParamButton;
    public MaterialButton sendButton;
    public ProgressBar progressBar;
    public MaterialCardView responseCard;
    public TextView statusView;
    public RecyclerView responseList;
    public ScrollView scrollView;
    public TextView bodyView;
    public TabLayout tabLayout;
    public ActivityRequestBinding binding;

    private void setupViews() {
        this.toolbar.setNavigationOnClickListener(view -> this.onNavigateBack(view));
        this.headerAdapter = new HeaderAdapter(this.headers);
        this.headerList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        this.headerList.setAdapter(this.headerAdapter);
        this.paramAdapter = new ParamAdapter(this.params);
        this.paramList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        this.paramList.setAdapter(this.paramAdapter);
        this.responseAdapter = new ResponseAdapter(this.responseHeaders);
        this.responseList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        this.responseList.setAdapter(this.responseAdapter);
        // Seeds two default header rows. notifyDataSetChanged follows because the adapter was
        // attached before these rows were added.
        java.util.HashMap<String, String> userAgent = new java.util.HashMap();
        userAgent.put("key", "User-Agent");
        userAgent.put("value", "Mozilla/5.0 (Android)");
        this.headers.add(userAgent);
        java.util.HashMap<String, String> accept = new java.util.HashMap();
        accept.put("key", "Accept");
        accept.put("value", "*/*");
        this.headers.add(accept);
        this.headerAdapter.notifyDataSetChanged();
        this.addHeaderButton.setOnClickListener(view -> this.addHeader(view));
        this.addParamButton.setOnClickListener(view -> this.addParam(view));
        this.sendButton.setOnClickListener(view -> this.onSendClick(view));
        this.methodGroup.addOnButtonCheckedListener((group, checkedId, isChecked) -> this.onMethodChecked(group, checkedId, isChecked));
        // Tab 0 shows the response header list and tab 1 the scrolling body text, and showing one
        // hides the other. Reselecting a tab does nothing, so visibility stays as it was.
        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        RequestActivity.getResponseList(RequestActivity.this).setVisibility(View.VISIBLE);
                        RequestActivity.getScrollView(RequestActivity.this).setVisibility(View.GONE);
                        break;
                    case 1:
                        RequestActivity.getResponseList(RequestActivity.this).setVisibility(View.GONE);
                        RequestActivity.getScrollView(RequestActivity.this).setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    private void bindViews() {
        this.toolbar = binding.toolbar;
        this.headerList = binding.headerList;
        this.addHeaderButton = binding.addHeaderButton;
        this.paramList = binding.paramList;
        this.addParamButton = binding.addParamButton;
        this.sendButton = binding.sendButton;
        this.progressBar = binding.progressBar;
        this.responseCard = binding.responseCard;
        this.statusView = binding.statusView;
        this.responseList = binding.responseList;
        this.bodyView = binding.bodyView;
        this.scrollView = binding.scrollView;
        this.urlInput = binding.urlInput;
        this.methodGroup = binding.methodGroup;
        this.tabLayout = binding.tabLayout;
    }

    private void onNavigateBack(android.view.View view) {
        this.finish();
    }

    /**
     * Appends an empty header row and notifies only the new last position; with three rows, for
     * example, the new one is inserted at index 3.
     */
    private void addHeader(android.view.View view) {
        java.util.HashMap<String, String> header = new java.util.HashMap();
        header.put("key", "");
        header.put("value", "");
        this.headers.add(header);
        this.headerAdapter.notifyItemInserted(this.headers.size() - 1);
    }

    /**
     * Appends an empty parameter row and notifies only its position, in the same way as addHeader.
     */
    private void addParam(android.view.View view) {
        java.util.HashMap<String, String> param = new java.util.HashMap();
        param.put("key", "");
        param.put("value", "");
        this.params.add(param);
        this.paramAdapter.notifyItemInserted(this.params.size() - 1);
    }

    private void onSendClick(android.view.View view) {
        this.sendRequest();
    }

    /**
     * Ignores uncheck events, which the toggle group also reports, and leaves the method unchanged
     * for any button id not listed.
     */
    private void onMethodChecked(com.google.android.material.button.MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        if (isChecked) {
            if (checkedId == R.id.get) {
                this.requestMethod = "GET";
            } else if (checkedId == R.id.post) {
                this.requestMethod = "POST";
            } else if (checkedId == R.id.put) {
                this.requestMethod = "PUT";
            } else if (checkedId == R.id.delete) {
                this.requestMethod = "DELETE";
            }

        }
    }

    /**
     * Builds the client with a 10-second connect timeout, a 30-second read timeout and a logging
     * interceptor at BODY level, which logs the headers and full bodies of every request and
     * response.
     */
    public final void initClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        this.client = new OkHttpClient.Builder().connectTimeout(10L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).addInterceptor(logging).build();
    }

    /**
     * Builds and enqueues the request. An empty or whitespace-only URL only shows a toast. A URL
     * OkHttp cannot parse makes HttpUrl.get throw IllegalArgumentException, and the catch below
     * turns that into a toast; the same catch also receives header names or values that OkHttp
     * rejects.
     */
    public final void sendRequest() {
        String url = this.urlInput.getText().toString().trim();
        if (url.isEmpty()) {
            this.showToast("请输入URL");
        } else {
            Request.Builder requestBuilder = new Request.Builder();

            try {
            for (java.util.HashMap<String, String> header : this.headers) {
                String key = header.get("key");
                String value = header.get("value");
                // Rows created in this class always carry both entries, and a row is sent only
                // when both its key and its value are non-empty.
                if (!key.isEmpty() && !value.isEmpty()) {
                    requestBuilder.addHeader(key, value);
                }
            }

            HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
            Iterator paramIterator = this.params.iterator();

            // Every complete parameter row becomes a query parameter whatever the method, and
            // addQueryParameter encodes the key and value.
            while (paramIterator.hasNext()) {
                java.util.HashMap<String, String> param = (java.util.HashMap) paramIterator.next();
                String key = param.get("key");
                String value = param.get("value");
                if (!key.isEmpty() && !value.isEmpty()) {
                    urlBuilder.addQueryParameter(key, value);
                }
            }

            // For any method other than GET, the same complete parameter rows are also
            // form-encoded into the body; a POST with row a=1 sends a=1 in both the query string
            // and the body.
            FormBody body = null;
            if (!this.requestMethod.equals("GET")) {
                FormBody.Builder bodyBuilder = new FormBody.Builder();
                Iterator bodyIterator = this.params.iterator();

                while (bodyIterator.hasNext()) {
                    java.util.HashMap<String, String> param = (java.util.HashMap) bodyIterator.next();
                    String key = param.get("key");
                    String value = param.get("value");
                    if (!key.isEmpty() && !value.isEmpty()) {
                        bodyBuilder.add(key, value);
                    }
                }

                body = bodyBuilder.build();
            }

                // GET gets a null body and every other method gets the form body, because OkHttp
                // rejects a body on GET and requires one on POST and PUT. The progress bar is
                // shown and the previous response card hidden before the call is enqueued.
                Request request = requestBuilder.url(urlBuilder.build()).method(this.requestMethod, this.requestMethod.equals("GET") ? null : body).build();
                this.progressBar.setVisibility(View.VISIBLE);
                this.responseCard.setVisibility(View.GONE);

                // OkHttp calls these methods on a background thread, so every view change is
                // posted with runOnUiThread.
                Callback callback = new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        runOnUiThread(() -> onRequestFailed(e));
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Hides the progress bar and reveals the response card first, while the
                        // headers and body are still being read on the background thread.
                        runOnUiThread(() -> onRequestStarted());
                        final ArrayList<HashMap<String, String>> newHeaders = new ArrayList<>();
                        // names() yields each distinct header name once, and response.header
                        // returns only the last value for that name, so a repeated header shows as
                        // a single row.
                        Iterator nameIterator = response.headers().names().iterator();

                        while (nameIterator.hasNext()) {
                            String name = (String) nameIterator.next();
                            java.util.HashMap<String, String> headerItem = new java.util.HashMap();
                            headerItem.put("key", name);
                            headerItem.put("value", response.header(name));
                            newHeaders.add(headerItem);
                        }

                        // Reads the whole body into a string, which also closes it; this read
                        // happens off the main thread.
                        String responseBody = response.body().string();
                        // For code 200 with message "OK" the status line reads "HTTP/200 OK"; an
                        // empty message leaves a trailing space.
                        String status = "HTTP/" + response.code() + " " + response.message();
                        // The shared header list is cleared and refilled only on the main thread,
                        // and the adapter is notified right after in onResponseReady.
                        runOnUiThread(() -> {
                            responseHeaders.clear();
                            responseHeaders.addAll(newHeaders);
                            onResponseReady(status, responseBody);
                        });
                    }

                    private void onRequestFailed(IOException e) {
                        progressBar.setVisibility(View.GONE);
                        showToastOn(RequestActivity.this, "请求失败: " + e.getMessage());
                    }

                    private void onRequestStarted() {
                        progressBar.setVisibility(View.GONE);
                        responseCard.setVisibility(View.VISIBLE);
                    }

                    private void onResponseReady(final String status, final String body) {
                        statusView.setText(status);
                        responseAdapter.notifyDataSetChanged();
                        bodyView.setText(body);
                        // Selecting tab 0 shows the header list through the tab listener. If tab 0
                        // is already selected this counts as a reselect, and visibility stays as
                        // it was.
                        tabLayout.getTabAt(0).select();
                    }
                };
                this.client.newCall(request).enqueue(callback);
            } catch (IllegalArgumentException e) {
                this.progressBar.setVisibility(View.GONE);
                this.showToast("无效的URL格式");
            }

        }
    }

    public final void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRequestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews();
        setupViews();
        initClient();
    }

    /**
     * Static accessors for the activity's views and state; the tab listener uses the first two,
     * and the callback uses showToastOn.
     */
    public static RecyclerView getResponseList(RequestActivity activity) {
        return activity.responseList;
    }

    public static ScrollView getScrollView(RequestActivity activity) {
        return activity.scrollView;
    }

    public static TextView getBodyView(RequestActivity activity) {
        return activity.bodyView;
    }

    public static ProgressBar getProgressBar(RequestActivity activity) {
        return activity.progressBar;
    }

    public static MaterialCardView getResponseCard(RequestActivity activity) {
        return activity.responseCard;
    }

    public static ResponseAdapter getResponseAdapter(RequestActivity activity) {
        return activity.responseAdapter;
    }

    public static ArrayList getResponseHeaders(RequestActivity activity) {
        return activity.responseHeaders;
    }

    public static TextView getStatusView(RequestActivity activity) {
        return activity.statusView;
    }

    public static TabLayout getTabLayout(RequestActivity activity) {
        return activity.tabLayout;
    }

    public static void showToastOn(RequestActivity activity, String msg) {
        activity.showToast(msg);
    }
}

/*
 * Screen that takes pasted text, pulls out the first http or https link, sends it to a remote
 * parsing endpoint, and lists the images in the reply. The JSON reply fills items with one map per
 * picture and pageLabels with one label per picture, in the same order, and the RecyclerView
 * adapter built over items is told to redraw after each change. The copy, save and open buttons
 * each show a single-choice dialog over pageLabels, and its confirm handler reads items at the
 * checked index through the static accessors. Tapping a list row opens PhotoActivity with that
 * row's URL.
 */
package com.app.htgjx2026.View.Tool.Extract;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.View.PhotoActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.BaseListAdapter;
import unnamed.DouyinCoverBinding;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.ImageListAdapter;
import unnamed.RemoteConfig;

public class DouyinCoverActivity extends BaseActivity {


    /**
     * View binding inflated in onCreate; bindViews copies its views into the fields below.
     */
    public DouyinCoverBinding binding;
    public Button fetchButton;
    public TextInputEditText urlInput;
    public String url;
    public LinearLayout resultLayout;
    public MaterialButton copyImageButton, saveImageButton, openImageButton, copyDescButton;
    public RecyclerView resultList;
    public ImageListAdapter adapter;
    /**
     * Passed to the ImageListAdapter in setupListeners; fetchCover clears and refills this same
     * list in place, then calls notifyDataSetChanged.
     */
    public ArrayList<HashMap<String, Object>> items = new ArrayList<>();
    /**
     * Set from the reply's desc field and read by copyDescription; null until a parse succeeds.
     */
    public String description;
    public MaterialToolbar toolbar;
    /**
     * One label per image, starting at "1"; dialog row i stands for items.get(i). Null until a
     * parse succeeds.
     */
    public String[] pageLabels;

    /**
     * The dialog handler classes hold only an activity reference and reach its state through these
     * static accessors.
     */
    public static ArrayList<HashMap<String, Object>> getItems(DouyinCoverActivity activity) {
        return activity.items;
    }

    public static LinearLayout getResultLayout(DouyinCoverActivity activity) {
        return activity.resultLayout;
    }

    public static String[] getPageLabels(DouyinCoverActivity activity) {
        return activity.pageLabels;
    }

    public static ImageListAdapter getAdapter(DouyinCoverActivity activity) {
        return activity.adapter;
    }

    public static void setDescription(DouyinCoverActivity activity, String description) {
        activity.description = description;
    }

    public static void setPageLabels(DouyinCoverActivity activity, String[] pageLabels) {
        activity.pageLabels = pageLabels;
    }

    /**
     * bindViews must run before setupListeners, because setupListeners dereferences the view
     * fields that bindViews fills.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DouyinCoverBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews();
        setupListeners();
    }

    private void setupListeners() {


        // The toolbar's navigation icon only closes this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DouyinCoverActivity.this.finish();
            }
        });

        // The adapter is created before the fetch button is wired below, so fetchCover's calls to
        // adapter.notifyDataSetChanged always find it set.
        adapter = new ImageListAdapter(items);
        resultList.setLayoutManager(new LinearLayoutManager(this));
        resultList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(final View v, final int _position, final Object _param) {
                // The adapter passes the tapped row's map as _param, and its "url" entry is what
                // PhotoActivity receives.
                final HashMap _item = (HashMap) _param;
                openPhotoActivity(v, _position, _item);

            }

            void openPhotoActivity(View _view, int index, HashMap _item) {
                //字符串转换

                String url = String.valueOf(_item.get("url"));
                // Only the URL string crosses to PhotoActivity, in the intent extra "url".
                Intent intent = new Intent(DouyinCoverActivity.this, PhotoActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);

            }
        });


        fetchButton.setOnClickListener(this::onParseClick);
        copyImageButton.setOnClickListener(this::showCopyImageDialog);
        saveImageButton.setOnClickListener(this::showSaveImageDialog);
        openImageButton.setOnClickListener(this::showOpenImageDialog);
        copyDescButton.setOnClickListener(this::copyDescription);
    }

    private void bindViews() {
        urlInput = binding.urlInput;
        fetchButton = binding.fetchButton;
        toolbar = binding.toolbar;
        resultLayout = binding.resultLayout;
        copyImageButton = binding.copyImageButton;
        saveImageButton = binding.saveImageButton;
        openImageButton = binding.openImageButton;
        copyDescButton = binding.copyDescButton;
        resultList = binding.resultList;
    }

    /**
     * Shows a loading dialog and empties the list at once, so old images disappear before the
     * request goes out. Each callback dismisses the dialog first.
     */
    private void fetchCover() {
        AppUtils.showLoadingDialog(this);
        items.clear();
        adapter.notifyDataSetChanged();
        // RemoteConfig.getDouYinJx() serves as a String.format template, with the extracted link
        // as its one argument.
        String apiUrl = String.format(RemoteConfig.getDouYinJx(), url);
        HttpClient.getInstance().
                get(apiUrl, new HttpCallback() {
                    @Override
                    public void onFailure(Exception e) {
                        AppUtils.dismissCurrentDialog();
                        e.printStackTrace();
                        Toast.makeText(DouyinCoverActivity.this, "配置文件出错", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        AppUtils.dismissCurrentDialog();
                        try {

                            // getString throws JSONException if code or message is missing, and
                            // that ends in the catch below.
                            JSONObject jSONObject = new JSONObject(response);
                            String code = jSONObject.getString("code");
                            String msg = jSONObject.getString("message");
                            // Only the exact string "0001" fills the list; for any other code the
                            // message is still shown in a toast below.
                            if (code.equals("0001")) {
                                JSONObject data = jSONObject.getJSONObject("data");
                                // Reading cover throws if the key is absent, so a reply without it
                                // fails the whole parse before any item is added.
                                data.getString("cover");
                                description = data.getString("desc");
                                JSONArray pics = data.getJSONArray("pics");

                                // 动态生成页码标签（根据图片数量）
                                pageLabels = new String[pics.length()];
                                // Example: for three pictures, pageLabels becomes {"1","2","3"}
                                // and items gets three maps whose titles are "0","1","2", so
                                // labels count from one and titles from zero.
                                for (int i = 0; i < pics.length(); i++) {
                                    pageLabels[i] = String.valueOf(i + 1);  // "1", "2", "3", ...
                                    String album = pics.getString(i);
                                    HashMap<String, Object> item = new HashMap<>();
                                    item.put("url", album);
                                    item.put("copyright", "dyc");
                                    item.put("title", String.valueOf(i));
                                    items.add(item);
                                }

                                // A single notify after the loop redraws all the new rows at once.
                                adapter.notifyDataSetChanged();
                                Toast.makeText(DouyinCoverActivity.this, msg, Toast.LENGTH_SHORT).show();
                                // The result panel first appears on a successful reply and is not
                                // hidden again here.
                                resultLayout.setVisibility(View.VISIBLE);
                            }

                            Toast.makeText(DouyinCoverActivity.this, msg, Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(DouyinCoverActivity.this, "请求过快,请间隔一会解析", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Keeps only the first link in the pasted text. The pattern stops at the first character that
     * is not a letter, digit, _, ., - or /, so anything from a ? onward is cut off. When no link
     * matches, the whole text is sent as it is.
     */
    private void onParseClick(View view) {
        url = urlInput.getText().toString();
        // 定义正则表达式来匹配URL
        String urlPattern = "https?://[\\w.-]+(?:\\/[\\w.-]*)*";
        Pattern pattern = Pattern.compile(urlPattern);
        Matcher matcher = pattern.matcher(url);

        if (matcher.find()) {
            url = matcher.group();
            String foundUrl = matcher.group();
            new StringBuilder().append("Found URL: ").append(foundUrl);
        }
        // Empty only when the input was empty, since a found match is never empty; text of only
        // spaces is still sent.
        if (url.isEmpty()) {
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
        } else {
            fetchCover();
        }
    }

    /**
     * Row 0 is preselected, and the null item listener means tapping a row only moves the check.
     * The confirm handler reads the checked row when the positive button is pressed.
     */
    private void showCopyImageDialog(View view) {
        new MaterialAlertDialogBuilder(this)
                .setTitle("选择图集")
                .setPositiveButton("确定", new CopyDialogConfirm(DouyinCoverActivity.this))
                .setNegativeButton("取消", new CopyDialogCancel(DouyinCoverActivity.this))
                .setSingleChoiceItems(pageLabels, 0, null)
                .create().show();
    }

    /**
     * Same dialog as showCopyImageDialog, but its confirm handler downloads the chosen image.
     */
    private void showSaveImageDialog(View view) {
        new MaterialAlertDialogBuilder(this)
                .setTitle("选择图集")
                .setPositiveButton("确定", new SaveDialogConfirm(DouyinCoverActivity.this))
                .setNegativeButton("取消", new SaveDialogCancel(DouyinCoverActivity.this))
                .setSingleChoiceItems(pageLabels, 0, null)
                .create().show();
    }

    /**
     * Same dialog as showCopyImageDialog, but its confirm handler opens the chosen image's URL in
     * another app.
     */
    private void showOpenImageDialog(View view) {
        new MaterialAlertDialogBuilder(this)
                .setTitle("选择图集")
                .setPositiveButton("确定", new OpenDialogConfirm(DouyinCoverActivity.this))
                .setNegativeButton("取消", new OpenDialogCancel(DouyinCoverActivity.this))
                .setSingleChoiceItems(pageLabels, 0, null)
                .create().show();
    }

    /**
     * Copies description as plain text, which is whatever the last successful parse stored.
     */
    private void copyDescription(View view) {
        try {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", description);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        }
    }
}

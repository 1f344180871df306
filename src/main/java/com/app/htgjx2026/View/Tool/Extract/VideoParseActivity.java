package com.app.htgjx2026.View.Tool.Extract;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.Toast;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.SniffWebkit.sniff.SniffingVideo;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.RemoteConfig;
import unnamed.VideoParseAdapter;
import unnamed.VideoParseBinding;
import unnamed.SniffSettings;
import unnamed.Sniffer;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Screen with two parts: a snapping list of parse sites from remote config, and a box that adds
 * the typed link to a chosen API base and sniffs the result for a video URL.
 */
public class VideoParseActivity extends BaseActivity {
  public VideoParseBinding binding;

  public MaterialToolbar toolbar;
  public RecyclerView recyclerView;
  public ArrayList<HashMap<String, Object>> items = new ArrayList<>();
  public VideoParseAdapter adapter;
  public MaterialAutoCompleteTextView apiSelector;
  public TextInputEditText urlInput;
  public MaterialButton parseButton;
  public VideoView player;
  public ListPopupWindow apiPopup;

  /**
   * Holds the site list only during the first loop. The second load replaces it with the API list,
   * which parseVideo indexes by selectedIndex.
   */
  public JSONArray apiConfigs;
  public String[] apiNames;

  public String currentUrl = "";
  /**
   * Index into both apiNames and apiConfigs. Both come from the same array in the same order, so a
   * position means the same API in each.
   */
  public int selectedIndex = 0;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = VideoParseBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    bindViews();
    setupViews();
  }

  private void bindViews() {
    toolbar = binding.toolbar;
    recyclerView = binding.recyclerView;
    player = binding.videoView;
    parseButton = binding.parseButton;
    apiSelector = binding.apiSelector;
    urlInput = binding.urlInput;
  }

  private void setupViews() {
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });

    adapter = new VideoParseAdapter(items);
    PagerSnapHelper snapHelper = new PagerSnapHelper();
    snapHelper.attachToRecyclerView(recyclerView);
    recyclerView.setAdapter(adapter);

    try {
      // A missing key in any entry throws at that entry. Entries added before it stay in items,
      // but notifyDataSetChanged is not reached.
      apiConfigs = new JSONArray(RemoteConfig.getVideoParse());
      for (int i = 0; i < apiConfigs.length(); i++) {
        JSONObject jsonObject = apiConfigs.getJSONObject(i);
        String name = jsonObject.getString("name");
        String content = jsonObject.getString("content"); // 内容
        String url = jsonObject.getString("url");
        String img = jsonObject.getString("img"); // 图片

        HashMap<String, Object> itemMap = new HashMap<>();
        itemMap.put("name", name);
        itemMap.put("content", content);
        itemMap.put("url", url);
        itemMap.put("img", img);

        items.add(itemMap);
      }
      adapter.notifyDataSetChanged();
    } catch (JSONException e) {
      e.printStackTrace();
      Toast.makeText(this, "获取配置文件出错", Toast.LENGTH_SHORT).show();
    }
    // This is outside the try, so the click handler is attached even if the site config fails to
    // parse.
    adapter.setOnItemClickListener((view, position, items) -> openBrowser(view, position, (HashMap<String, Object>) items));

    try {
      apiConfigs = new JSONArray(RemoteConfig.getVideoParseApi());
      apiNames = new String[apiConfigs.length()];
      for (int i = 0; i < apiConfigs.length(); i++) {
        JSONObject jsonObject = apiConfigs.getJSONObject(i);
        apiNames[i] = jsonObject.getString("name");
      }
      // Shows the first name, which matches the starting selectedIndex of 0.
      apiSelector.setText(apiNames[selectedIndex]);
    } catch (JSONException e) {
      e.printStackTrace();
      Toast.makeText(this, "获取配置文件出错", Toast.LENGTH_SHORT).show();
    }

    apiSelector.setOnClickListener(this::showApiList);
    parseButton.setOnClickListener(this::parseVideo);
  }

  private void openBrowser(View view, int position, HashMap<String, Object> items) {
    Intent intent = new Intent(this, VideoParseBrowserActivity.class);
    intent.putExtra("url", String.valueOf(items.get("url")));
    startActivity(intent);
  }

  private void showApiList(View view) {
    // The same array is passed as labels and values, so the field shows the chosen API's name.
    showPopup(apiNames, apiNames);
  }

  private void parseVideo(View view) {
    try {
      JSONObject api = apiConfigs.getJSONObject(selectedIndex);
      sniffUrl(api.getString("api"));
    } catch (JSONException e) {
      e.printStackTrace();
      Toast.makeText(this, "获取配置文件出错", Toast.LENGTH_SHORT).show();
    }
  }

  public final void sniffUrl(String parseBase) {
    AppUtils.showLoadingDialog(this);

    StringBuilder url = new StringBuilder(parseBase);
    url.append(urlInput.getText());

    System.out.println(url);

    String finalUrl = String.valueOf(url);
    // One sniffer is shared through a static field and created on first use. Later calls reuse it.
    if (Sniffer.instance == null) {
      Sniffer.instance = new Sniffer(this);
    }
    Sniffer sniffer = Sniffer.instance;
    Sniffer.userAgent = WebSettings.getDefaultUserAgent(this);
    // The callback and filter are replaced on every call, so results go to whichever screen called
    // last.
    sniffer.listener = new Sniffer.Listener() {

      @Override
      public void onFailure(int exceptCode) {
        AppUtils.dismissCurrentDialog();
        AppUtils.showMessageDialog(
            VideoParseActivity.this,
            "提示",
            "解析失败，请尝试其他接口！",
            1
        );
      }


      @Override
      public void onSuccess(SniffingVideo sniffingVideo) {
        new StringBuilder().append("视频抓取成功: ").append(sniffingVideo.getUrl());
        // 清除之前显示的对话框
        AppUtils.dismissCurrentDialog();
        AppUtils.showMessageDialog(VideoParseActivity.this, "StarBox", sniffingVideo.getUrl(), 2);
      }
    };
    sniffer.settings = new SniffSettings();
    sniffer.sniff(finalUrl);
    sniffer.start();
  }

  /**
   * Builds a fresh popup on every call, and its list positions match textArray and valueArray.
   */
  public final void showPopup(String[] textArray, String[] valueArray) {
    ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, textArray);

    apiPopup = new ListPopupWindow(this);
    apiPopup.setAdapter(adapter);
    apiPopup.setAnchorView(apiSelector);
    apiPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    apiPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    apiPopup.setModal(true);
    apiPopup.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NEEDED);

    apiPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stores the position so parseVideo picks the same entry from apiConfigs.
        selectedIndex = position;
        apiSelector.setText(valueArray[position]);
        apiPopup.dismiss();
      }
    });

    if (!apiPopup.isShowing()) {
      apiPopup.show();
    } else {
      apiPopup.dismiss();
    }
  }
}

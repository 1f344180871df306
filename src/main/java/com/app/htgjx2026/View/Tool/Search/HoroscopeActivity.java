/*
 * Lets the user pick a zodiac sign from a dropdown, fetches its horoscope text, and shows it in a
 * result view; tapping the result card copies that text. onCreate binds the views into fields
 * before initListeners wires the dropdown adapter and the query, copy and back handlers.
 * queryHoroscope fills a remotely configured URL template with the selected sign's text. The
 * callback writes the raw response body into resultView through the static accessor.
 */
package com.app.htgjx2026.View.Tool.Search;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.AppUtils;
import unnamed.HoroscopeBinding;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.RemoteConfig;

public class HoroscopeActivity extends BaseActivity {
  public HoroscopeBinding binding;

  public MaterialToolbar toolbar;
  public TextInputLayout inputLayout;
  public MaterialAutoCompleteTextView signSelector;
  public AutoCompleteTextView resultView;
  public ExtendedFloatingActionButton queryButton;
  public MaterialCardView resultCard;

  /**
   * Set to the dropdown position when a sign is picked, and zero until then. The query uses the
   * selector's text, not this index.
   */
  public int selectedIndex = 0;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = HoroscopeBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    bindViews();
    initListeners();
  }

  public static AutoCompleteTextView getResultView(HoroscopeActivity activity) {
    return activity.resultView;
  }

  public static void setSelectedIndex(HoroscopeActivity activity, int index) {
    activity.selectedIndex = index;
  }

  private void bindViews() {
    toolbar = binding.toolbar;
    inputLayout = binding.inputLayout;
    signSelector = binding.signSelector;
    resultView = binding.resultView;
    resultCard = binding.resultCard;
    queryButton = binding.queryButton;
  }

  private void initListeners() {
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    queryButton.setOnClickListener(v -> onQueryClick(v));
    // Twelve fixed labels in the order the dropdown shows them. A label's position in this array
    // is what selectedIndex records.
    String[] signs = {"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    signSelector.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, signs));
    signSelector.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
        selectedIndex = position;
      }
    });
    resultCard.setOnClickListener(v -> onCopyClick(v));
  }

  private void onQueryClick(View view) {
    // String.valueOf guards against a null getText(). If the selector is empty, the input layout
    // shows an error instead of a query being sent.
    if (!android.text.TextUtils.isEmpty(String.valueOf(signSelector.getText()))) {
      queryHoroscope();
    } else {
        inputLayout.setErrorEnabled(true);
        inputLayout.setError("内容不能为空");
    }
  }

  private void onCopyClick(View view) {
    // Copying only requires a chosen sign, not a non-empty result. Copying before any query puts
    // whatever resultView currently holds, possibly empty text, on the clipboard.
    if (!android.text.TextUtils.isEmpty(String.valueOf(signSelector.getText()))) {
        try {
            // Any exception from the clipboard service is caught and reported with a toast instead
            // of crashing the screen.
            ClipboardManager cm =
                (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData =
                ClipData.newPlainText("label", resultView.getText().toString());
            cm.setPrimaryClip(mClipData);
            android.widget.Toast.makeText(this, "复制成功", android.widget.Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            android.widget.Toast.makeText(this, "复制失败", android.widget.Toast.LENGTH_SHORT).show();
        }
    } else {
        inputLayout.setErrorEnabled(true);
        inputLayout.setError("输入内容不能为空");
    }
  }

  private void queryHoroscope() {
    AppUtils.showLoadingDialog(this);
    // The sign text fills the template's placeholder as it is, without URI encoding.
    String url = String.format(RemoteConfig.getHoroscope(), signSelector.getText().toString());
    HttpClient.getInstance().get(url, new HttpCallback() {
      @Override
      public void onSuccess(String response) {
        AppUtils.dismissCurrentDialog();
        // The response is shown word for word; it is not parsed.
        getResultView(HoroscopeActivity.this).setText(response);
      }

      @Override
      public void onFailure(Exception e) {
        AppUtils.dismissCurrentDialog();
        e.printStackTrace();
        android.widget.Toast.makeText(HoroscopeActivity.this, "网络出错", android.widget.Toast.LENGTH_SHORT).show();
      }
    });
  }
}

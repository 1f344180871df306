/*
 * Translates typed text between languages picked from popup lists. The chosen list positions index
 * parallel name and code arrays. The translate button sends those codes and the input text through
 * HttpClient to the RemoteConfig translate endpoint, then writes the reply's "by" field into the
 * result view. Network or JSON errors show a toast. The result can be copied to the clipboard or
 * read aloud by a TextToSpeech engine that is stopped and shut down in onDestroy.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListPopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HttpClient;
import unnamed.HttpCallback;
import unnamed.RemoteConfig;
import unnamed.TranslationActivityBinding;

public class TranslationActivity extends BaseActivity {
    public TranslationActivityBinding binding;
    public Button sourceLanguageButton, targetLanguageButton;
    public FloatingActionButton translateFab;
    public TextView resultText;
    public MaterialCardView copyCard, speakCard;
    public TextInputEditText inputEdit;
    public ListPopupWindow languagePopup;
    public MaterialToolbar toolbar;
    public TextToSpeech textToSpeech;

    /**
     * Name and code arrays are parallel; the source side has "auto" at index 0, so the same index
     * means different languages on each side, for example 2 is 英语/en for source but 日语/jp for
     * target.
     */
    public String[] sourceLanguageNames = new String[]{"自动", "简体中文", "英语", "日语", "韩语", "法语", "俄语", "越南语"};
    public String[] sourceLanguageCodes = new String[]{"auto", "zh", "en", "jp", "kor", "fra", "ru", "vie"};

    public String[] targetLanguageNames = new String[]{"简体中文", "英语", "日语", "韩语", "法语", "俄语", "越南语"};
    public String[] targetLanguageCodes = new String[]{"zh", "en", "jp", "kor", "fra", "ru", "vie"};

    /**
     * Index 0 means automatic detection as source and Simplified Chinese as target until the user
     * picks.
     */
    public int sourceLanguageIndex = 0;
    public int targetLanguageIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TranslationActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        findViewById();
        initData();
    }

    private void findViewById() {
        toolbar = binding.toolbar;
        sourceLanguageButton = binding.sourceLanguageButton;
        targetLanguageButton = binding.targetLanguageButton;
        translateFab = binding.translateFab;
        copyCard = binding.copyCard;
        speakCard = binding.speakCard;
        resultText = binding.resultText;
        inputEdit = binding.inputEdit;
    }

    private void initData() {
        toolbar.setNavigationOnClickListener(this::onBackClick);

        // With no init listener, nothing checks whether the engine is ready before speak is
        // called.
        textToSpeech = new TextToSpeech(getApplicationContext(), null);

        translateFab.setOnClickListener(this::onTranslationButtonClick);

        sourceLanguageButton.setOnClickListener(this::onSourceLanguageClick);
        targetLanguageButton.setOnClickListener(this::onTargetLanguageClick);

        copyCard.setOnClickListener(this::onCopyClick);

        speakCard.setOnClickListener(this::onSpeakClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onTranslationButtonClick(View view) {
        // Only an empty field is rejected; whitespace-only input is sent.
        if (inputEdit.getText().toString().isEmpty())
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
        else
            translate();
    }


    private void onSourceLanguageClick(View view) {
        // The second array is what onItemClick writes onto the button, so the button label becomes
        // the chosen name.
        showMenu(sourceLanguageNames, sourceLanguageNames, sourceLanguageButton);
    }

    private void onTargetLanguageClick(View view) {
        showMenu(targetLanguageNames, targetLanguageNames, targetLanguageButton);
    }

    private void onCopyClick(View view) {
        // An empty result also gets the "请输入内容" prompt instead of a copy.
        if (resultText.getText().toString().isEmpty())
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
        else {
            try {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", resultText.getText());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "复制失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void onSpeakClick(View view) {
        // QUEUE_ADD appends, so repeated taps read the result again after the current speech.
        textToSpeech.speak(resultText.getText().toString(), TextToSpeech.QUEUE_ADD, null);
    }

    public final void translate() {
        String content = String.valueOf(inputEdit.getText());
        Map<String, String> parm = new HashMap<>();
        parm.put("appid", "YOUR_APP_ID");
        // Both source keys and both target keys carry the same code.
        parm.put("sgid", sourceLanguageCodes[sourceLanguageIndex]);
        parm.put("sbid", sourceLanguageCodes[sourceLanguageIndex]);
        parm.put("egid", targetLanguageCodes[targetLanguageIndex]);
        parm.put("ebid", targetLanguageCodes[targetLanguageIndex]);
        parm.put("content", content);
        parm.put("type", "2");

        HttpClient.getInstance().request(RemoteConfig.getTranslate(), new HttpCallback() {
            @Override
            public void onFailure(Exception exception) {
                exception.printStackTrace();
                Toast.makeText(TranslationActivity.this, "网络出错", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // getString throws JSONException when "by" is missing, which ends in the same
                    // error toast as a parse failure.
                    String res = jsonObject.getString("by");
                    resultText.setText(res);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(TranslationActivity.this, "网络出错", Toast.LENGTH_SHORT).show();
                }
            }
        }, parm);
    }

    /**
     * Reference comparison with the two fields decides which index to store; i is the list
     * position, which lines up with the code array for that side.
     */
    public final void onItemClick(Button textView, String[] text, AdapterView<?> adapterView, View view, int i, long l) {
        if (textView == sourceLanguageButton) {
            sourceLanguageIndex = i;
        }
        if (textView == targetLanguageButton) {
            targetLanguageIndex = i;
        }
        textView.setText(text[i]);
        // Dismissing here closes the popup once a language is chosen.
        languagePopup.dismiss();
    }

    public final void showMenu(String[] text, String[] iso, Button view) {
        ArrayAdapter<String> p_adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, text);
        // A new popup is built on each click and replaces the field that onItemClick dismisses.
        languagePopup = new ListPopupWindow(this, null);
        languagePopup.setAdapter(p_adapter);
        languagePopup.setAnchorView(view);
        languagePopup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        languagePopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Modal keeps touches outside the popup from reaching the views below it.
        languagePopup.setModal(true);
        languagePopup.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NEEDED);
        languagePopup.setOnItemClickListener((adapterView, view1, i, l) -> onItemClick(view, iso, adapterView, view1, i, l));
        if (!languagePopup.isShowing()) {
            languagePopup.show();
        } else {
            languagePopup.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (textToSpeech != null) {
            // stop interrupts any speech before shutdown releases the engine.
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
    }
}

/*
 * Reads the input field, requires it to be non-empty, and writes the decorated text to the result;
 * copying takes whatever the result shows. The mark comes from the checked chip, with the
 * strike-through as the fallback, and decorate adds it after every character that is not
 * whitespace.
 */
package com.app.htgjx2026.View.Tool.Character;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;

import unnamed.ActivitySpecialTextBinding;

/**
 * 特殊文字生成: puts a mark after every character of the typed text (a combining strike, underline,
 * wave or slash, or a heart or star), then the result can be copied. Same shape as
 * MiniEnglishActivity.
 */
public class SpecialTextActivity extends BaseActivity {

    public ActivitySpecialTextBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpecialTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.clearButton.setOnClickListener(this::onClearClick);
        binding.convertButton.setOnClickListener(this::onConvertClick);
        binding.copyCard.setOnClickListener(this::onCopyClick);
    }

    private void onClearClick(View v) {
        binding.inputEditText.setText("");
        binding.resultText.setText("");
    }

    private void onConvertClick(View v) {
        String text = String.valueOf(binding.inputEditText.getText());
        if (TextUtils.isEmpty(text)) {
            binding.inputLayout.setError("输入内容不能为空");
            // On empty input the error shows and the earlier result is left as it was.
            return;
        }
        // Clears an error left by an earlier empty attempt.
        binding.inputLayout.setError(null);
        binding.resultText.setText(decorate(text, selectedMark()));
    }

    /** The mark of the checked style chip. */
    public final String selectedMark() {
        int id = binding.styleChips.getCheckedChipId();
        if (id == R.id.chipUnderline) return "\u0332";
        if (id == R.id.chipWave) return "\u0330";
        if (id == R.id.chipSlash) return "\u0338";
        if (id == R.id.chipHeart) return "♥";
        if (id == R.id.chipStar) return "★";
        // Reached when the strike chip or no chip is checked.
        return "\u0336";
    }

    /** Appends the mark after each character; whitespace stays bare. */
    public static String decorate(String text, String mark) {
        StringBuilder sb = new StringBuilder();
        // Walks code points, not chars, so a character outside the BMP, such as an emoji, gets one
        // mark after both of its halves: "ab c" with ★ gives "a★b★ c★".
        text.codePoints().forEach(c -> {
            sb.appendCodePoint(c);
            if (!Character.isWhitespace(c)) sb.append(mark);
        });
        return sb.toString();
    }

    private void onCopyClick(View v) {
        String result = binding.resultText.getText().toString();
        // Copying an empty result would put nothing useful on the clipboard, so the user is asked
        // to generate text first.
        if (result.isEmpty()) {
            Toast.makeText(this, "请先生成文字", Toast.LENGTH_SHORT).show();
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("special_text", result));
        Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
    }
}

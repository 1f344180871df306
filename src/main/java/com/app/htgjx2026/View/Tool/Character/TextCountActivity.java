/*
 * Keeps a live set of character statistics for the text being typed. Every edit ends in
 * afterTextChanged, which passes the whole current text to updateCounts. That method runs five
 * independent counters over the string and writes each result, plus a derived byte estimate, into
 * its own text view. Nothing is cached between edits, so each keystroke recounts the full text
 * from scratch.
 */
package com.app.htgjx2026.View.Tool.Character;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.app.htgjx2026.Base.BaseActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ActivityTextCountBinding;

public class TextCountActivity extends BaseActivity {

    public ActivityTextCountBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTextCountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Toolbar 返回
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);

        // 初始化监听器
        setupListeners();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void setupListeners() {
        // 输入框内容变化监听
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCounts(s.toString());
            }
        });

        // 清空按钮点击事件
        binding.btnClear.setOnClickListener(this::clearInput);
    }

    private void clearInput(View view) {
        // Setting empty text fires the watcher's afterTextChanged, so the clear button also resets
        // every count to 0 through updateCounts("").
        binding.etInput.setText("");
    }

    /**
     * 更新所有统计数据
     */
    public final void updateCounts(String text) {
        // The length is in UTF-16 code units, so a character outside the Basic Multilingual Plane,
        // such as most emoji, adds 2 here but falls into none of the category counters.
        int totalLength = text.length();
        int chineseCount = countChinese(text);
        int letterCount = countLetters(text);
        int digitCount = countDigits(text);
        int punctuationCount = countPunctuation(text);
        int whitespaceCount = countWhitespace(text);

        // 更新UI
        binding.tvTotalCount.setText(String.valueOf(totalLength));
        binding.tvChineseCount.setText(String.valueOf(chineseCount));
        binding.tvLetterCount.setText(String.valueOf(letterCount));
        binding.tvDigitCount.setText(String.valueOf(digitCount));
        binding.tvPunctuationCount.setText(String.valueOf(punctuationCount));
        binding.tvWhitespaceCount.setText(String.valueOf(whitespaceCount));

        // 计算字节数（中文按2字节，其余字符按1字节）
        int byteCount = chineseCount * 2 + (totalLength - chineseCount);
        binding.tvByteCount.setText(String.valueOf(byteCount));
    }

    /**
     * 统计中文字符数量
     */
    public final int countChinese(String text) {
        // The pattern is recompiled on every keystroke. Each match is exactly one character, so
        // the count is the number of characters from U+4E00 to U+9FA5. Full-width punctuation and
        // CJK extension blocks fall outside this range.
        Pattern pattern = Pattern.compile("[\\u4e00-\\u9fa5]");
        Matcher matcher = pattern.matcher(text);
        int count = 0;
        while (matcher.find()) {
            count++;
        }
        return count;
    }

    /**
     * 统计英文字符数量（a-zA-Z）
     */
    public final int countLetters(String text) {
        Pattern pattern = Pattern.compile("[a-zA-Z]");
        Matcher matcher = pattern.matcher(text);
        int count = 0;
        while (matcher.find()) {
            count++;
        }
        return count;
    }

    /**
     * 统计数字数量（0-9）
     */
    public final int countDigits(String text) {
        Pattern pattern = Pattern.compile("[0-9]");
        Matcher matcher = pattern.matcher(text);
        int count = 0;
        while (matcher.find()) {
            count++;
        }
        return count;
    }

    /**
     * 统计标点符号数量
     */
    public final int countPunctuation(String text) {
        // The character class escapes only [, ] and -. Curly quotes are listed, but straight ASCII
        // quotes and apostrophes are not, so they are not counted as punctuation.
        Pattern pattern = Pattern.compile("[，。！？、；：“”‘’【】（）《》—…,.!?;:\\[\\]()<>\\-]");
        Matcher matcher = pattern.matcher(text);
        int count = 0;
        while (matcher.find()) {
            count++;
        }
        return count;
    }

    /**
     * 统计空白字符数量
     */
    public final int countWhitespace(String text) {
        int count = 0;
        // Character.isWhitespace counts spaces, tabs and line breaks, but not the no-break space
        // U+00A0.
        for (char c : text.toCharArray()) {
            if (Character.isWhitespace(c)) {
                count++;
            }
        }
        return count;
    }
}

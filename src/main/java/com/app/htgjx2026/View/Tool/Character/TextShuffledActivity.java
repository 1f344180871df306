/*
 * Shuffles text the user types and shows the result for copying. Two chip groups set modeIndex and
 * settingIndex. Pressing shuffle passes the input to shuffleByMode, which picks a line, per-line
 * or sentence strategy by modeIndex. The line strategies hand each line to shuffleBySetting, which
 * picks a character-level strategy by settingIndex. Sentence modes instead cut the text after
 * punctuation with splitAfter and shuffle the pieces, across the whole text or per line depending
 * on settingIndex. updateSettingVisibility keeps both indexes consistent: sentence modes offer
 * only settings 3 and 4, the other modes only 0 to 2.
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
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.TextShuffledBinding;

public class TextShuffledActivity extends BaseActivity {

    /**
     * Created in onCreate; every listener and visibility change reads views through it, so none of
     * them may run before onCreate.
     */
    public TextShuffledBinding binding;

    public int modeIndex = 0;      // 0全文 1逐行 2逐字 3中文句子 4英文句子
    public int settingIndex = 0;   // 0全部字符 1仅文字(文字+数字) 2仅单词 3全部句子 4逐行句子

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TextShuffledBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        bindChipListeners();
        bindClickListeners();
    }

    // ChipGroup 状态监听
    private void bindChipListeners() {
        binding.modeChipGroup.setOnCheckedStateChangeListener(this::onModeChecked);
        binding.settingChipGroup.setOnCheckedStateChangeListener(this::onSettingChecked);
    }

    // 按钮点击
    private void bindClickListeners() {
        binding.clearButton.setOnClickListener(this::clearInput);
        binding.shuffleButton.setOnClickListener(this::shuffleInput);
        binding.copyButton.setOnClickListener(this::copyResult);
    }

    // 清空输入
    private void clearInput(View v) {
        binding.inputEdit.setText("");
        binding.resultLayout.setVisibility(View.GONE);
    }

    // 执行打乱
    private void shuffleInput(View v) {
        // Falls back to an empty string when the field has no text, so the single empty check
        // below covers both cases.
        String original = binding.inputEdit.getText() != null
                ? binding.inputEdit.getText().toString()
                : "";

        // Empty input shows a prompt and returns, leaving any earlier result on screen.
        if (TextUtils.isEmpty(original)) {
            Toast.makeText(this, "请输入要打乱的文本", Toast.LENGTH_SHORT).show();
            return;
        }

        String result = shuffleByMode(original);
        binding.resultText.setText(result);
        binding.resultLayout.setVisibility(View.VISIBLE);
    }

    // 复制结果
    private void copyResult(View v) {
        // clearInput hides the result panel but does not reset resultText, so after a clear this
        // still copies the previous result.
        String text = binding.resultText.getText().toString();
        ClipboardManager clipboard = (ClipboardManager)
                getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("shuffled_result", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
    }

    // 模式单选
    private void onModeChecked(ChipGroup group, List<Integer> ids) {
        // An empty list means no chip is checked; the previous mode is kept.
        if (ids.isEmpty()) return;
        int id = ids.get(0);

        if (id == R.id.chipModeAll) {
            modeIndex = 0;
        } else if (id == R.id.chipModeLines) {
            modeIndex = 1;
        } else if (id == R.id.chipModeChars) {
            modeIndex = 2;
        } else if (id == R.id.chipModeChineseSentence) {
            modeIndex = 3;
        } else if (id == R.id.chipModeEnglishSentence) {
            modeIndex = 4;
        }

        // Runs on every mode change so the visible setting chips and settingIndex match the new
        // mode.
        updateSettingVisibility();
    }

    // 设置单选
    private void onSettingChecked(ChipGroup group, List<Integer> ids) {
        // As with modes, an empty selection keeps the current setting.
        if (ids.isEmpty()) return;
        int id = ids.get(0);

        if (id == R.id.chipSettingAllChars) {
            settingIndex = 0;
        } else if (id == R.id.chipSettingOnlyText) {
            settingIndex = 1;
        } else if (id == R.id.chipSettingOnlyWords) {
            settingIndex = 2;
        } else if (id == R.id.chipSettingAllSentences) {
            settingIndex = 3;
        } else if (id == R.id.chipSettingLineSentences) {
            settingIndex = 4;
        }
    }

    /**
     * True for the CJK Unified Ideographs block, U+4E00 to U+9FFF.
     */
    public final boolean isChineseChar(char c) {
        return c >= '\u4e00' && c <= '\u9fff';
    }

    public final boolean isAsciiLetter(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }

    /**
     * Letters and digits of any script count, plus the CJK range above; shuffleWordCharsOnly uses
     * this to decide which positions move.
     */
    public final boolean isWordChar(char c) {
        return Character.isLetterOrDigit(c) || isChineseChar(c);
    }

    // 打乱行顺序 + 行内按设置打乱
    public final String shuffleLines(String text) {
        // String.split drops trailing empty strings, so trailing newlines are not kept: "a\nb\n\n"
        // yields two lines and the result has no final newline. Empty lines inside the text
        // survive and are moved like any other line.
        String[] lines = text.split("\n");
        List<String> list = new ArrayList<>();
        Collections.addAll(list, lines);
        // Mode 0 changes both levels: the line order is shuffled first, then each line is shuffled
        // again by the current setting.
        Collections.shuffle(list);
        StringBuilder stringBuilder = new StringBuilder();
        for (int lineIndex = 0; lineIndex < list.size(); lineIndex++) {
            stringBuilder.append(shuffleBySetting(list.get(lineIndex)));
            // Newlines go only between lines, never after the last one.
            if (lineIndex < list.size() - 1) stringBuilder.append("\n");
        }
        return stringBuilder.toString();
    }

    // 所有字符直接打乱（Fisher-Yates）
    public final String shuffleChars(String text) {
        char[] chars = text.toCharArray();
        Random random = new Random();
        // Fisher-Yates from the end: position i swaps with a random j in 0..i, so every
        // permutation can come out. Text of length 0 or 1 skips the loop and returns unchanged.
        for (int i = chars.length - 1; i > 0; i--) {
            int j = random.nextInt(i + 1);
            char temp = chars[i];
            chars[i] = chars[j];
            chars[j] = temp;
        }
        return new String(chars);
    }

    // 按分隔符分段打乱
    public final String shuffleSegments(String text, String pattern) {
        // The split happens right after each separator, so a separator stays at the end of the
        // segment before it: "你好。再见！" gives "你好。" and "再见！". Text after the last separator becomes
        // its own segment.
        String[] parts = splitAfter(text, pattern);
        List<String> list = new ArrayList<>();
        for (String part : parts) {
            // Parts that are empty or whitespace only, such as the empty tail after a final
            // separator, are dropped and so vanish from the result.
            if (!TextUtils.isEmpty(part.trim())) list.add(part);
        }
        Collections.shuffle(list);
        // Joined with no delimiter because each part still carries its own separator.
        return TextUtils.join("", list);
    }

    // 行顺序不变，每行内按设置打乱
    public final String shuffleCharsPerLine(String text) {
        // Unlike shuffleLines, line order stays fixed and only each line's content is shuffled by
        // setting; trailing newlines are lost the same way through split.
        String[] lines = text.split("\n");
        StringBuilder stringBuilder = new StringBuilder();
        for (int lineIndex = 0; lineIndex < lines.length; lineIndex++) {
            stringBuilder.append(shuffleBySetting(lines[lineIndex]));
            if (lineIndex < lines.length - 1) stringBuilder.append("\n");
        }
        return stringBuilder.toString();
    }

    // 句为单位打乱（中文：。！？）
    public final String shuffleChineseSentences(String text) {
        // The + keeps a run such as "！！" or "？！" together as one separator, so it stays with its
        // sentence. Newlines are not separators, so in setting 3 a newline stays inside whichever
        // segment holds it and moves with that segment.
        return shuffleBySeparator(text, "([。！？]+)");
    }

    // 句为单位打乱（英文：. ! ?）
    public final String shuffleEnglishSentences(String text) {
        // Trailing whitespace is part of the separator, so "Hi. Bye!" splits into "Hi. " and
        // "Bye!" and the space travels with the first sentence; one possible result is "Bye!Hi. ".
        return shuffleBySeparator(text, "([.!?]+\\s*)");
    }

    // 行顺序
    public final String shuffleLineOrder(String text) {
        String[] lines = text.split("\n");
        ArrayList<String> list = new ArrayList<>();
        Collections.addAll(list, lines);
        Collections.shuffle(list);
        // The setting is ignored in mode 1; lines are only reordered, with the same loss of
        // trailing newlines through split.
        return TextUtils.join("\n", list);
    }

    // 仅文字和数字字符打乱，标点/空格不动
    public final String shuffleWordCharsOnly(String text) {
        List<Character> chars = new ArrayList<>();
        List<Integer> indexes = new ArrayList<>();
        // Records each word character and its index; all other characters keep their positions.
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (isWordChar(c)) {
                chars.add(c);
                indexes.add(i);
            }
        }
        Collections.shuffle(chars);
        char[] result = text.toCharArray();
        // Writes the shuffled characters back into the recorded slots in order. Example: in "a,b
        // c" slots 0, 2 and 4 get some order of a, b and c while the comma and space stay put.
        for (int i = 0; i < indexes.size(); i++) result[indexes.get(i)] = chars.get(i);
        return new String(result);
    }

    // 仅单词打乱，英文单词内部字母不乱
    public final String shuffleWords(String text) {
        List<String> words = new ArrayList<>();
        List<Integer> wordStartIndex = new ArrayList<>();
        List<Integer> wordEndIndex = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        int start = -1;

        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);

            // Only ASCII letters build words; digits, Chinese characters and punctuation end a
            // word and stay where they are, so setting 2 leaves Chinese text unchanged.
            if (isAsciiLetter(c)) {
                if (start == -1) start = i;
                current.append(c);
            } else {
                if (current.length() > 0) {
                    words.add(current.toString());
                    wordStartIndex.add(start);
                    wordEndIndex.add(i - 1);
                    current.setLength(0);
                    start = -1;
                }
            }
        }

        // Closes a word that runs to the end of the text.
        if (current.length() > 0) {
            words.add(current.toString());
            wordStartIndex.add(start);
            wordEndIndex.add(text.length() - 1);
        }

        List<String> shuffled = new ArrayList<>(words);
        Collections.shuffle(shuffled);

        // 按每个单词原来的起止位置替换，单词之间的内容保持不变
        StringBuilder result = new StringBuilder();
        int last = 0;
        for (int i = 0; i < words.size(); i++) {
            // Example "hi, bob!": words hi at 0-1 and bob at 4-6; if shuffled is [bob, hi], the
            // loop writes "bob", copies ", " from 2-3, writes "hi", and the tail adds "!" for
            // "bob, hi!". Offsets come from the original text, so words of different lengths do
            // not shift them.
            result.append(text, last, wordStartIndex.get(i)).append(shuffled.get(i));
            last = wordEndIndex.get(i) + 1;
        }
        result.append(text, last, text.length());

        return result.toString();
    }

    public final String shuffleBySeparator(String text, String sep) {
        // Setting 4 keeps lines in place and shuffles sentences within each line; any other
        // setting, normally 3, shuffles sentences across the whole text.
        if (settingIndex == 4) {
            return shuffleSegmentsPerLine(text, sep);
        }
        return shuffleSegments(text, sep);
    }

    public final String shuffleSegmentsPerLine(String text, String sep) {
        String[] lines = text.split("\n");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lines.length; i++) {
            String[] parts = splitAfter(lines[i], sep);
            List<String> list = new ArrayList<>();
            // Same blank filtering as shuffleSegments, but per line, so a whitespace-only line
            // becomes empty while its newline is kept.
            for (String s : parts) if (!TextUtils.isEmpty(s.trim())) list.add(s);
            Collections.shuffle(list);
            sb.append(TextUtils.join("", list));
            if (i < lines.length - 1) sb.append("\n");
        }
        return sb.toString();
    }

    public final String shuffleBySetting(String text) {
        // Empty lines, such as those between paragraphs, return at once.
        if (TextUtils.isEmpty(text)) return text;

        switch (settingIndex) {
            case 1:
                // 仅文字：文字/数字参与打乱，其他不动
                return shuffleWordCharsOnly(text);
            case 2:
                // 仅单词：英文单词内部字母顺序不变
                return shuffleWords(text);
            // Settings 3 and 4 also land here, though updateSettingVisibility resets them to 0
            // whenever a non-sentence mode is chosen.
            case 0:
            default:
                // 全部字符
                return shuffleChars(text);
        }
    }

    public final String shuffleByMode(String original) {
        switch (modeIndex) {
            case 1:
                return shuffleLineOrder(original);

            case 2:
                return shuffleCharsPerLine(original);

            case 0:
                return shuffleLines(original);

            case 3:
                return shuffleChineseSentences(original);

            case 4:
                return shuffleEnglishSentences(original);

            default:
                return original;
        }
    }

    public final void updateSettingVisibility() {
        // Sentence modes 3 and 4 show only the two sentence settings; every other mode shows only
        // the three character settings.
        if (modeIndex == 3 || modeIndex == 4) {
            binding.allCharsChip.setVisibility(View.GONE);
            binding.onlyTextChip.setVisibility(View.GONE);
            binding.onlyWordsChip.setVisibility(View.GONE);
            binding.allSentencesChip.setVisibility(View.VISIBLE);
            binding.lineSentencesChip.setVisibility(View.VISIBLE);

            if (settingIndex == 0 || settingIndex == 1 || settingIndex == 2) {
                // A character setting does not apply to sentence modes, so the first sentence chip
                // is checked and settingIndex is also assigned directly, so the next shuffle uses
                // it at once.
                binding.allSentencesChip.setChecked(true);
                settingIndex = 3;
            }
        } else {
            binding.allCharsChip.setVisibility(View.VISIBLE);
            binding.onlyTextChip.setVisibility(View.VISIBLE);
            binding.onlyWordsChip.setVisibility(View.VISIBLE);
            binding.allSentencesChip.setVisibility(View.GONE);
            binding.lineSentencesChip.setVisibility(View.GONE);

            if (settingIndex == 3 || settingIndex == 4) {
                binding.allCharsChip.setChecked(true);
                settingIndex = 0;
            }
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    // 在每个分隔符之后切分，分隔符留在前一段末尾
    private String[] splitAfter(String text, String pattern) {
        // The pattern is compiled on every call. Each match end becomes a cut point and the
        // remaining tail is always appended, so there is one more part than there are matches and
        // the last part may be empty.
        Matcher matcher = Pattern.compile(pattern).matcher(text);
        List<String> parts = new ArrayList<>();
        int last = 0;
        while (matcher.find()) {
            parts.add(text.substring(last, matcher.end()));
            last = matcher.end();
        }
        parts.add(text.substring(last));
        return parts.toArray(new String[0]);
    }
}

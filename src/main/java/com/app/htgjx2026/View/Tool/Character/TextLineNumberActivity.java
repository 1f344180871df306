/*
 * Turns the input text into a numbered copy shown in a result card, which can then be copied to
 * the clipboard. The chip group sets the style field, and numberLines, buildLabel and
 * updateCustomVisibility all read it. Style 5 shows the custom card, and numberLines reads that
 * card's switches and prefix and suffix fields only in that case. numberLines splits the text into
 * lines and picks a start number with countNonBlankLines. It then formats each number with
 * formatNumber, wraps it with buildLabel and joins the lines back with newlines.
 */
package com.app.htgjx2026.View.Tool.Character;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.google.android.material.chip.ChipGroup;

import java.util.List;

import unnamed.ActivityTextLineNumberBinding;

public class TextLineNumberActivity extends BaseActivity {

    public ActivityTextLineNumberBinding binding;
    /**
     * Styles 0 to 4 are fixed label formats and 5 is custom; the start value 0 gives "1. " labels
     * before any chip is touched.
     */
    public int style = 0;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        ActivityTextLineNumberBinding inflate = ActivityTextLineNumberBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        this.binding.toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
        setChipGroupListener();
        setClickListeners();
    }

    private void setClickListeners() {
        this.binding.clearButton.setOnClickListener(v -> clearInput(v));
        this.binding.addButton.setOnClickListener(v -> addLineNumbers(v));
        this.binding.copyButton.setOnClickListener(v -> copyResult(v));
    }

    private void setChipGroupListener() {
        this.binding.styleChips.setOnCheckedStateChangeListener((chipGroup, list) -> onStyleChecked(chipGroup, list));
    }

    private void addLineNumbers(View view) {
        // The text is not trimmed, so whitespace-only input passes this check; under a fixed style
        // it comes back unchanged, because every line counts as blank.
        String trim = this.binding.inputText.getText() != null ? this.binding.inputText.getText().toString() : "";
        if (TextUtils.isEmpty(trim)) {
            Toast.makeText(this, "请输入要添加行号的文本", Toast.LENGTH_SHORT).show();
            return;
        }
        String numberLines = numberLines(trim);
        this.binding.resultText.setText(numberLines);
        this.binding.resultCard.setVisibility(View.VISIBLE);
    }

    private void copyResult(View view) {
        String charSequence = this.binding.resultText.getText().toString();
        ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("line_number_result", charSequence));
        Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
    }

    private void onStyleChecked(ChipGroup chipGroup, List<Integer> list) {
        // An empty checked list keeps the previous style.
        if (list.isEmpty()) {
            return;
        }
        // Only the first checked id is used; an id outside the six chips leaves style as it was
        // but still refreshes the custom card.
        int checkedId = list.get(0);
        if (checkedId == R.id.chipStyle1) {
            this.style = 0;
        } else if (checkedId == R.id.chipStyle2) {
            this.style = 1;
        } else if (checkedId == R.id.chipStyle3) {
            this.style = 2;
        } else if (checkedId == R.id.chipStyle4) {
            this.style = 3;
        } else if (checkedId == R.id.chipStyle5) {
            this.style = 4;
        } else if (checkedId == R.id.chipStyleCustom) {
            this.style = 5;
        }
        updateCustomVisibility();
    }

    private void onNavigationClick(View view) {
        finish();
    }

    public final String numberLines(String text) {
        // The -1 limit keeps trailing empty strings, so "a\n" gives ["a", ""] and the final
        // newline survives the rebuild.
        String[] split = text.split("\n", -1);
        int length = split.length;
        boolean descending;
        boolean padZero;
        boolean atLineEnd;
        boolean skipEmpty;
        String prefix;
        String suffix;
        String empty = "";
        // The fixed styles always skip blank lines, count upward, put the label first and leave
        // numbers unpadded.
        if (this.style == 5) {
            descending = this.binding.descendingSwitch.isChecked();
            padZero = this.binding.padZeroSwitch.isChecked();
            atLineEnd = this.binding.endOfLineSwitch.isChecked();
            skipEmpty = this.binding.skipEmptySwitch.isChecked();
            if (this.binding.prefixEdit.getText() != null) {
                prefix = this.binding.prefixEdit.getText().toString();
            } else {
                prefix = empty;
            }
            if (this.binding.suffixEdit.getText() != null) {
                suffix = this.binding.suffixEdit.getText().toString();
            } else {
                suffix = empty;
            }
        } else {
            prefix = empty;
            suffix = prefix;
            atLineEnd = false;
            skipEmpty = true;
            descending = false;
            padZero = false;
        }
        // The pad width comes from the total line count, blank lines included, so 12 lines give
        // width 2 and "01" even if only 9 lines get labels.
        int digits = String.valueOf(length).length();
        StringBuilder sb = new StringBuilder();
        // Counting down starts at the number of lines that will get labels, so the last labelled
        // line gets 1.
        int number = descending ? countNonBlankLines(split, skipEmpty) : 1;
        for (int i = 0; i < split.length; i++) {
            String line = split[i];
            boolean isEmpty = line.trim().isEmpty();
            // Whitespace-only lines are copied as they are and use no number; with style 0,
            // "a\n\nb" becomes "1. a\n\n2. b".
            if (isEmpty && skipEmpty) {
                sb.append(line);
            } else {
                String label = buildLabel(formatNumber(number, digits, padZero), prefix, suffix);
                if (atLineEnd) {
                    sb.append(line).append(label);
                } else {
                    sb.append(label).append(line);
                }
                if (!isEmpty || !skipEmpty) {
                    number = descending ? number - 1 : number + 1;
                }
            }
            if (i < split.length - 1) {
                sb.append("\n");
            }
        }
        return sb.toString();
    }

    /**
     * When skipEmpty is false, every line counts, blank or not.
     */
    public final int countNonBlankLines(String[] lines, boolean skipEmpty) {
        if (!skipEmpty) {
            return lines.length;
        }
        // With skipEmpty on, a line of only spaces counts as blank because trim empties it, the
        // same test numberLines uses.
        int count = 0;
        for (String line : lines) {
            if (!line.trim().isEmpty()) {
                count++;
            }
        }
        return count;
    }

    /**
     * This pads with zeros to at least width digits. Numbers longer than width are never cut.
     */
    public final String formatNumber(int number, int width, boolean padZero) {
        // For example, number 7 with width 3 gives "007".
        if (padZero) {
            return String.format("%0" + width + "d", Integer.valueOf(number));
        }
        return String.valueOf(number);
    }

    /**
     * number is already formatted; a custom prefix "#" and suffix ": " give "#1: ", and any style
     * value outside 0 to 5 falls back to the "1. " form.
     */
    public final String buildLabel(String number, String prefix, String suffix) {
        int i = this.style;
        if (i == 0) {
            return number + ". ";
        }
        if (i == 1) {
            return "[" + number + "] ";
        }
        if (i == 2) {
            return "(" + number + ") ";
        }
        if (i == 3) {
            return "第" + number + "行 ";
        } else if (i == 4) {
            return number + "、";
        } else if (i == 5) {
            return prefix + number + suffix;
        } else {
            return number + ". ";
        }
    }

    /**
     * Only the input and card visibility change; the old result text and the chosen style remain.
     */
    public final void clearInput(View view) {
        this.binding.inputText.setText("");
        this.binding.resultCard.setVisibility(View.GONE);
    }

    public final void updateCustomVisibility() {
        this.binding.customCard.setVisibility(this.style == 5 ? View.VISIBLE : View.GONE);
    }
}

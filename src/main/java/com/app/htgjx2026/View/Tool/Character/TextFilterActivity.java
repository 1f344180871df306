/*
 * Filters pasted text line by line and can then reshape each kept line through a template. Chip
 * changes store rowMode and columnMode and show the matching input fields. Pressing filter runs
 * filterText, which splits the input on "\n" with limit -1, so trailing empty lines are kept as
 * real numbered lines. filterRows then keeps lines by mode and the invert switch. applyColumnSplit
 * turns each kept line into a parts list, and formatTemplate fills ${i} placeholders from that
 * list. The modes, filter strings and invert flag are all read at click time, so changing a chip
 * does not refresh an existing result until filter is pressed again.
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ActivityTextFilterBinding;

public class TextFilterActivity extends BaseActivity {

    public ActivityTextFilterBinding binding;

    // 筛选模式
    public int rowMode = 0;      // 0:所有行 ;1:指定行号;2:包含文本或字符;3:正则表达式
    /**
     * Only the column chip handler changes this. At 0, applyColumnSplit returns the kept lines
     * untouched and the template is ignored.
     */
    public int columnMode = 0;    // 0:所有 1:文本拆分 ;2:正则拆分;3:正则表达式匹配

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTextFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Toolbar 返回
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);

        // 绑定 Chip 监听
        bindChipListeners();

        // 绑定功能按钮
        bindClickListeners();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 绑定 Chip 状态切换监听器
     */
    public final void bindChipListeners() {
        // 行筛选模式监听
        binding.chipGroupRow.setOnCheckedStateChangeListener(this::onRowModeChanged);

        // 列筛选模式监听
        binding.chipGroupColumn.setOnCheckedStateChangeListener(this::onColumnModeChanged);
    }

    /**
     * 绑定功能按钮监听器
     */
    public final void bindClickListeners() {
        // 清空按钮
        binding.btnClear.setOnClickListener(this::onClearClick);

        // 筛选按钮
        binding.btnFilter.setOnClickListener(this::onFilterClick);

        // 复制结果
        binding.btnCopy.setOnClickListener(this::onCopyClick);
    }

    /**
     * 清空输入内容
     */
    public final void onClearClick(View view) {
        binding.etInput.setText("");
        // Only the panel is hidden; tvResult keeps its old text.
        binding.layoutResult.setVisibility(View.GONE);
    }

    /**
     * 执行筛选操作
     */
    public final void onFilterClick(View view) {
        // 获取输入文本
        String inputText = binding.etInput.getText() != null
                ? binding.etInput.getText().toString()
                : "";

        // An empty input leaves any earlier result panel as it was.
        if (TextUtils.isEmpty(inputText)) {
            Toast.makeText(this, "请输入要筛选的文本", Toast.LENGTH_SHORT).show();
            return;
        }

        // 执行筛选逻辑
        String filteredText = filterText(inputText);

        // 显示结果
        binding.tvResult.setText(filteredText);
        binding.layoutResult.setVisibility(View.VISIBLE);
    }

    /**
     * 复制筛选结果
     */
    public final void onCopyClick(View view) {
        // The copy takes whatever tvResult currently holds, which may be empty or left over from
        // an earlier run.
        String resultText = binding.tvResult.getText().toString();
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("filter_result", resultText);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * 行筛选模式改变
     */
    public final void onRowModeChanged(ChipGroup group, List<Integer> checkedIds) {
        // An empty list means nothing is checked, and the previous mode is kept. Only the first id
        // is read, so a single-selection group is assumed. An unrecognised id keeps the old mode
        // but still refreshes the UI.
        if (checkedIds.isEmpty()) return;

        int id = checkedIds.get(0);
        if (id == R.id.chipRowAll) {
            rowMode = 0;
        } else if (id == R.id.chipRowNumber) {
            rowMode = 1;
        } else if (id == R.id.chipRowContain) {
            rowMode = 2;
        } else if (id == R.id.chipRowRegex) {
            rowMode = 3;
        }

        // 根据模式显示/隐藏输入框
        updateRowUi();
    }

    /**
     * 列筛选模式改变
     */
    public final void onColumnModeChanged(ChipGroup group, List<Integer> checkedIds) {
        if (checkedIds.isEmpty()) return;

        int id = checkedIds.get(0);
        if (id == R.id.chipColAll) {
            columnMode = 0;
        } else if (id == R.id.chipColTextSplit) {
            columnMode = 1;
        } else if (id == R.id.chipColRegexSplit) {
            columnMode = 2;
        } else if (id == R.id.chipColRegexMatch) {
            columnMode = 3;
        }

        // 根据模式更新UI
        updateColumnUi();
    }

    /**
     * 更新行筛选UI
     */
    public final void updateRowUi() {
        // Mode 0 hides the row filter field, but any text in etRowFilter stays there and is simply
        // not used in mode 0.
        boolean showInput = (rowMode != 0); // 非"所有行"模式显示输入框
        binding.layoutRowFilter.setVisibility(showInput ? View.VISIBLE : View.GONE);

        if (showInput) {
            switch (rowMode) {
                case 1: // 指定行号
                    binding.layoutRowFilter.setHint("行号 (如: 1,3,5-10,2n+1)");
                    break;
                case 2: // 包含
                    binding.layoutRowFilter.setHint("包含的文本");
                    break;
                case 3: // 正则
                    binding.layoutRowFilter.setHint("正则表达式");
                    break;
            }
        }
    }

    /**
     * 更新列筛选UI
     */
    public final void updateColumnUi() {
        // The separator field and the template field share one visibility rule: both are shown for
        // modes 1–3 and both are hidden for mode 0.
        boolean showSplitCount = (columnMode != 0);
        boolean showTemplate = showSplitCount;

        binding.layoutColumnSplit.setVisibility(showSplitCount ? View.VISIBLE : View.GONE);
        binding.layoutTemplate.setVisibility(showTemplate ? View.VISIBLE : View.GONE);

        if (showSplitCount) {
            switch (columnMode) {
                case 1: // 文本拆分
                    binding.layoutColumnSplit.setHint("分隔符");
                    break;
                case 2: // 正则拆分
                    binding.layoutColumnSplit.setHint("正则表达式");
                    break;
                case 3: // 正则匹配
                    binding.layoutColumnSplit.setHint("正则表达式");
                    break;
            }
        }
    }

    /**
     * 执行文本筛选核心逻辑
     */
    public final String filterText(String input) {
        // 第一步：行筛选
        List<String> filteredLines = filterRows(input.split("\n", -1));

        // 第二步：列筛选（可选）
        List<String> finalLines = applyColumnSplit(filteredLines);

        // 合并结果
        return TextUtils.join("\n", finalLines);
    }

    /**
     * 行筛选逻辑
     */
    public final List<String> filterRows(String[] lines) {
        List<String> result = new ArrayList<>();
        // The switch is read once per run and applied to every line after its mode check.
        boolean invert = binding.switchInvert.isChecked();
        String filterValue = binding.etRowFilter.getText() != null
                ? binding.etRowFilter.getText().toString()
                : "";

        // 解析指定行号
        Set<Integer> targetRows = new HashSet<>();
        // In mode 1 with an empty field, targetRows stays empty. No line matches, or every line
        // matches when invert is on.
        if (rowMode == 1 && !TextUtils.isEmpty(filterValue)) {
            targetRows = parseLineNumbers(filterValue, lines.length);
        }

        for (int i = 0; i < lines.length; i++) {
            boolean match = false;
            int lineNum = i + 1;

            switch (rowMode) {
                case 0: // 所有行
                    match = true;
                    break;
                case 1: // 指定行号
                    match = targetRows.contains(lineNum);
                    break;
                case 2: // 包含文本
                    // An empty search text matches nothing, so with invert on, every line is kept.
                    match = !TextUtils.isEmpty(filterValue) && lines[i].contains(filterValue);
                    break;
                case 3: // 正则匹配
                    try {
                        // The pattern is compiled again for each line. An invalid pattern throws
                        // inside the try and counts as no match, so invert then keeps every line.
                        // An empty pattern finds a match in every line.
                        Pattern pattern = Pattern.compile(filterValue);
                        match = pattern.matcher(lines[i]).find();
                    } catch (Exception e) {
                        match = false;
                    }
                    break;
            }

            // 处理反相筛选
            if (invert) {
                // Inverting mode 0 turns every match into a non-match, so the result is empty.
                match = !match;
            }

            if (match) {
                result.add(lines[i]);
            }
        }
        return result;
    }

    /**
     * 列筛选逻辑
     */
    public final List<String> applyColumnSplit(List<String> lines) {
        List<String> result = new ArrayList<>();
        String splitValue = binding.etColumnSplit.getText() != null
                ? binding.etColumnSplit.getText().toString()
                : "";
        String template = binding.etTemplate.getText() != null
                ? binding.etTemplate.getText().toString()
                : "";

        // 如果不需要列拆分，直接返回原结果
        if (columnMode == 0) {
            // The same list object is returned without copying, and the template is not applied.
            return lines;
        }

        for (String line : lines) {
            List<String> parts = new ArrayList<>();
            // Index 0 is always the whole line, so ${0} means the line and extracted pieces start
            // at ${1}.
            parts.add(line); // 原行作为第一个元素

            switch (columnMode) {
                case 1: // 文本拆分
                    if (!TextUtils.isEmpty(splitValue)) {
                        // Pattern.quote makes the separator literal. Empty pieces are dropped,
                        // which shifts indices: "a,,b" split on "," gives [line, "a", "b"], so
                        // ${2} is "b".
                        String[] splits = line.split(Pattern.quote(splitValue));
                        for (String part : splits) {
                            if (!TextUtils.isEmpty(part)) parts.add(part);
                        }
                    }
                    break;
                case 2: // 正则拆分
                    if (!TextUtils.isEmpty(splitValue)) {
                        try {
                            // Here the text is used as a regex. If it is invalid, the catch
                            // appends the line again, so ${1} then equals ${0}.
                            String[] splits = line.split(splitValue);
                            for (String part : splits) {
                                if (!TextUtils.isEmpty(part)) parts.add(part);
                            }
                        } catch (Exception e) {
                            parts.add(line); // 正则错误，保留原行
                        }
                    }
                    break;
                case 3: // 正则匹配
                    if (!TextUtils.isEmpty(splitValue)) {
                        try {
                            Pattern pattern = Pattern.compile(splitValue);
                            Matcher matcher = pattern.matcher(line);
                            while (matcher.find()) {
                                // For each match, group 0 is added first, then groups 1..n,
                                // skipping groups that did not take part. For (\d+)-(\d+) on "1-2
                                // 3-4" the parts are [line, "1-2", "1", "2", "3-4", "3", "4"].
                                for (int i = 0; i <= matcher.groupCount(); i++) {
                                    String group = matcher.group(i);
                                    if (group != null) parts.add(group);
                                }
                            }
                        } catch (Exception e) {
                            parts.add(line); // 正则错误，保留原行
                        }
                    }
                    break;
            }

            // 应用模板生成最终结果
            result.add(formatTemplate(parts, template));
        }
        return result;
    }

    /**
     * 格式化模板
     */
    public final String formatTemplate(List<String> parts, String template) {
        if (TextUtils.isEmpty(template)) {
            // Without a template, only the whole line is returned, so a column mode has no visible
            // effect.
            return parts.get(0);
        }

        String result = template;
        for (int i = 0; i < parts.size(); i++) {
            // Replacement runs from index 0 upward, and placeholders with no matching part, such
            // as ${9}, stay as literal text. A part that itself contains "${k}" for a higher k is
            // replaced on a later pass.
            result = result.replace("${" + i + "}", parts.get(i));
        }
        return result;
    }

    /**
     * 解析行号字符串
     */
    public final Set<Integer> parseLineNumbers(String lineSpec, int maxLine) {
        Set<Integer> result = new HashSet<>();
        // Terms are separated by commas and each term is trimmed. Results from all terms are
        // merged into one set, so duplicates collapse.
        String[] parts = lineSpec.split(",");

        for (String part : parts) {
            part = part.trim();
            if (TextUtils.isEmpty(part)) continue;

            // Any term containing "-" is treated as a range. A term such as "2n-1" also takes this
            // branch; "2n" fails to parse, and the term adds nothing.
            if (part.contains("-")) {
                // 范围 (如: 5-10)
                String[] range = part.split("-");
                if (range.length == 2) {
                    try {
                        int start = Integer.parseInt(range[0].trim());
                        int end = Integer.parseInt(range[1].trim());
                        // Values are clipped to 1..maxLine. With maxLine 7, "5-10" gives 5, 6, 7
                        // and "0-2" gives 1, 2. A reversed range like "10-5" adds nothing.
                        for (int i = start; i <= end && i <= maxLine; i++) {
                            if (i >= 1) result.add(i);
                        }
                    } catch (NumberFormatException ignored) {
                    }
                }
            } else if (part.contains("n")) {
                // 等差数列 (如: 2n+1, 3n)
                try {
                    int step, start = 0;
                    // For "n+1", substring(1) is "+1", which Integer.parseInt accepts, so step is
                    // 1 and start is 1.
                    if (part.startsWith("n")) {
                        // n+1 形式
                        step = 1;
                        String startStr = part.substring(1);
                        start = TextUtils.isEmpty(startStr) ? 0 : Integer.parseInt(startStr);
                    } else if (part.endsWith("n")) {
                        // 2n 形式
                        step = Integer.parseInt(part.substring(0, part.length() - 1));
                    } else {
                        // 2n+1 形式
                        String[] nParts = part.split("n");
                        step = nParts.length >= 1 ? Integer.parseInt(nParts[0]) : 0;
                        start = nParts.length >= 2 ? Integer.parseInt(nParts[1]) : 0;
                    }

                    // With i from 0 to maxLine and maxLine 6, "2n+1" yields 1, 3 and 5. A step of
                    // 0 yields only the start line, if it is in range.
                    for (int i = 0; i <= maxLine; i++) {
                        int line = step * i + start;
                        if (line >= 1 && line <= maxLine) {
                            result.add(line);
                        }
                    }
                } catch (NumberFormatException ignored) {
                }
            } else {
                // 单个行号
                try {
                    // A plain number outside 1..maxLine is ignored, and non-numeric text is
                    // silently skipped.
                    int line = Integer.parseInt(part);
                    if (line >= 1 && line <= maxLine) {
                        result.add(line);
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return result;
    }
}

/*
 * Converts between epoch timestamps and date strings in both directions and shows a live clock of
 * the current time. Typing in either input, switching its seconds/milliseconds toggle or tapping
 * its convert button reruns the matching conversion, and the result or error text replaces that
 * button's label. A main-looper Handler reposts tickRunnable every second to refresh the clock
 * until onDestroy removes it. Tapping either clock line copies its value without the label prefix.
 * All formatting and parsing use the default locale and time zone.
 */
package com.app.htgjx2026.View.Tool.Calculator;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.ActivityTimestampConversionBinding;

public class TimestampConversionActivity extends BaseActivity {

    public ActivityTimestampConversionBinding binding;

    /**
     * Bound to the main looper so the clock runnable runs on the UI thread and can update views
     * directly.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable tickRunnable;

    /**
     * Shared by the clock display and the timestamp-to-date output, so both show the same pattern
     * in local time.
     */
    public SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    // 支持的日期格式
    public SimpleDateFormat[] parseFormats = {
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()),
            new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()),
            new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.getDefault()),
            new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()),
            new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()),
            new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
    };

    /**
     * Reconverts after every edit, so the result follows each keystroke without pressing the
     * button.
     */
    public TextWatcher timestampWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}
        @Override
        public void afterTextChanged(Editable s) {
            convertTimestampToDate();
        }
    };

    public TextWatcher dateWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}
        @Override
        public void afterTextChanged(Editable s) {
            convertDateToTimestamp();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTimestampConversionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupDefaults();
        bindListeners();
    }

    /**
     * The default unit checks run before bindListeners registers the toggle listeners, so they
     * trigger no conversion.
     */
    private void setupDefaults() {
        // 刷新当前时间
        updateCurrentTime();

        // 设置默认选中单位
        binding.timestampUnitGroup.check(R.id.millisecondsButton);
        binding.dateUnitGroup.check(R.id.dateToTimestampMillisecondsButton);
    }

    private void bindListeners() {
        // 复制按钮
        binding.currentTimestampText.setOnClickListener(this::onCurrentTimestampClicked);
        binding.currentTimeText.setOnClickListener(this::onCurrentDateClicked);

        // 时间戳输入监听
        binding.timestampInput.addTextChangedListener(timestampWatcher);
        binding.timestampUnitGroup.addOnButtonCheckedListener(this::onTimestampUnitChanged);
        binding.timestampConvertButton.setOnClickListener(this::onTimestampConvertClicked);

        // 日期输入监听
        binding.dateInput.addTextChangedListener(dateWatcher);
        binding.dateUnitGroup.addOnButtonCheckedListener(this::onDateUnitChanged);
        binding.dateConvertButton.setOnClickListener(this::onDateConvertClicked);

        // 开启时钟
        startClock();
    }

    private void onCurrentTimestampClicked(View view) {
        // Strips the label that updateCurrentTime writes; the two prefixes must match exactly, or
        // the label is copied along with the number.
        String timestamp = binding.currentTimestampText.getText().toString()
                .replace("当前时间戳：", "");
        copyToClipboard(timestamp);
    }

    private void onCurrentDateClicked(View view) {
        String date = binding.currentTimeText.getText().toString()
                .replace("当前时间：", "");
        copyToClipboard(date);
    }

    private void onTimestampConvertClicked(View view) {
        convertTimestampToDate();
    }

    private void onDateConvertClicked(View view) {
        convertDateToTimestamp();
    }

    /**
     * 日期转时间戳
     */
    public final void convertDateToTimestamp() {
        String dateStr = binding.dateInput.getText().toString();
        // Empty input restores the button's default label instead of showing an error.
        if (dateStr.isEmpty()) {
            binding.dateConvertButton.setText("转换");
            return;
        }

        // 尝试解析多种格式
        Date date = null;
        // Formats are tried in array order and the first that parses wins. DateFormat.parse
        // ignores text after a match, so the date-only patterns would also accept a full date-time
        // and drop its time; listing the date-time patterns first prevents that. Parsing is
        // lenient by default, so an out-of-range month or day rolls over instead of failing.
        for (SimpleDateFormat format : parseFormats) {
            try {
                date = format.parse(dateStr);
                if (date != null) {
                    break;
                }
            } catch (ParseException e) {
                // 继续尝试下一个格式
            }
        }

        if (date == null) {
            binding.dateConvertButton.setText("无法识别的日期格式");
            return;
        }

        long timestamp = date.getTime();
        // Seconds mode uses integer division and drops the milliseconds. Date-only input gives
        // local midnight of that day.
        if (binding.dateUnitGroup.getCheckedButtonId() == R.id.dateToTimestampSecondsButton) {
            timestamp = timestamp / 1000;
        }

        binding.dateConvertButton.setText(String.valueOf(timestamp));
    }

    /**
     * 时间戳转日期
     */
    public final void convertTimestampToDate() {
        String timestampStr = binding.timestampInput.getText().toString();
        if (timestampStr.isEmpty()) {
            binding.timestampConvertButton.setText("转换");
            return;
        }

        try {
            // Text that is not an integer, such as a decimal, spaces or a value past the long
            // range, goes to the catch and shows the invalid-timestamp label. Negative values are
            // accepted as times before the epoch.
            long timestamp = Long.parseLong(timestampStr);

            boolean isSeconds = binding.timestampUnitGroup.getCheckedButtonId() ==
                    R.id.secondsButton;
            // Date takes milliseconds, so seconds input is scaled up: 1 becomes 1000.
            if (isSeconds) {
                timestamp = timestamp * 1000;
            }

            Date date = new Date(timestamp);
            String formattedDate = displayFormat.format(date);
            binding.timestampConvertButton.setText(formattedDate);

        } catch (NumberFormatException e) {
            binding.timestampConvertButton.setText("无效的时间戳");
        }
    }

    /**
     * 时间戳单位改变
     */
    public final void onTimestampUnitChanged(MaterialButtonToggleGroup group,
                                             int checkedId,
                                             boolean isChecked) {
        // The toggle group reports both the button being unchecked and the one being checked.
        // Acting only when isChecked is true reconverts once per switch.
        if (isChecked) {
            new StringBuilder().append("时间戳单位改变: ").append(checkedId);
            // 重新转换当前时间戳
            convertTimestampToDate();
        }
    }

    /**
     * 日期单位改变
     */
    public final void onDateUnitChanged(MaterialButtonToggleGroup group,
                                        int checkedId,
                                        boolean isChecked) {
        if (isChecked) {
            new StringBuilder().append("日期单位改变: ").append(checkedId);
            // 重新转换当前日期
            convertDateToTimestamp();
        }
    }

    // ==================== 时钟功能 ====================

    public final void startClock() {
        // The runnable reposts itself 1000 ms after each run, and the first post has no delay, so
        // the clock refreshes immediately and then about once a second.
        tickRunnable = new Runnable() {
            @Override
            public void run() {
                updateCurrentTime();
                handler.postDelayed(this, 1000);
            }
        };
        handler.post(tickRunnable);
    }

    public final void updateCurrentTime() {
        long currentTimeMillis = System.currentTimeMillis();

        binding.currentTimestampText.setText("当前时间戳：" + currentTimeMillis);
        binding.currentTimeText.setText("当前时间：" + displayFormat.format(new Date(currentTimeMillis)));
    }

    // ==================== 剪贴板功能 ====================

    private void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager)
                getSystemService(Context.CLIPBOARD_SERVICE);
        // If no clipboard service is returned, nothing is copied and no toast is shown.
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText("时间戳转换", text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending callback ends the self-reposting chain, so no tick runs after the
        // screen is destroyed.
        if (handler != null && tickRunnable != null) {
            handler.removeCallbacks(tickRunnable);
        }
    }
}

/*
 * Provides two date tools: the whole-day difference between a start and an end date, and a date
 * shifted by a typed number of days. A Material date picker supplies each date, which is written
 * as yyyy-MM-dd text into its field. Text watchers on those fields and on the days input recompute
 * the matching result whenever any of them changes. Each field has its own Calendar that keeps the
 * last picked day, so reopening the picker starts there, while results are parsed back from the
 * displayed text.
 */
package com.app.htgjx2026.View.Tool.Calculator;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import unnamed.DateCalculatorBinding;

/**
 * 日期计算器Activity
 * 提供日期差计算和日期加法功能
 */
public class DateCalculatorActivity extends BaseActivity {
    
    public DateCalculatorBinding binding; // 视图绑定对象
    /**
     * Shared by parsing and formatting. The picker writes every date string with this formatter,
     * so the parse calls read back what it wrote.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()); // 日期格式化器
    /**
     * Each picker target has its own Calendar, set to the current time at creation. Picking a day
     * overwrites its date fields but keeps its time of day.
     */
    public Calendar startCalendar = Calendar.getInstance(); // 开始日期日历
    public Calendar endCalendar = Calendar.getInstance(); // 结束日期日历
    public Calendar addCalendar = Calendar.getInstance(); // 加法日期日历
    
    /**
     * Activity创建生命周期方法
     *
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        binding = DateCalculatorBinding.inflate(getLayoutInflater()); // 初始化视图绑定
        setContentView(binding.getRoot());
        
        // Fields are cleared before setupListeners attaches the watchers, so clearing them does
        // not trigger a calculation.
        resetFields();
        setupListeners();
    }
    
    /**
     * 重置所有字段到初始状态
     */
    private void resetFields() {
        // 清空日期差计算字段
        binding.startDateText.setText("");
        binding.endDateText.setText("");
        
        // 清空日期加法字段
        binding.addDateText.setText("");
        binding.daysInput.setText("");
        
        // 隐藏结果显示
        binding.differenceResultText.setVisibility(TextView.GONE);
        binding.addResultText.setVisibility(TextView.GONE);
    }
    
    /**
     * 设置事件监听器
     */
    private void setupListeners() {
        // 日期差计算监听器
        bindDatePicker(binding.startDateButton, binding.startDateText, startCalendar);
        bindDatePicker(binding.endDateButton, binding.endDateText, endCalendar);
        
        // 日期加法计算监听器
        bindDatePicker(binding.addDateButton, binding.addDateText, addCalendar);
        
        // 文本变化监听，以便实时更新
        binding.startDateText.addTextChangedListener(diffWatcher);
        binding.endDateText.addTextChangedListener(diffWatcher);
        binding.addDateText.addTextChangedListener(addWatcher);
        binding.daysInput.addTextChangedListener(addWatcher);
    }
    
    /**
     * 日期差计算输入字段变化监听器
     */
    public TextWatcher diffWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        
        @Override
        public void afterTextChanged(Editable s) {
            updateDateDifference(); // 更新日期差计算结果
        }
    };
    
    /**
     * 日期加法输入字段变化监听器
     */
    public TextWatcher addWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        
        @Override
        public void afterTextChanged(Editable s) {
            updateAddResult(); // 更新日期加法计算结果
        }
    };
    
    /**
     * 更新日期加法计算结果
     */
    public final void updateAddResult() {
        String dateStr = binding.addDateText.getText().toString(); // 获取日期字符串
        String daysStr = binding.daysInput.getText().toString(); // 获取天数字符串
        
        // If either input is empty the result is hidden. A parse failure shows a toast and leaves
        // the last result as it was.
        if (!dateStr.isEmpty() && !daysStr.isEmpty()) { // 检查输入是否有效
            try {
                Date date = dateFormat.parse(dateStr); // 解析日期
                // Negative values are accepted and move the date backwards.
                int days = Integer.parseInt(daysStr); // 解析天数
                
                if (date != null) { // 确保日期对象有效
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // Calendar.add rolls over months and years: 2024-01-30 plus 3 days gives
                    // 2024-02-02, and 2024-03-01 minus 30 days gives 2024-01-31.
                    calendar.add(Calendar.DAY_OF_MONTH, days); // 增加天数
                    
                    String result = "计算结果: " + dateFormat.format(calendar.getTime()); // 格式化结果
                    binding.addResultText.setText(result); // 设置结果
                    binding.addResultText.setVisibility(TextView.VISIBLE); // 显示结果
                }
                
            } catch (ParseException e) {
                Toast.makeText(this, "日期格式错误", Toast.LENGTH_SHORT).show(); // 提示日期格式错误
            } catch (NumberFormatException e) {
                Toast.makeText(this, "请输入有效的天数", Toast.LENGTH_SHORT).show(); // 提示天数格式错误
            }
        } else {
            binding.addResultText.setVisibility(TextView.GONE); // 如果输入无效，隐藏结果
        }
    }
    
    /**
     * 更新日期差计算结果
     */
    public final void updateDateDifference() {
        String startStr = binding.startDateText.getText().toString(); // 获取开始日期字符串
        String endStr = binding.endDateText.getText().toString(); // 获取结束日期字符串
        
        if (!startStr.isEmpty() && !endStr.isEmpty()) { // 检查输入是否有效
            try {
                Date startDate = dateFormat.parse(startStr); // 解析开始日期
                Date endDate = dateFormat.parse(endStr); // 解析结束日期
                
                if (startDate != null && endDate != null) { // 确保日期对象有效
                    // End minus start, so an end date before the start gives a negative count. For
                    // example, 2024-02-01 to 2024-03-01 gives 29 days in a leap year.
                    long diffInMillis = endDate.getTime() - startDate.getTime(); // 计算时间差
                    // Rounding to the nearest whole day absorbs daylight-saving shifts of an hour.
                    long days = Math.round(diffInMillis / (double) TimeUnit.DAYS.toMillis(1)); // 转换为天数
                    
                    String result = "日期差: " + days + " 天"; // 格式化结果
                    binding.differenceResultText.setText(result); // 设置结果
                    binding.differenceResultText.setVisibility(TextView.VISIBLE); // 显示结果
                }
                
            } catch (ParseException e) {
                Toast.makeText(this, "日期格式错误", Toast.LENGTH_SHORT).show(); // 提示日期格式错误
            }
        } else {
            binding.differenceResultText.setVisibility(TextView.GONE); // 如果输入无效，隐藏结果
        }
    }
    
    /**
     * 绑定日期选择器到指定视图
     *
     * @param pickButton 选择日期按钮
     * @param dateView 日期显示视图
     * @param calendar 日期日历对象
     */
    public final void bindDatePicker(final View pickButton, final View dateView, final Calendar calendar) {
        // The button and the date text both open the same picker for the same field and Calendar.
        View.OnClickListener pickListener = v -> showDatePicker(dateView, calendar); // 按钮点击事件
        View.OnClickListener dateListener = v -> showDatePicker(dateView, calendar); // 日期视图点击事件
        
        pickButton.setOnClickListener(pickListener); // 设置按钮点击监听器
        dateView.setOnClickListener(dateListener); // 设置日期视图点击监听器
    }
    
    /**
     * 显示日期选择器对话框
     *
     * @param dateView 日期显示视图
     * @param calendar 日期日历对象
     */
    public final void showDatePicker(final View dateView, final Calendar calendar) {
        // The Calendar holds the last picked day, or its creation time, so the picker opens on
        // that day.
        long selection = calendar.getTimeInMillis(); // 获取当前选择的日期
        if (selection == 0) { // 如果没有选择日期，使用当前日期
            selection = Calendar.getInstance().getTimeInMillis();
        }
        
        // 创建日期约束
        CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
        // Starting the forward validator at Long.MIN_VALUE marks every date as valid, so no day is
        // disabled.
        constraintsBuilder.setValidator(DateValidatorPointForward.from(Long.MIN_VALUE)); // 允许选择任何日期
        
        MaterialDatePicker<?> datePicker = MaterialDatePicker.Builder.datePicker()
                .setTitleText("选择日期") // 设置标题
                .setSelection(selection) // 设置初始选择日期
                .setCalendarConstraints(constraintsBuilder.build()) // 设置日期约束
                .build();
        
        // The picker's selection arrives as a boxed Long of milliseconds, hence the cast.
        datePicker.addOnPositiveButtonClickListener(given -> {
            onDatePicked(calendar, dateView, (Long) given); // 日期选择回调
        });
        
        datePicker.show(getSupportFragmentManager(), "MATERIAL_DATE_PICKER"); // 显示日期选择器
    }
    
    /**
     * 日期选择回调方法
     *
     * @param calendar 日期日历对象
     * @param dateView 日期显示视图
     * @param selection 选择的日期时间戳
     */
    public final void onDatePicked(Calendar calendar, View dateView, Long selection) {
        // The picker's value is read in UTC so the picked year, month and day are not shifted by
        // the device's offset. Only those three fields are copied into the local Calendar, whose
        // time of day stays as it was.
        Calendar utcCal = Calendar.getInstance(TimeZone.getTimeZone("UTC")); // 使用UTC时区处理日期
        utcCal.setTimeInMillis(selection);
        calendar.set(utcCal.get(Calendar.YEAR), utcCal.get(Calendar.MONTH), utcCal.get(Calendar.DAY_OF_MONTH)); // 设置日期
        
        // The view's identity decides which binding field receives the text. Setting it fires that
        // field's watcher, which recomputes the matching result. If the view matches none of the
        // three, no text changes even though the Calendar was already updated.
        if (dateView == binding.startDateText) { // 根据不同的视图更新对应的日期字段
            binding.startDateText.setText(dateFormat.format(calendar.getTime()));
        } else if (dateView == binding.endDateText) {
            binding.endDateText.setText(dateFormat.format(calendar.getTime()));
        } else if (dateView == binding.addDateText) {
            binding.addDateText.setText(dateFormat.format(calendar.getTime()));
        }
    }
}

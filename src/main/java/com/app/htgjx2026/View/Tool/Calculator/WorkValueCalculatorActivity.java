/*
 * Collects a job's pay, living cost, hours, commute, workdays, education and environment, then
 * launches the result screen with them. onCreate inflates the binding and copies its views into
 * fields; setListeners then shows the default values and wires every handler, so bindViews must
 * run first. Salary and living cost come from a text dialog checked by applyInput. The three
 * sliders write hours, commute and days directly. The two choice dialogs write education and
 * environment through the separate listener classes and the static accessors. The calculate button
 * packs all seven fields into intent extras.
 */
package com.app.htgjx2026.View.Tool.Calculator;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.WorkValueCalculatorBinding;

public class WorkValueCalculatorActivity extends BaseActivity {
    // ViewBinding
    public WorkValueCalculatorBinding binding;
    // 数据变量
    public double salary = 4500;
    /**
     * Start values shown by updateLabels and sent unchanged if the user edits nothing: 4500
     * salary, 1500 cost, 8 h, 30 min, 22 days, 本科 and 正常环境 give a result score of about 29.2.
     */
    public double livingCost = 1500;
    public double workHours = 8;
    public double commuteTime = 30;
    public int workDays = 22;
    /**
     * education and workEnvironment are only replaced by entries from the dialogs' item arrays,
     * because the result screen scores them by exact text match.
     */
    public String education = "本科";
    public String workEnvironment = "正常环境";
    // 工具栏
    public MaterialToolbar toolbar;
    public ConstraintLayout incomeLayout, livingCostLayout, educationLayout, workEnvironmentLayout;
    public Slider workHoursSlider, commuteSlider, workDaysSlider;
    public TextView incomeText, livingCostText, workHoursText, commuteText, workDaysText, educationText, workEnvironmentText;
    public MaterialButton calculateButton;

    /**
     * Static accessors let the separate dialog listener classes reach the label and fields of the
     * activity they were given.
     */
    public static TextView getEducationText(WorkValueCalculatorActivity activity) {
        return activity.educationText;
    }

    public static TextView getWorkEnvironmentText(WorkValueCalculatorActivity activity) {
        return activity.workEnvironmentText;
    }

    public static void setEducation(WorkValueCalculatorActivity activity, String education) {
        activity.education = education;
    }

    public static void setWorkEnvironment(WorkValueCalculatorActivity activity, String workEnvironment) {
        activity.workEnvironment = workEnvironment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化 ViewBinding
        binding = WorkValueCalculatorBinding.inflate(getLayoutInflater());
        // 设置 Content View
        setContentView(binding.getRoot());
        // 使用 binding 访问所有控件
        bindViews();
        // 设置数据和监听器
        setListeners();
    }
    //使用 binding 访问控件
    private void bindViews() {
        toolbar = binding.toolbar;
        // 薪资信息
        incomeLayout = binding.incomeLayout;
        livingCostLayout = binding.livingCostLayout;
        // 工作时间
        workHoursSlider = binding.workHoursSlider;
        commuteSlider = binding.commuteSlider;
        workDaysSlider = binding.workDaysSlider;
        // 其他条件
        educationLayout = binding.educationLayout;
        workEnvironmentLayout = binding.workEnvironmentLayout;
        // 文本显示
        incomeText = binding.incomeText;
        livingCostText = binding.livingCostText;
        workHoursText = binding.workHoursText;
        commuteText = binding.commuteText;
        workDaysText = binding.workDaysText;
        educationText = binding.educationText;
        workEnvironmentText = binding.workEnvironmentText;
        // 计算按钮
        calculateButton = binding.calculateButton;
    }
    /**
     * updateLabels runs before the slider listeners are added, so its setValue calls only seed the
     * sliders and do not fire the change handlers. Each default must fit its slider's range and
     * step for the Material Slider to accept it.
     */
    private void setListeners() {
        // 返回按钮
        toolbar.setNavigationOnClickListener(this::onBackClick);
        //薪资信息
        updateLabels();
        incomeLayout.setOnClickListener(this::onIncomeClick);
        livingCostLayout.setOnClickListener(this::onLivingCostClick);
        //工作时间
        workHoursSlider.addOnChangeListener(this::onWorkHoursChanged);
        commuteSlider.addOnChangeListener(this::onCommuteChanged);
        workDaysSlider.addOnChangeListener(this::onWorkDaysChanged);
        //其他条件
        educationLayout.setOnClickListener(this::onEducationClick);
        workEnvironmentLayout.setOnClickListener(this::onWorkEnvironmentClick);
        //计算按钮
        calculateButton.setOnClickListener(this::onCalculateClick);
    }
    private void onBackClick(View v) {
        finish();
    }
    private void onIncomeClick(View v) {
        // Type code 1 makes applyInput store into salary, and code 2 into livingCost.
        showInputDialog("月收入", "请输入税前工资总额,包含各项补贴", 1);
    }
    private void onLivingCostClick(View v) {
        showInputDialog("生活成本", "包括房租、日常开销等必要支出", 2);
    }
    private void onEducationClick(View v) {
        // The dialog preselects index 0; the confirm listener maps the checked index back into
        // this same array, so its order is what gets stored.
        String[] items = {"博士", "硕士", "本科", "大专", "高中/中专", "初中及以下"};
        new MaterialAlertDialogBuilder(this)
                .setTitle("选择学历")
                .setPositiveButton("确定", new WorkValueCalculatorActivity$EducationConfirmListener(this, items))
                .setNegativeButton("取消", new WorkValueCalculatorActivity$EducationCancelListener(this))
                .setSingleChoiceItems(items , 0, null)
                .create()
                .show();
    }
    /**
     * Used by the input dialog's cancel button; it closes the dialog without reading the typed
     * text.
     */
    public static void cancelDialog(DialogInterface Dialog, int num) {Dialog.cancel();}
    private void onWorkEnvironmentClick(View v) {
        // Each string here must match a case in the result screen's environment scoring; any other
        // text falls to its default score of 50.
        String[] items = {"自由舒适或居家办公", "正常环境", "开放式办公室", "令人抑郁", "车间/工厂", "对健康有害或有威胁"};
        new MaterialAlertDialogBuilder(this)
                .setTitle("选择工作环境")
                .setPositiveButton("确定", new WorkValueCalculatorActivity$EnvironmentConfirmListener(this, items))
                .setNegativeButton("取消", new WorkValueCalculatorActivity$EnvironmentCancelListener(this))
                .setSingleChoiceItems(items, 0, null)
                .create()
                .show();
    }
    private void onCalculateClick(View v) {
        // Extra keys and types (double for the first four, int for workDays, String for the last
        // two) must match WorkValueResultActivity.loadArguments, or that screen falls back to its
        // own defaults.
        Intent intent = new Intent(this, WorkValueResultActivity.class);
        intent.putExtra("salary", salary);
        intent.putExtra("livingCost", livingCost);
        intent.putExtra("workHours", workHours);
        intent.putExtra("commuteTime", commuteTime);
        intent.putExtra("workDays", workDays);
        intent.putExtra("education", education);
        intent.putExtra("workEnvironment", workEnvironment);
        startActivity(intent);
    }
    // 辅助方法
    public final void showInputDialog(String title, String message, int type) {
        View dialogView = getLayoutInflater().inflate(R.layout.edit, null);
        TextInputLayout inputLayout = dialogView.findViewById(R.id.editText);
        inputLayout.setHint("请输入月收入(元)");
        TextInputEditText editText = dialogView.findViewById(R.id.user);
        // Cleared on each open, so the field never carries over a previous entry.
        editText.setText("");
        // The positive button passes the text and the type code to applyInput. AlertDialog closes
        // after either button, so a rejected entry simply closes the dialog with nothing changed.
        new MaterialAlertDialogBuilder(this)
                .setTitle(title)
                .setMessage(message)
                .setView(dialogView)
                .setPositiveButton("确定", (dialog, which) -> applyInput(editText, type, dialog, which))
                .setNeutralButton("取消", (dialog, which) -> cancelDialog(dialog, which))
                .show();
    }
    /**
     * Doubles print with a decimal: salary 4500 shows as 月收入4500.0元 and workHours 8 as 日均工作8.0小时.
     */
    public final void updateLabels() {
        incomeText.setText("月收入" + salary + "元");
        livingCostText.setText("每月支出" + livingCost + "元");
        workHoursText.setText("日均工作" + workHours + "小时");
        workHoursSlider.setValue((float)workHours);
        commuteText.setText("通勤时间" + commuteTime + "分钟");
        commuteSlider.setValue((float)commuteTime);
        workDaysText.setText("每月工作" + workDays + "天");
        workDaysSlider.setValue(workDays);
    }
    /**
     * Accepts only whole numbers. Empty text, decimals such as 4500.5, or values beyond int range
     * throw NumberFormatException and leave the field as it was, while a signed entry such as -100
     * parses and is stored. An id other than 1 or 2 parses the text but changes nothing.
     */
    public final void applyInput(TextInputEditText editText, int id, DialogInterface dialog, int which) {
        String value = editText.getText().toString().trim();
        int parsedValue;
        try {
            parsedValue = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            // 输入为空或不是整数时保持原值
            return;
        }
        if(id==1){
            salary = parsedValue;
            // Only the edited label is refreshed; the slider labels are unaffected.
            incomeText.setText("月收入" + salary + "元");
        }else if(id==2){
            livingCost = parsedValue;
            livingCostText.setText("每月支出" + livingCost + "元");
        }
    }
    public final void onWorkHoursChanged(Slider slider, float value, boolean fromUser) {
        // The float is kept as is, so a value of 7.5 is stored and shown as 日均工作7.5小时.
        this.workHours = value;
        workHoursText.setText("日均工作" + workHours + "小时");
        workHoursSlider.setValue(value);
    }
    public final void onCommuteChanged(Slider slider, float value, boolean fromUser) {
        // The cast truncates toward zero, so 37.5 becomes 37 and then displays as 37.0 because the
        // field is a double.
        this.commuteTime = (int) value;
        commuteText.setText("通勤时间" + commuteTime + "分钟");
        commuteSlider.setValue(value);
    }
    public final void onWorkDaysChanged(Slider slider, float value, boolean fromUser) {
        // Truncated to int, so the label shows a whole number of days, e.g. 22.0 becomes 每月工作22天.
        this.workDays = (int) value;
        workDaysText.setText("每月工作" + workDays + "天");
        workDaysSlider.setValue(workDays);
    }
}

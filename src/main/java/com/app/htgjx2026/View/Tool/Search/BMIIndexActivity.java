/*
 * Computes body mass index from a height in centimetres and a weight typed into two fields, writes
 * the value and a four-band verdict into bmiEdit, and can copy that text to the clipboard.
 * onCreate inflates the binding, copies its views into public fields and then wires listeners. The
 * clear, calculate and copy handlers share one empty-field check: it flags the weight field when
 * only height is filled, and the height field otherwise. Text watchers remove a flag on the next
 * edit of that field.
 */
package com.app.htgjx2026.View.Tool.Search;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.BmiIndexBinding;

public class BMIIndexActivity extends BaseActivity {

    //ui
    public BmiIndexBinding binding;

    /**
     * These are cached copies of the binding's views, assigned in bindViews. They stay null until
     * onCreate has run past that call.
     */
    public MaterialToolbar topAppBar;
    public TextInputLayout heightLayout;
    public TextInputLayout weightLayout;
    public TextInputEditText heightEdit;
    public TextInputEditText weightEdit;
    public MaterialButton clearButton;
    public MaterialButton calculateButton;
    public AutoCompleteTextView bmiEdit;
    public MaterialCardView copyButton;


    //生命周期onCreate阶段
    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        binding=BmiIndexBinding.inflate(getLayoutInflater());

        //填充
        setContentView(binding.getRoot());

        bindViews();


        // Listeners come after bindViews because each registration uses a field that bindViews
        // fills; swapping the two calls would throw a NullPointerException.
        bindListeners();

    }




    private void bindViews() {

        topAppBar = binding.topAppBar;
        heightLayout = binding.heightLayout;
        weightLayout = binding.weightLayout;
        heightEdit = binding.heightEdit;
        weightEdit = binding.weightEdit;



        clearButton = binding.clearButton;
        calculateButton = binding.calculateButton;
        bmiEdit = binding.bmiEdit;
        copyButton = binding.copyButton;

    }

    private void bindListeners() {

        //关闭页面
        topAppBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //销毁当前页面
                finish();
            }
        });

        //身高输入框,取消错误样式
        heightEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every change, including the setText("") in onClearClick, so an
                // error shown on the height field disappears as soon as its text changes.
                heightLayout.setErrorEnabled(false);
            }
        });

        //体重输入框,取消错误样
        weightEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same rule holds for weight: an error set by a click handler lasts only until
                // the next change to this text.
                weightLayout.setErrorEnabled(false);
            }
        });

        //清空按钮
        clearButton.setOnClickListener(this::onClearClick);

        //计算按钮
        calculateButton.setOnClickListener(this::onCalculateClick);

        //复制按钮
        copyButton.setOnClickListener(this::onCopyClick);


    }

    /**
     * Height, weight and result are cleared only when both inputs hold text. With one or both
     * empty, nothing is cleared and the empty field is flagged instead; when both are empty, the
     * height field is flagged.
     */
    private void onClearClick(View view) {


        //清空文本逻辑
        String bzwb=String.valueOf(heightEdit.getText());
        String txwb=String.valueOf(weightEdit.getText());

        //如果两个都有内容的话就清空
        if (!TextUtils.isEmpty(bzwb) && !TextUtils.isEmpty(txwb)) {

            heightEdit.setText("");
            weightEdit.setText("");
            bmiEdit.setText("");
        }else if(!TextUtils.isEmpty(bzwb)){
            //如果weightEdit为空的话,高亮,提示
            weightLayout.setErrorEnabled(true);
            weightLayout.setError("输入内容不能为空");
        }else if(!TextUtils.isEmpty(txwb)){
            //如果heightEdit为空的话，变色，显示提示
            heightLayout.setErrorEnabled(true);
            heightLayout.setError("输入内容不能为空");

        }else{
            //如果两个都是空，高亮heightEdit，显示提示
            heightLayout.setErrorEnabled(true);
            heightLayout.setError("输入内容不能为空");
        }
    }

    /**
     * 计算点击处理
     */
    private void onCalculateClick(View view) {

        //判断文本值是否有内容，没有的话，输入框高亮且提示


        //校验输入

        //如果身高编辑器为空,高亮，提示
        String bzwb=String.valueOf(heightEdit.getText());
        String txwb=String.valueOf(weightEdit.getText());
        // The calculation is attempted only when both strings are non-empty; whether they parse as
        // numbers is left to calculateBmi.
        if (!TextUtils.isEmpty(bzwb) && !TextUtils.isEmpty(txwb)){
            calculateBmi();

        }else if(!TextUtils.isEmpty(bzwb)){
            //如果weightEdit为空的话,高亮,提示
            weightLayout.setErrorEnabled(true);
            weightLayout.setError("输入内容不能为空");
        }else if(!TextUtils.isEmpty(txwb)){
            //如果heightEdit为空的话，变色，显示提示
            heightLayout.setErrorEnabled(true);
            heightLayout.setError("输入内容不能为空");

        }else{
            //如果两个都是空，高亮heightEdit，显示提示
            heightLayout.setErrorEnabled(true);
            heightLayout.setError("输入内容不能为空");
        }



    }

    /**
     * Parses both fields and rejects a height that is not above zero. It then divides weight by
     * height in metres squared and writes the number plus one of four verdicts to bmiEdit; a
     * NumberFormatException shows a toast instead.
     */
    public void calculateBmi() {
        try {
            //文本转换
            float weightVal = Float.parseFloat(String.valueOf(weightEdit.getText()));
            // The height in centimetres is divided by 100 and squared to form the divisor, and the
            // weight is the numerator. Example: height 175 and weight 70 give 70 / (1.75 * 1.75)
            // ≈ 22.86.
            float heightVal = Float.parseFloat(String.valueOf(heightEdit.getText())) / 100;


            //执行bmi公式计算,注意公式中使用的是浮点数值
            if (heightVal > 0) {



            } else {
                //提示用户输入有效的数值
                Toast.makeText(this, "请输入有效数值", Toast.LENGTH_SHORT).show();
                // Returning here leaves bmiEdit unchanged, so a previous result stays visible. The
                // check also keeps the divisor from being zero; a height of 0 or -170 ends here.
                return;
            }

            float BMI = weightVal / (heightVal * heightVal);


            // Float concatenation uses Float.toString, so 70 at 175 shows as 22.857143, followed
            // by a newline before the verdict is appended.
            bmiEdit.setText("BMI指数是:" + BMI + "\n");
            // The bands are half-open: below 18.5, from 18.5 up to but not including 25, from 25
            // up to but not including 30, and 30 or above. 22.86 lands in the second band, and
            // exactly 25.0 lands in the third.
            if (BMI < 18.5) {
                bmiEdit.append("体重过轻,需要注意营养摄入!");
            } else if ((BMI >= 18.5) && (BMI < 25)) {
                bmiEdit.append("体重正常,继续保持健康习惯!");
            } else if ((BMI >= 25) && (BMI < 30)) {
                bmiEdit.append("体重过重,建议适当运动!");
            } else {
                bmiEdit.append("肥胖,请咨询医生指定计划!");
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // Text such as "abc" or a bare "." in either field lands here, and bmiEdit keeps its
            // earlier content.
            Toast.makeText(this, "请输入有效数值", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 点击复制按钮
     */
    private void onCopyClick(View view) {

        //先判断文字是否存在值
        String bzwb=String.valueOf(heightEdit.getText());
        String txwb=String.valueOf(weightEdit.getText());
        // Both inputs must be non-empty, but what gets copied is whatever bmiEdit currently shows,
        // not a fresh calculation.
        if (!TextUtils.isEmpty(bzwb) && !TextUtils.isEmpty(txwb)){
            //复制结果到剪贴板
            ClipData clipData;
            try {
                ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                // Creates a new text clip to put on the clipboard
                clipData = ClipData.newPlainText("label", bmiEdit.getText().toString());
                // The new primary clip replaces any earlier clipboard content. An exception from
                // the service lookup or the copy ends in the failure toast.
                cm.setPrimaryClip(clipData);
                Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "复制失败", Toast.LENGTH_SHORT).show();
            }

        }else if(!TextUtils.isEmpty(bzwb)){
            //如果weightEdit为空的话,高亮,提示
            weightLayout.setErrorEnabled(true);
            weightLayout.setError("输入内容不能为空");
        }else if(!TextUtils.isEmpty(txwb)){
            //如果heightEdit为空的话，变色，显示提示
            heightLayout.setErrorEnabled(true);
            heightLayout.setError("输入内容不能为空");

        }else{
            //如果两个都是空，高亮heightEdit，显示提示
            heightLayout.setErrorEnabled(true);
            heightLayout.setError("输入内容不能为空");
        }

    }
}

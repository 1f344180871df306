/*
 * Collects the settings for a fake incoming call and starts CallDisplayActivity with them. The
 * phone field gates the start button through a text watcher, and startSimulatedCall checks it
 * again before building the intent. The avatar comes from the system image picker: pickImage
 * launches it with request code 1, and onActivityResult keeps the returned URI and previews the
 * image. The delay dialog writes delayMillis and the label from two parallel arrays, and every
 * setting travels to the call screen as an intent extra.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;

import java.io.InputStream;

import unnamed.ActivitySimulationCallBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * 模拟来电页面
 * 支持设置头像、来电姓名、来电号码和延迟时间
 */
public class SimulationCallActivity extends BaseActivity {

    public ActivitySimulationCallBinding binding;

    // UI 组件
    public TextInputEditText nameInput;
    public TextInputEditText phoneInput;
    public ConstraintLayout avatarLayout;
    public ConstraintLayout delayLayout;
    public ShapeableImageView avatarImage;
    public MaterialSwitch ringtoneSwitch;
    public MaterialSwitch vibrationSwitch;
    public TextView delayText;
    public MaterialButton startButton;

    // 数据
    public Uri avatarUri;
    /**
     * Milliseconds, always one of DELAY_VALUES; sent to the call screen as a long extra.
     */
    public long delayMillis = 0; // 默认立即启动
    public int delayIndex = 0;

    // 延迟时间选项
    public static final String[] DELAY_LABELS = {
        "立即触发", "5秒后", "10秒后", "30秒后", "1分钟后", "5分钟后"
    };
    /**
     * Must keep the same length and order as DELAY_LABELS, since one checked index reads both
     * arrays; values are milliseconds, so 300000 is five minutes.
     */
    public static final int[] DELAY_VALUES = {
        0, 5000, 10000, 30000, 60000, 300000
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化ViewBinding
        binding = ActivitySimulationCallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 设置返回按钮点击事件
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);

        // bindViews must run first because bindListeners attaches to the fields it fills.
        bindViews();
        bindListeners();
    }

    private void bindViews() {
        nameInput = binding.nameInput;
        phoneInput = binding.phoneInput;
        avatarLayout = binding.avatarLayout;
        delayLayout = binding.delayLayout;
        avatarImage = binding.avatarImage;
        ringtoneSwitch = binding.ringtoneSwitch;
        vibrationSwitch = binding.vibrationSwitch;
        delayText = binding.delayText;
        startButton = binding.startButton;
    }

    private void bindListeners() {
        // 头像选择
        avatarLayout.setOnClickListener(this::onAvatarClick);

        // 延迟时间选择
        delayLayout.setOnClickListener(this::onDelayClick);

        // 电话号码输入监听（用于启用确认按钮）
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so after any edit the start button is enabled exactly while
                // the trimmed number is non-empty; a number of only spaces counts as empty.
                updateStartButton();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // 开始模拟来电按钮
        startButton.setOnClickListener(this::onStartClick);
    }

    private void onAvatarClick(View v) {
        pickImage();
    }

    private void onDelayClick(View v) {
        showDelayDialog();
    }

    private void onStartClick(View v) {
        startSimulatedCall();
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * 选择图片
     */
    public final void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // Request code 1 is what onActivityResult checks to recognise this result.
        startActivityForResult(intent, 1);
    }

    /**
     * 显示延迟时间选择对话框
     */
    public final void showDelayDialog() {
        // The list always preselects the first row, not the current choice, and no selection
        // listener is set, so the choice only takes effect when the positive button reads the
        // checked position.
        new MaterialAlertDialogBuilder(this)
                .setTitle("选择延迟时间")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog passed in is the AlertDialog built below, which gives access
                        // to the single-choice list's checked row.
                        AlertDialog alertDialog = (AlertDialog) dialog;
                        int checked = alertDialog.getListView().getCheckedItemPosition();
                        // -1 means no row is checked, and then the previous delay is kept.
                        if (checked != -1) {
                            // Example: checked row 2 sets delayMillis to 10000 and the label to
                            // 10秒后.
                            delayMillis = DELAY_VALUES[checked];
                            delayText.setText(DELAY_LABELS[checked]);
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 取消操作
                    }
                })
                .setSingleChoiceItems(DELAY_LABELS, 0, null)
                .create()
                .show();
    }

    /**
     * 启动模拟来电
     */
    public final void startSimulatedCall() {
        // The name may be empty; only the number is required.
        String callerName = nameInput.getText().toString().trim();
        String phoneNumber = phoneInput.getText().toString().trim();
        boolean useRingtone = ringtoneSwitch.isChecked();
        boolean useVibration = vibrationSwitch.isChecked();

        // 验证电话号码
        if (phoneNumber.isEmpty()) {
            // Repeats the text watcher's check, so an empty number never reaches the call screen
            // whatever the button state.
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        // 创建来电展示 Activity
        Intent intent = new Intent(this, CallDisplayActivity.class);
        // These extra keys are the only channel to CallDisplayActivity, so renaming one changes
        // what the call screen receives.
        intent.putExtra("CALLER_NAME", callerName);
        intent.putExtra("PHONE_NUMBER", phoneNumber);
        intent.putExtra("DELAY_MILLIS", delayMillis);
        intent.putExtra("USE_RINGTONE", useRingtone);
        intent.putExtra("USE_VIBRATION", useVibration);
        if (avatarUri != null) {
            // The URI is sent as a string and only when an image was picked; otherwise the extra
            // is absent.
            intent.putExtra("AVATAR_URI", avatarUri.toString());
        }

        startActivity(intent);
    }

    /**
     * 更新开始按钮状态
     */
    public final void updateStartButton() {
        String phone = phoneInput.getText().toString().trim();
        startButton.setEnabled(!phone.isEmpty());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // The URI is stored before decoding, so it is still passed on to the call screen even
            // if the preview below fails.
            avatarUri = data.getData();

            try {
                // 读取图片
                InputStream inputStream = getContentResolver().openInputStream(avatarUri);
                // decodeStream returns null for data it cannot decode, which clears the preview
                // rather than throwing.
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                avatarImage.setImageBitmap(bitmap);
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception e) {
                // Any failure opening or reading the URI ends here with a toast, while avatarUri
                // keeps the new value.
                Toast.makeText(this, "图片加载失败", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
    }
}

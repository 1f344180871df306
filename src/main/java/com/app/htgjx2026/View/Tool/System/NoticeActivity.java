/*
 * Lets the user compose a local notification with a required title and content and an optional
 * picked image, then posts it. onStart asks for the notification permission on Android 13 and
 * later, and the image picker stores the chosen Uri in imageUri. On send, an empty field shows an
 * error on its layout, and editing that field clears the error again. Otherwise the default
 * channel is created and a notification is built that opens IndexActivity in a fresh task. Any
 * picked image is decoded into a big-picture style, and the notification is posted with a fixed id
 * only if the permission is granted.
 */
package com.app.htgjx2026.View.Tool.System;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.app.htgjx2026.View.Index.IndexActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;

import unnamed.NoticeBinding;
import unnamed.ResourceCompatHelper;

public class NoticeActivity extends BaseActivity {

    public NoticeBinding binding;

    // ================= UI 控件 =================
    public MaterialToolbar toolbar;
    public TextInputEditText titleInput;
    public TextInputEditText contentInput;
    public TextInputLayout titleLayout;
    public TextInputLayout contentLayout;
    public MaterialButton sendButton;
    public MaterialButton chooseImageButton;

    // 图片选择
    public ActivityResultLauncher<String> imagePicker;
    /**
     * Stays null until an image is picked and keeps the last pick for every later send. A
     * cancelled pick delivers null, which leaves the previous image in place.
     */
    public Uri imageUri = null;

    // ================= 生命周期 =================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = NoticeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 初始化视图
        bindViews();

        // 注册图片选择器
        registerImagePicker();

        // 设置监听器
        setupListeners();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Android 13+ 请求通知权限
        requestNotificationPermission();
    }

    // ================= 初始化控件 =================
    private void bindViews() {
        toolbar = binding.toolbar;
        titleInput = binding.titleInput;
        contentInput = binding.contentInput;
        titleLayout = binding.titleLayout;
        contentLayout = binding.contentLayout;
        sendButton = binding.sendButton;
        chooseImageButton = binding.chooseImageButton;
    }

    // ================= 设置监听器 =================
    private void setupListeners() {

        toolbar.setNavigationOnClickListener(this::onNavigationClick);

        // 输入框文字变化
        titleInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing in the title field removes the error that sendNotification set on an
                // empty title.
                titleLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                contentLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 按钮点击
        sendButton.setOnClickListener(this::onSendClick);

        chooseImageButton.setOnClickListener(this::onChooseImageClick);
    }

    // 返回按钮
    private void onNavigationClick(View v) {
        finish();
    }

    // 发送通知
    private void onSendClick(View v) {
        sendNotification();
    }

    // 选择图片
    private void onChooseImageClick(View v) {
        imagePicker.launch("image/*");
    }

    // Android 13 请求通知权限
    public final void requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            if (ResourceCompatHelper.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {

                // The result of this request is not handled here. sendNotification checks the
                // permission again at send time instead.
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.POST_NOTIFICATIONS},
                        100);
            }
        }
    }

    // 创建通知渠道
    public final void createNotificationChannel2() {
        // Notification channels exist only from API 26. Creating a channel whose id already exists
        // does not add a second one, so calling this on every send is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // This id must match the one passed to NotificationCompat.Builder in sendNotification,
            // or the notification would target a channel that was never created.
            String channelId = "default_channel";

            NotificationChannel channel = new NotificationChannel(channelId, "默认通知", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("普通通知渠道");

            NotificationManager manager = getSystemService(NotificationManager.class);

            manager.createNotificationChannel(channel);
        }
    }

    // 图片选择回调
    public final void registerImagePicker() {
        // Activity Result launchers must be registered before the activity reaches STARTED, which
        // is why onCreate calls this method. Registering later throws IllegalStateException.
        imagePicker = registerForActivityResult(
                new ActivityResultContracts.GetContent(),
                new ActivityResultCallback<Uri>() {
                    @Override
                    public void onActivityResult(Uri result) {
                        onImagePicked(result);
                    }

                    public void onImagePicked(Uri uri) {
                        // A null result means the picker was cancelled.
                        if (uri != null) {
                            imageUri = uri;
                        }
                    }
                });
    }

    // ================= 发送通知 =================
    public final void sendNotification() {

        // 获取输入
        String title = titleInput.getText()
                .toString()
                .trim();

        // Both inputs are trimmed, so a field holding only spaces counts as empty.
        String content = contentInput.getText()
                .toString()
                .trim();

        // 检查标题
        if (title.isEmpty()) {

            titleLayout.setError("请输入标题");
            // The title is checked first, so when both fields are empty only the title error is
            // shown.
            return;
        }

        // 检查内容
        if (content.isEmpty()) {

            contentLayout.setError("请输入内容");
            return;
        }

        // 创建通知渠道
        createNotificationChannel2();

        // 点击跳转首页
        Intent intent = new Intent(this, IndexActivity.class);

        // NEW_TASK together with CLEAR_TASK discards the existing task, so tapping the
        // notification leaves IndexActivity as the only activity.
        intent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // From API 31 a PendingIntent must declare its mutability, and FLAG_IMMUTABLE does so.
        // Request code 0 is used on every send, so each notification reuses the same intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE);

        // 创建通知
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "default_channel")
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setContentTitle(title)
                .setContentText(content)
                .setPriority(0)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        // 附加所选图片
        if (imageUri != null) {
            try {
                Bitmap bitmap;

                // ImageDecoder is available only from API 28. Older devices use the MediaStore
                // helper instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

                    ImageDecoder.Source source = ImageDecoder.createSource(
                            getContentResolver(),
                            imageUri);

                    bitmap = ImageDecoder.decodeBitmap(source);

                } else {

                    bitmap = MediaStore.Images.Media.getBitmap(
                            getContentResolver(),
                            imageUri);
                }

                if (bitmap != null) {

                    // Passing null to bigLargeIcon hides the large icon in the expanded view. The
                    // cast picks the Bitmap overload over the Icon one.
                    builder.setStyle(
                            new NotificationCompat.BigPictureStyle()
                                    .bigPicture(bitmap)
                                    .bigLargeIcon((Bitmap) null));
                }

            } catch (IOException e) {
                // A decode failure is only logged. The notification is still sent, just without
                // the picture.
                e.printStackTrace();
            }
        }

        // 发送通知
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);

        // If the permission is not granted, nothing is posted and the user gets no message.
        if (ResourceCompatHelper.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            // The fixed id 1 means each send replaces the previous notification from this screen
            // instead of adding another one.
            notificationManager.notify(1, builder.build());
        }
    }
}

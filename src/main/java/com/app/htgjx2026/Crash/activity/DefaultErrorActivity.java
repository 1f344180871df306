/*
 * Screen shown after a crash, driven by the CaocConfig carried in its launching intent. onCreate
 * makes sure an AppCompat theme is in place and binds a restart-or-close button, an optional
 * details button and the error icon. The details dialog shows the full error text and can copy it
 * to the clipboard through copyErrorToClipboard.
 */
package com.app.htgjx2026.Crash.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

public final class DefaultErrorActivity extends BaseActivity {

    /**
     * 显示错误详细信息对话框
     *
     * @param view 点击的视图
     */
    private void showDetailsDialog(View view) {
        // The message TextView is looked up on the dialog returned by show(), because the dialog's
        // views exist only after it has been shown.
        TextView textView = (TextView) new MaterialAlertDialogBuilder(DefaultErrorActivity.this)
                .setTitle("详细错误信息")
                .setMessage(CustomActivityOnCrash.getAllErrorDetailsFromIntent(DefaultErrorActivity.this, getIntent()))
                .setPositiveButton("关闭", null)
                .setNegativeButton("复制到剪贴板", (dialog, which) -> onCopyClicked(dialog, which))
                .show()
                .findViewById(android.R.id.message);

            // The text is shrunk to 12sp so that long error details fit. The null check covers a
            // dialog layout that has no message view.
            if (textView != null) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }

    }

    public final void copyErrorToClipboard() {
        // The error text is read again from the intent, not taken from the dialog, so copying
        // works however the dialog text is shown.
        String errorInformation = CustomActivityOnCrash.getAllErrorDetailsFromIntent(DefaultErrorActivity.this, getIntent());
        ClipboardManager clipboard = (ClipboardManager)DefaultErrorActivity.this.getSystemService(CLIPBOARD_SERVICE);

        // If the clipboard service is unavailable, nothing is copied and no toast appears.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("错误信息", errorInformation));

            Toast.makeText(DefaultErrorActivity.this, "复制到剪贴板", Toast.LENGTH_SHORT).show();
        }
    }

    public final void restartApp(CaocConfig config, View view) {
        CustomActivityOnCrash.restartApplication(DefaultErrorActivity.this, config);
    }

    public final void closeApp(CaocConfig config, View view) {
        CustomActivityOnCrash.closeApplication(DefaultErrorActivity.this, config);
    }

    public final void onCopyClicked(DialogInterface dialog, int which) {
        copyErrorToClipboard();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Checks whether the current theme defines windowActionBar. If it does not, the theme is
        // not AppCompat-based, so a fallback theme is set before setContentView inflates the
        // layout.
        TypedArray ta = obtainStyledAttributes(androidx.appcompat.R.styleable.AppCompatTheme);
        if (!ta.hasValue(androidx.appcompat.R.styleable.AppCompatTheme_windowActionBar)) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar);
        }
        // TypedArray must be recycled after use. It is read only for the check above.
        ta.recycle();

        setContentView(R.layout.customactivityoncrash_default_error_activity);

        Button restartButton = findViewById(R.id.customactivityoncrash_error_activity_restart_button);

        // Without a config in the intent, the screen closes at once and none of the buttons are
        // bound.
        final CaocConfig config = CustomActivityOnCrash.getConfigFromIntent(getIntent());
        if (config == null) {
            finish();
            return;
        }

        // A restart needs both the show flag and a restart class. MyApplication sets both, so in
        // that setup the button reads "重新启动". Otherwise the button keeps its layout text and
        // closes the app.
        if (config.isShowRestartButton() && config.getRestartActivityClass() != null) {
            restartButton.setText("重新启动");

            restartButton.setOnClickListener(v -> restartApp(config, v));
        } else {

            restartButton.setOnClickListener(v -> closeApp(config, v));
        }

        Button moreInfoButton = findViewById(R.id.customactivityoncrash_error_activity_more_info_button);

        if (config.isShowErrorDetails()) {

            moreInfoButton.setOnClickListener(v -> showDetailsDialog(v));
        } else {
            // With details disabled, the button is removed from the layout entirely, not just
            // disabled.
            moreInfoButton.setVisibility(View.GONE);
        }

        // 获取自定义错误提示图标的资源id
        Integer defaultErrorActivityDrawableId = config.getErrorDrawable();
        ImageView errorImageView = findViewById(R.id.customactivityoncrash_error_activity_image);

        // A null drawable id keeps the image defined in the layout. MyApplication supplies the
        // launcher icon here.
        if (defaultErrorActivityDrawableId != null) {
            errorImageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), defaultErrorActivityDrawableId, getTheme()));
        }
    }
}

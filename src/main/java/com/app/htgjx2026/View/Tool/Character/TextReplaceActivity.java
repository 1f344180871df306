/*
 * Replaces the find text in the source text with the replacement text, shows the outcome in the
 * result view and copies it to the clipboard when the copy card is tapped. onCreate inflates the
 * binding, bindViews copies its views into fields, and setListeners wires those fields. bindViews
 * must run first, or the listeners would be set on null fields.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import unnamed.ActivityTextReplaceBinding;

public class TextReplaceActivity extends BaseActivity {

    public ActivityTextReplaceBinding binding;


    public TextInputEditText findInput;

    public MaterialButton replaceButton;

    public MaterialCardView copyCard;
    public MaterialAutoCompleteTextView resultView;
    public MaterialToolbar toolbar;
    public TextInputEditText replaceInput;
    public TextInputEditText sourceInput;

    /**
     * 目标文本替换为替换文本
     */
    private void replaceText(View unused) {
        // Empty source text does nothing, not even a toast. String.replace matches the find text
        // literally and replaces every match: "a-b-c" with "-" and "+" gives "a+b+c". An empty
        // find text puts the replacement before each character and at the end.
        if (!TextUtils.isEmpty(sourceInput.getText())) {
            String str4 = String.valueOf(sourceInput.getText())
                    .replace(String.valueOf(findInput.getText()), String.valueOf(replaceInput.getText()));
            resultView.setText(str4);
            Toast.makeText(this, "替换成功", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 复制
     * */
    private void copyResult(View unused) {
        // Any exception from the clipboard call is logged and reported with a failure toast, and
        // the activity keeps running.
        try {
            ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("label", resultView.getText()));
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "复制失败", Toast.LENGTH_SHORT).show();
        }
    }


    private void setListeners() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View view) {
                finish();
            }
        });

        replaceButton.setOnClickListener(v -> replaceText(v));
        copyCard.setOnClickListener(v -> copyResult(v));
    }

    private void bindViews() {
        // Must run before setListeners, which dereferences these fields.
        this.toolbar = this.binding.toolbar;
        this.sourceInput = this.binding.sourceInput;
        this.findInput = this.binding.findInput;
        this.replaceInput = this.binding.replaceInput;
        this.replaceButton = this.binding.replaceButton;
        this.copyCard = this.binding.copyCard;
        this.resultView = this.binding.resultView;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityTextReplaceBinding inflate = ActivityTextReplaceBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());

        bindViews();
        setListeners();
    }
}

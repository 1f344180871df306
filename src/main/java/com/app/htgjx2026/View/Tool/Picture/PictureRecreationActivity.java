/*
 * Screen that builds an image from a title and body text with a chosen remote template, then saves
 * it. setupViews parses RemoteConfig's template list as a JSON array of objects with name and url
 * fields, fills the selector with the names and tracks the chosen index. Generate checks both
 * inputs, formats the chosen template's url with the two texts and has Glide load it into
 * resultImage. ImageLoadListener then closes the loading dialog and reveals the result container
 * on success.
 */
package com.app.htgjx2026.View.Tool.Picture;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.BitmapSaver;
import unnamed.PictureRecreationBinding;
import unnamed.RemoteConfig;

public class PictureRecreationActivity extends BaseActivity {

    public PictureRecreationBinding binding;

    public MaterialToolbar toolbar;
    public TextInputEditText titleInput;
    public TextInputEditText contentInput;
    public MaterialButton generateButton;
    public MaterialButton saveButton;
    public ImageView resultImage;
    public MaterialAutoCompleteTextView templateSelector;
    /**
     * Parallel to templates: templateNames[i] is the name of templates[i], so a selector position
     * is also a template index.
     */
    public String[] templateNames;

    public JSONArray templates;
    /**
     * Starts at 0, so generating without touching the selector uses the first template.
     */
    public int selectedIndex = 0;

    public LinearLayout resultContainer;
    public TextInputLayout titleLayout;
    public TextInputLayout contentLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PictureRecreationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews();
        setupViews();
    }

    private void bindViews() {
        toolbar = binding.toolbar;
        titleInput = binding.titleInput;
        contentInput = binding.contentInput;
        templateSelector = binding.templateSelector;
        titleLayout = binding.titleLayout;
        contentLayout = binding.contentLayout;
        generateButton = binding.generateButton;
        saveButton = binding.saveButton;
        resultImage = binding.resultImage;
        resultContainer = binding.resultContainer;
    }

    private void setupViews() {
        toolbar.setNavigationOnClickListener(v -> finish());

        //初始化选择列表
        try {
            // Any JSON error, including an entry without a name, leaves an empty template list and
            // an empty selector and shows a config-error toast.
            templates = new JSONArray(RemoteConfig.getPictureRecreation());
            templateNames = new String[templates.length()];
            for (int i = 0; i < templates.length(); i++) {
                JSONObject template = templates.getJSONObject(i);
                templateNames[i] = template.getString("name");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            templates = new JSONArray();
            templateNames = new String[0];
            Toast.makeText(PictureRecreationActivity.this, "获取配置文件出错", Toast.LENGTH_SHORT).show();
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, templateNames);
        templateSelector.setAdapter(adapter);


        //清除输入框警告
        titleInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing in a field clears the error that onGenerateClick set on its layout.
                titleLayout.setErrorEnabled(false);
            }
        });

        contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                contentLayout.setErrorEnabled(false);
            }
        });

        //监听模板选择
        templateSelector.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView adapterView, View view, int index, long l) {
                // The dropdown position matches the templates index because the adapter was built
                // from templateNames in the same order.
                selectedIndex = index;
            }
        });
        generateButton.setOnClickListener(this::onGenerateClick);
        saveButton.setOnClickListener(this::onSaveClick);
    }

    private void onGenerateClick(View view) {
        // The title is checked first, so when both fields are empty only the title error appears
        // until the title is filled.
        if (TextUtils.isEmpty(String.valueOf(titleInput.getText()))) {
            titleLayout.setErrorEnabled(true);
            titleLayout.setError("输入内容不能为空");
        } else if (TextUtils.isEmpty(String.valueOf(contentInput.getText()))) {
            contentLayout.setErrorEnabled(true);
            contentLayout.setError("输入内容不能为空");
        } else {
            AppUtils.showLoadingDialog(this);
            try {
                //文件格式化->获取文件链接->加载图片并设定监听器
                JSONObject jsonObject = templates.getJSONObject(selectedIndex);
                // The template url is a format string whose first two placeholders take the title
                // and the content, in that order. Example: a url ending in ?t=%s&c=%s with title A
                // and content B becomes ?t=A&c=B, with both texts inserted as typed.
                String url = String.format(jsonObject.getString("url"),titleInput.getText().toString(),contentInput.getText().toString());
                // Glide shows the launcher icon while loading and the error drawable if the load
                // fails.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.drawable.error);
                // The loading dialog opened above is closed by ImageLoadListener whether the
                // request succeeds or fails.
                Glide.with(PictureRecreationActivity.this).load(url).apply(options).listener(new ImageLoadListener(this)).into(resultImage);
            } catch (JSONException e) {
                AppUtils.dismissCurrentDialog();
                e.printStackTrace();
            }
        }
    }

    private void onSaveClick(View view) {
        AppUtils.showLoadingDialog(this);
        // Writes whatever resultImage currently holds, with the same dialog and toast handling as
        // the save menu in PictureHideActivity.
        String path = BitmapSaver.saveImageView(this, resultImage, "MuChen", true);
        if (path != null) {
            AppUtils.dismissCurrentDialog();
            Toast.makeText(PictureRecreationActivity.this, "保存至：" + path, Toast.LENGTH_SHORT).show();
        } else {
            AppUtils.dismissCurrentDialog();
            Toast.makeText(PictureRecreationActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Static accessors for other classes; ImageLoadListener uses getResultContainer to show the
     * result.
     */
    public static LinearLayout getResultContainer(PictureRecreationActivity activity) {
        return activity.resultContainer;
    }

    public static TextInputLayout getTitleLayout(PictureRecreationActivity activity) {
        return activity.titleLayout;
    }

    public static TextInputLayout getContentLayout(PictureRecreationActivity activity) {
        return activity.contentLayout;
    }

    public static void setSelectedIndex(PictureRecreationActivity activity,int selectedIndex) {
        activity.selectedIndex = selectedIndex;
    }
}

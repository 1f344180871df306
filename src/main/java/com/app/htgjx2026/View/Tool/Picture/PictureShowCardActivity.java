/*
 * Shows a card image whose URL comes from a remote JSON list plus the user's typed text, and saves
 * what the ImageView shows. onCreate inflates the binding, copies its views into fields and then
 * wires the listeners. setupListeners parses RemoteConfig.getPictureShowCard() as an array of
 * objects with name and url, and fills the dropdown with the names. Picking a name stores its
 * position in selectedIndex. The load button joins that entry's url with the input and hands it to
 * Glide with CardImageListener, which closes the loading dialog. The save button passes the
 * ImageView to BitmapSaver.
 */
package com.app.htgjx2026.View.Tool.Picture;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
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
import unnamed.PictureShowCardBinding;
import unnamed.BitmapSaver;
import unnamed.RemoteConfig;

public class PictureShowCardActivity extends BaseActivity {
    // 1. 声明ViewBinding变量
    public PictureShowCardBinding binding;
    // 2. 声明所有视图变量
    public MaterialToolbar toolbar;
    public TextInputEditText urlInput;
    public MaterialAutoCompleteTextView nameDropdown;
    public TextInputLayout urlInputLayout;
    public MaterialButton loadButton;
    public MaterialButton saveButton;
    public ImageView imageView;
    /**
     * Holds the parsed config, and entry i lines up with cardNames[i], which is how selectedIndex
     * finds a url. After a parse error it is an empty array.
     */
    public JSONArray configArray;
    public String[] cardNames;
    /**
     * Stays 0 until a name is picked, so loading without a choice uses the first config entry. If
     * the config is empty, reading this index throws JSONException in loadImage, which closes the
     * dialog.
     */
    public int selectedIndex = 0; // 初始化默认下标为0
    /**
     * CardImageListener makes this visible once an image has loaded; nothing here hides it again.
     */
    public LinearLayout imageContainer;

    // 3. 初始化绑定（onCreate第一步）
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PictureShowCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // bindViews must run first, because setupListeners dereferences the view fields it fills.
        bindViews();  // 4. ✅ 绑定视图
        setupListeners();    // 5. 绑定监听
    }

    // 6. 绑定所有视图
    private void bindViews() {
        // 工具栏
        toolbar = binding.toolbar;
        // 主内容区
        urlInput = binding.urlInput;
        nameDropdown = binding.nameDropdown;
        urlInputLayout = binding.urlInputLayout;
        // 底部按钮
        loadButton = binding.loadButton;
        saveButton = binding.saveButton;
        imageView = binding.imageView;
        imageContainer = binding.imageContainer;
    }

    // 9. 设置监听（核心逻辑只写在这里）
    private void setupListeners() {
        // 返回按钮
        toolbar.setNavigationOnClickListener(view -> finish());
        // 获取配置文件数据
        try {
            // Any JSONException replaces the whole list with an empty one, not just the bad entry.
            // This covers malformed text, a non-object element or a missing name. So the dropdown
            // is either complete or empty.
            configArray = new JSONArray(RemoteConfig.getPictureShowCard());
            cardNames = new String[configArray.length()];
            for (int i = 0; i < configArray.length(); i++) {
                JSONObject obj = configArray.getJSONObject(i);
                cardNames[i] = obj.getString("name");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            configArray = new JSONArray();
            cardNames = new String[0];
            Toast.makeText(this, "获取配置文件出错", Toast.LENGTH_SHORT).show();
        }

        // The adapter is built over the cardNames array, so the dropdown rows follow the config
        // order.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cardNames);

        // 给 AutoCompleteTextView 设置适配器
        nameDropdown.setAdapter(adapter);

        // 输入框内容变化监听
        urlInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 用户一旦开始输入新内容，立即清除错误状态
                urlInputLayout.setErrorEnabled(false);
            }
        });

        // 选择名称监听
        nameDropdown.setOnItemClickListener((parent, view, position, id) -> selectedIndex = position);
        // 加载操作
        loadButton.setOnClickListener(this::loadImage);
        // 保存操作
        saveButton.setOnClickListener(this::saveCard);
    }

    // 加载图片
    private void loadImage(View view) {
        // Empty input shows the error and returns before the loading dialog opens, so no dialog
        // needs closing on this branch.
        if (TextUtils.isEmpty(String.valueOf(urlInput.getText()))) {
            urlInputLayout.setErrorEnabled(true);
            urlInputLayout.setError("输入内容不能为空");
        } else {
            // CardImageListener closes this dialog when the request succeeds or fails, and the
            // catch below closes it when no URL can be built.
            AppUtils.showLoadingDialog(this);
            String url;
            try {
                // The config url is a prefix and the typed text is appended unchanged. For
                // example, an entry url "P" and input "42" give "P42".
                url = configArray.getJSONObject(selectedIndex).getString("url") + urlInput.getText().toString();
                // The placeholder shows while loading, and the error drawable replaces it on
                // failure because CardImageListener returns false.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.ic_launcher) // 加载前占位图
                        .error(R.drawable.error);   // 加载失败占位图
                // 直接显示到imageView
                Glide.with(this)
                        .load(url)
                        .apply(options)
                        .listener(new CardImageListener(this))
                        .into(imageView);
            } catch (JSONException e) {
                // Without this the dialog would stay open: Glide is never started here, so
                // CardImageListener never runs.
                AppUtils.dismissCurrentDialog();
                e.printStackTrace();
            }
        }
    }

    // 保存图片
    private void saveCard(View view) {
        // The save call runs synchronously on the UI thread between showing and dismissing the
        // dialog. A null path is treated as failure.
        AppUtils.showLoadingDialog(this);
        // 调用保存API
        String savePath = BitmapSaver.saveImageView(
                PictureShowCardActivity.this,           // 上下文
                imageView,                     // 要保存的ImageView
                "ImageToolbox",
                true
        );
        // 检查保存结果
        if (savePath != null) {
            // The loading dialog is closed whether or not a save path comes back.
            AppUtils.dismissCurrentDialog();
            Toast.makeText(this, "保存至：" + savePath, Toast.LENGTH_SHORT).show();
        } else {
            AppUtils.dismissCurrentDialog();
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * CardImageListener reaches the container through this accessor to show it after a successful
     * load.
     */
    public static LinearLayout getImageContainer(PictureShowCardActivity activity) {
        return activity.imageContainer;
    }

    public static TextInputLayout getUrlInputLayout(PictureShowCardActivity activity) {
        return activity.urlInputLayout;
    }

    public static void setSelectedIndex(PictureShowCardActivity activity, int selectedIndex) {
        activity.selectedIndex = selectedIndex;
    }
}

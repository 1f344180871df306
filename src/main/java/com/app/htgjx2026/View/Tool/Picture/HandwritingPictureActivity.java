/*
 * Builds an image URL from a remotely configured style prefix plus the user's text, loads it into
 * a preview with Glide, and saves the shown image on request. initViews parses the config into
 * configs and the dropdown labels typeNames, whose indices match. The dropdown sets selectedIndex,
 * which onGenerateClick uses to choose the URL prefix. onGenerateClick opens a loading dialog, and
 * PictureLoadListener closes it and reveals resultContainer once the image arrives.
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
import unnamed.HandwritingPictureBinding;
import unnamed.RemoteConfig;

public class HandwritingPictureActivity extends BaseActivity {
    public HandwritingPictureBinding binding;
    public MaterialToolbar toolbar;
    public TextInputEditText inputEdit;
    public MaterialAutoCompleteTextView typeDropdown;
    public TextInputLayout inputLayout;
    public MaterialButton generateButton,saveButton;
    public ImageView resultImage;
    public LinearLayout resultContainer;
    /**
     * Index into configs of the chosen style. It stays 0 until the user picks from the dropdown.
     */
    public int selectedIndex = 0;
    /**
     * Array of objects, each with name and url, in the same order as typeNames.
     */
    public JSONArray configs;
    public String[] typeNames;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HandwritingPictureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews();
        initViews();
    }

    private void bindViews(){
        toolbar = binding.toolbar;
        inputEdit = binding.inputEdit;
        typeDropdown = binding.typeDropdown;
        inputLayout = binding.inputLayout;
        generateButton = binding.generateButton;
        saveButton = binding.saveButton;
        resultImage = binding.resultImage;
        resultContainer = binding.resultContainer;
    }

    private void initViews(){
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v){
                finish();
            }
        });
        try {
            configs = new JSONArray(RemoteConfig.getHandwritingSources());
            typeNames = new String[configs.length()];
            for (int i = 0; i < configs.length(); i += 1) {
                JSONObject jsonObject = configs.getJSONObject(i);
                String name = jsonObject.getString("name");
                typeNames[i] = name;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(HandwritingPictureActivity.this,"获取配置文件出错",Toast.LENGTH_SHORT).show();
            // Falls back to empty arrays so the dropdown adapter still receives a non-null list.
            configs = new JSONArray();
            typeNames = new String[0];
        }
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, typeNames);
        typeDropdown.setAdapter(typeAdapter);
        inputEdit.addTextChangedListener(new TextWatcher(){
            public void onTextChanged(CharSequence s,int start,int before,int count){

            }
            public void afterTextChanged(Editable s){
                // Clears the empty-input error as soon as the text changes.
                inputLayout.setErrorEnabled(false);
            }
            public void beforeTextChanged(CharSequence s,int start,int count,int after){

            }
        });
        typeDropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                selectedIndex = position;
            }
        });
        generateButton.setOnClickListener(this::onGenerateClick);
        saveButton.setOnClickListener(this::onSaveClick);
    }

    private void onGenerateClick(View view){
        // Empty input shows an error on the field instead of requesting an image.
        if(!TextUtils.isEmpty(String.valueOf(inputEdit.getText()))){
            AppUtils.showLoadingDialog(this);
            try {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.drawable.error);
                Glide
                        .with(HandwritingPictureActivity.this)
                        .load(configs.getJSONObject(selectedIndex).getString("url") + inputEdit.getText().toString())
                        .apply(options)
                        .listener(new PictureLoadListener(this))
                        .into(resultImage);
            } catch (JSONException e) {
                // Glide never starts on this path, so without this dismiss the loading dialog
                // shown above would stay open.
                AppUtils.dismissCurrentDialog();
                e.printStackTrace();
            }
        }else{
            inputLayout.setErrorEnabled(true);
            inputLayout.setError("输入内容不能为空");
        }
    }

    private void onSaveClick(View view){
        AppUtils.showLoadingDialog(HandwritingPictureActivity.this);
        // Saves from resultImage. A null path means the save failed, and in that case no message
        // is shown.
        String path = BitmapSaver.saveImageView(HandwritingPictureActivity.this,resultImage,"SampleUser",true);
        AppUtils.dismissCurrentDialog();
        if(path != null){
            Toast.makeText(HandwritingPictureActivity.this,"保存至：" + path, Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Generates a chosen number of random integers between a typed minimum and maximum and shows them
 * in a two-column grid whose items can be tapped to copy. onCreate inflates the binding, copies
 * views into fields, then wires listeners. Editing either field clears that field's error. The
 * generate button validates the inputs, refills the shared itemList with one map per number, and
 * installs a fresh adapter with an ItemCopyListener on each press.
 */
package com.app.htgjx2026.View.Tool.Other;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import unnamed.ActivityRandomBinding;
import unnamed.BaseListAdapter;
import unnamed.RandomResultAdapter;

public class RandomActivity extends BaseActivity {
    public ActivityRandomBinding binding;
    public MaterialToolbar toolbar;
    public TextInputEditText minEdit, maxEdit;
    public TextInputLayout minLayout, maxLayout;
    public Slider countSlider;
    public MaterialButton secondaryButton, generateButton;
    public RecyclerView resultRecycler;
    /**
     * Each result is a map with one "name" entry holding the number as text; itemList keeps them
     * in order and is handed to the adapter.
     */
    public HashMap itemMap = new HashMap<>();
    public final ArrayList itemList = new ArrayList<>();

    private void setupListeners() {
        // Toolbar 返回
        toolbar.setNavigationOnClickListener(v -> finish());

        // 生成个数滑块
        countSlider.setLabelFormatter(RandomActivity::formatCountLabel);

        countSlider.addOnChangeListener((slider, value, fromUser) -> {
            onCountChanged(slider, value, fromUser);
        });

        // 最小值/最大值输入框变化时清除错误
        minEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                minLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        maxEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                maxLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 生成按钮
        generateButton.setOnClickListener(this::generate);
    }

    private void bindViews() {
        toolbar = binding.toolbar;
        minEdit = binding.minEditText;
        maxEdit = binding.maxEditText;
        minLayout = binding.minInputLayout;
        maxLayout = binding.maxInputLayout;
        countSlider = binding.countSlider;
        secondaryButton = binding.secondaryButton;
        generateButton = binding.generateButton;
        resultRecycler = binding.resultRecycler;
    }

    private static String formatCountLabel(float value) {
        // 显示整数，例如 "10"
        return String.valueOf((int) value);
    }

    public static void onCountChanged(Slider slider, float value, boolean fromUser) {

    }

    // 生成按钮点击事件
    private void generate(View view) {

        // Empty fields are checked in order, so only the minimum's error shows when both are
        // empty, and nothing is generated.
        if (TextUtils.isEmpty(minEdit.getText())) {
            minLayout.setError("请输入最小值");
        } else if (TextUtils.isEmpty(maxEdit.getText())) {
            maxLayout.setError("请输入最大值");
        } else {
            double min, max;
            try {
                // A non-numeric entry returns here with no error shown.
                min = Double.parseDouble(String.valueOf(minEdit.getText()));
                max = Double.parseDouble(String.valueOf(maxEdit.getText()));
            } catch (NumberFormatException e) {
                return;
            }
            // Written as !(min <= max) so that a "NaN" entry, which parses but fails every
            // comparison, also returns.
            if (!(min <= max)) {
                return;
            }

            try {
                itemMap.clear();
                itemList.clear();
                // The slider value truncated to int gives the count; a count of 0 yields an empty
                // result list.
                int countWithDecimals = (int) countSlider.getValue();

                String[] randomNumbersArray = new String[countWithDecimals];
                for (int i = 0; i < randomNumbersArray.length; i++) {
                    // Bounds are parsed again as int, so a decimal such as "2.5" that passed the
                    // double check throws NumberFormatException into the catch below, with the
                    // lists already cleared.
                    int randomNumberInts = Integer.parseInt(String.valueOf(maxEdit.getText()));
                    int randomNumbermins = Integer.parseInt(String.valueOf(minEdit.getText()));

                    // nextInt(max - min + 1) gives 0 to max - min, and adding min shifts that to
                    // min to max inclusive: with min 3 and max 7, nextInt(5) yields 0 to 4 and the
                    // result is 3 to 7. A bound that is not positive, as when the difference
                    // overflows int, throws IllegalArgumentException into the catch.
                    randomNumbersArray[i] = String.valueOf(new Random().nextInt(randomNumberInts - randomNumbermins + 1) + randomNumbermins);
                }
                for (int i = 0; i < randomNumbersArray.length; i++) {
                    // A fresh map per number, since itemList stores references; reusing one map
                    // would make every entry show the last number.
                    itemMap = new HashMap();
                    itemMap.put("name", randomNumbersArray[i]);
                    itemList.add(itemMap);
                }

                // Animates the recycler becoming visible, along with any other layout change under
                // the root.
                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                resultRecycler.setVisibility(View.VISIBLE);
                resultRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                // A new adapter and copy listener are made on every press, over the same itemList.
                BaseListAdapter adapter = new RandomResultAdapter(itemList);
                adapter.setOnItemClickListener(new ItemCopyListener(this));
                resultRecycler.setAdapter(adapter);

            } catch (Exception e) {
                e.printStackTrace();
                // After a failure the lists have already been cleared, so notifying the existing
                // adapter, if there is one, makes it redraw from the cleared data.
                RecyclerView.Adapter<?> current = resultRecycler.getAdapter();
                if (current != null) {
                    current.notifyDataSetChanged();
                }
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRandomBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        // bindViews must come before setupListeners, which uses the fields it fills.
        bindViews();
        setupListeners();
    }
}

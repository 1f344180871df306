/*
 * Runs a spinning-wheel picker whose named turntables, each a title plus a space-separated option
 * string, are loaded from a TurntableStore. On first run the store is seeded with six defaults.
 * The selected turntable's options are split into items, and refreshAll pushes them and matching
 * sector colours into the TurntableView. The edit, select, delete and add dialogs all write
 * through the store, reload turntables, then set selectedIndex, the title and items before calling
 * refreshAll. A spin reports back through SpinListener, which shows the result and plays the sound
 * held in player.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.app.htgjx2026.Widget.TurntableView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import unnamed.AddTurntableSheetBinding;
import unnamed.ResourceCompatHelper;
import unnamed.RotatingTurntableBinding;
import unnamed.TurntableStore;

public class RotatingTurntableActivity extends BaseActivity {

    public RotatingTurntableBinding binding;

    public MaterialToolbar toolbar;
    public ImageView spinButton, addButton, editButton;
    public LinearLayout selectButton;
    public TextView titleView, resultView;
    public TurntableView turntableView;

    /**
     * Options of the shown turntable, one per sector; refreshAll must follow any reassignment so
     * the view matches.
     */
    public List<String> items = new ArrayList<>();
    /**
     * Each record maps "name" to the title and "list" to the options joined by single spaces; it
     * is reloaded from the store after each write.
     */
    public ArrayList<HashMap<String, Object>> turntables = new ArrayList<>();
    public TurntableStore store;
    /**
     * Index of the shown turntable in turntables; it is set only to 0, a checked dialog position,
     * or the last index after an add.
     */
    public int selectedIndex;
    /**
     * May stay null, since MediaPlayer.create returns null when the resource cannot be prepared;
     * SpinListener checks for that before playing.
     */
    public MediaPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RotatingTurntableBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews();
        initListeners();
    }

    private void bindViews() {
        toolbar = binding.toolbar;
        spinButton = binding.spinButton;
        turntableView = binding.turntableView;
        selectButton = binding.selectButton;
        titleView = binding.titleView;
        resultView = binding.resultView;
        editButton = binding.editButton;
        addButton = binding.addButton;
    }

    private void initListeners() {
        toolbar.setNavigationOnClickListener(this::onNavigationClick);

        // The store has to exist before the seeding check and before any dialog, since every
        // dialog reads or writes through it.
        store = new TurntableStore(this);
        // Seed the default turntables when nothing has been stored yet
        if (!store.hasData()) {
            HashMap<String, Object> m = new HashMap<>();
            m.put("name", "🍛今晚吃什么？");
            m.put("list", "手擀面 全鸡汉堡 麻辣烫 火锅 烤肉拌饭 凉皮 过桥米线 驴肉火烧 家常菜");
            HashMap<String, Object> m2 = new HashMap<>();
            m2.put("name", "🍳早上吃什么？");
            m2.put("list", "小笼包 豆浆油条 胡辣汤 米粥 手抓饼 里脊饼");
            HashMap<String, Object> m3 = new HashMap<>();
            m3.put("name", "🎨下午做什么？");
            m3.put("list", "读书学习 打游戏 约会 逛街 看电影");
            HashMap<String, Object> m4 = new HashMap<>();
            m4.put("name", "🎲掷个骰子？");
            m4.put("list", ". .. ... .... ..... ......");
            HashMap<String, Object> m5 = new HashMap<>();
            m5.put("name", "❤️约她出去吗？");
            m5.put("list", "约 不约");
            HashMap<String, Object> m6 = new HashMap<>();
            m6.put("name", "🎮打什么游戏？");
            m6.put("list", "我的世界 原神 英雄联盟 CSGO2 和平精英 PUBG 王者荣耀");
            turntables.add(m);
            turntables.add(m2);
            turntables.add(m3);
            turntables.add(m4);
            turntables.add(m5);
            turntables.add(m6);
            store.saveAll(turntables);
        } else {
            turntables = store.getAll();
        }

        // The first turntable is shown on start; an empty store result leaves items empty and the
        // title unchanged.
        if (!turntables.isEmpty()) {
            selectedIndex = 0;
            titleView.setText(String.valueOf(turntables.get(selectedIndex).get("name")));
            items = splitItems(String.valueOf(turntables.get(selectedIndex).get("list")));
        }

        // Draws the wheel from the current items before any click can spin it.
        refreshAll();
        player = MediaPlayer.create(this, R.raw.raw);
        spinButton.setOnClickListener(this::onSpinClick);
        editButton.setOnClickListener(this::onEditClick);
        selectButton.setOnClickListener(this::onSelectClick);
        // Only the add button is null-checked before its listener is attached.
        if (addButton != null) {
            addButton.setOnClickListener(this::onAddClick);
        }
    }

    private void onNavigationClick(View v) {
        finish();
    }

    private void onSpinClick(View v) {
        turntableView.spin(new SpinListener(this));
    }

    private void onEditClick(View v) {
        showEditDialog();
    }

    private void onSelectClick(View v) {
        showSelectDialog();
    }

    private void onAddClick(View v) {
        showAddDialog();
    }

    /**
     * Builds one colour per item and hands the list to the view. An even count alternates two
     * colours, for example 4 items give A B A B. With an odd count the last index is even like
     * index 0, so it gets the tertiary colour instead, for example 5 items give A B A B T.
     */
    public final void updateSectorColors() {
        int itemCount = items.size();
        ArrayList<Integer> sectorColors = new ArrayList<>();
        for (int i = 0; i < itemCount; i++) {
            if (itemCount % 2 == 0) {
                if (i % 2 == 0) {
                    sectorColors.add(ResourceCompatHelper.getColor(this, R.color.md_theme_onSurfaceVariant));
                } else {
                    sectorColors.add(ResourceCompatHelper.getColor(this, R.color.md_theme_surfaceDim));
                }
            } else {
                if (i == itemCount - 1) {
                    sectorColors.add(ResourceCompatHelper.getColor(this, R.color.md_theme_tertiary));
                } else if (i % 2 == 0) {
                    sectorColors.add(ResourceCompatHelper.getColor(this, R.color.md_theme_onSurfaceVariant));
                } else {
                    sectorColors.add(ResourceCompatHelper.getColor(this, R.color.md_theme_surfaceDim));
                }
            }
        }
        turntableView.setBackColor(sectorColors);
    }

    public final void updateTurntableData() {
        turntableView.setDatas(items.size(), items);
    }

    /**
     * Rebuilds the option string for the edit dialog; trim drops the final space, and an empty
     * list yields "".
     */
    public final String joinItems(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (String item : list) {
            sb.append(item).append(" ");
        }
        return sb.toString().trim();
    }

    /**
     * Blank input, after trimming, is ignored and nothing is saved. Otherwise the options are
     * replaced for the current turntable, and selectedIndex is kept.
     */
    public final void onEditConfirmed(TextInputEditText editText, DialogInterface dialog, int which) {
        String newItems = editText.getText().toString().trim();
        if (!newItems.isEmpty()) {
            items = splitItems(newItems);
            // The store entry is found by the selected turntable's name rather than its position.
            store.updateList(String.valueOf(turntables.get(selectedIndex).get("name")), newItems);
            turntables = store.getAll();
            refreshAll();
        }
    }

    /**
     * titles and list are the snapshot taken when the dialog opened, so the checked position
     * indexes into them, not into turntables.
     */
    public final void onSelectConfirmed(String[] titles, ArrayList<HashMap<String, Object>> list, DialogInterface dialog, int which) {
        AlertDialog alert = (AlertDialog) dialog;
        // -1 means no row is checked; the dialog then closes without any change.
        int position = alert.getListView().getCheckedItemPosition();
        if (position != -1) {
            selectedIndex = position;
            titleView.setText(titles[position]);
            items = splitItems(String.valueOf(list.get(selectedIndex).get("list")));
            refreshAll();
            resultView.setText("");
        }
    }

    /**
     * Deletes the checked turntable by name and then shows the first remaining one.
     */
    public final void onDeleteConfirmed(String[] titles, ArrayList<HashMap<String, Object>> list, DialogInterface dialog, int which) {
        AlertDialog alert = (AlertDialog) dialog;
        int position = alert.getListView().getCheckedItemPosition();
        if (position != -1) {
            // With a single turntable left the delete is refused, so the store always keeps at
            // least one entry for the get(0) lookups below.
            if (titles.length == 1) {
                Toast.makeText(this, "至少保留一个转盘", Toast.LENGTH_SHORT).show();
                return;
            }
            store.delete(String.valueOf(list.get(position).get("name")));
            turntables = store.getAll();
            // The selection goes back to index 0 whichever turntable was deleted.
            selectedIndex = 0;
            titleView.setText(String.valueOf(turntables.get(0).get("name")));
            items = splitItems(String.valueOf(turntables.get(0).get("list")));
            refreshAll();
            resultView.setText("");
        }
    }

    public static void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public final void showEditDialog() {
        String currentItems = joinItems(items);
        View v = getLayoutInflater().inflate(R.layout.edit, null);
        ((TextInputLayout) v.findViewById(R.id.editText)).setHint("请输入参数");
        TextInputEditText editText = v.findViewById(R.id.user);
        editText.setText(currentItems);

        new MaterialAlertDialogBuilder(this)
                .setTitle("修改参数")
                .setMessage("请按照格式设置多个数据，用空格分隔")
                .setView(v)
                .setPositiveButton("确定", (dialog, which) -> onEditConfirmed(editText, dialog, which))
                .setNegativeButton("取消", (dialog, which) -> cancelDialog(dialog, which))
                .show();
    }

    /**
     * Reads titles fresh from the store and pre-checks the current selection. The confirm and
     * delete buttons both read the checked row when pressed.
     */
    public final void showSelectDialog() {
        ArrayList<HashMap<String, Object>> list = store.getAll();
        String[] titles = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            titles[i] = String.valueOf(list.get(i).get("name"));
        }

        new MaterialAlertDialogBuilder(this)
                .setTitle("选择")
                .setSingleChoiceItems(titles, selectedIndex, null)
                .setPositiveButton("确定", (dialog, which) -> onSelectConfirmed(titles, list, dialog, which))
                .setNegativeButton("删除", (dialog, which) -> onDeleteConfirmed(titles, list, dialog, which))
                .setNeutralButton("取消", (dialog, which) -> dismissDialog(dialog, which))
                .show();
    }

    /**
     * Shows a bottom sheet that collects a title and an options string. Both must be non-empty
     * before a new turntable is stored and selected.
     */
    public final void showAddDialog() {
        AddTurntableSheetBinding addBinding = AddTurntableSheetBinding.inflate(LayoutInflater.from(this));
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(addBinding.getRoot());

        addBinding.titleText.setText("添加转盘");
        addBinding.messageText.setText("第一个输入框输入:转盘标题\n第二个输入框输入选项\n（每个选项用空格分开）");
        addBinding.titleLayout.setHint("请输入转盘标题");
        addBinding.optionsLayout.setHint("请输入选项");
        addBinding.cancelButton.setText("取消");
        addBinding.confirmButton.setText("添加");

        addBinding.cancelButton.setOnClickListener(v -> dialog.dismiss());
        addBinding.confirmButton.setOnClickListener(v -> {
            // TextUtils.isEmpty rejects only zero-length text, so whitespace-only input passes
            // this check.
            if (TextUtils.isEmpty(addBinding.titleInput.getText())) {
                addBinding.titleLayout.setError("请输入内容");
                addBinding.titleLayout.setErrorEnabled(true);
                return;
            }
            if (TextUtils.isEmpty(addBinding.optionsInput.getText())) {
                addBinding.optionsLayout.setError("请输入内容");
                addBinding.optionsLayout.setErrorEnabled(true);
                return;
            }
            // Clear the field errors once the user edits the inputs
            addBinding.titleInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    addBinding.titleLayout.setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            addBinding.optionsInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    addBinding.optionsLayout.setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            HashMap<String, Object> item = new HashMap<>();
            item.put("name", addBinding.titleInput.getText().toString());
            item.put("list", addBinding.optionsInput.getText().toString());
            // After reloading, the new turntable is taken to be the last entry returned by getAll,
            // and it becomes the selection.
            store.add(item);
            turntables = store.getAll();
            selectedIndex = turntables.size() - 1;
            titleView.setText(String.valueOf(item.get("name")));
            items = splitItems(String.valueOf(item.get("list")));
            refreshAll();
            Toast.makeText(this, "新转盘已添加", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        });

        dialog.setCancelable(true);
        dialog.show();
        Window window = dialog.getWindow();
        // The animation is set after show(); requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(window).setWindowAnimations(R.style.BottomSheetAnimation);
    }

    /**
     * Splits on each single space, so "a  b" gives ["a", "", "b"]. Java drops trailing empty
     * strings, while empty input gives [""], which is one sector.
     */
    public final List<String> splitItems(String input) {
        String[] items = input.split(" ");
        return new ArrayList<>(Arrays.asList(items));
    }

    /**
     * Colours are computed first, then the data; both calls use the same items size.
     */
    public final void refreshAll() {
        updateSectorColors();
        updateTurntableData();
    }

    /**
     * The player is released and then nulled, so a spin result after this skips playback.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }
}

/*
 * Rolls a configurable number of dice whose faces carry editable values and weights, drawing each
 * result by weighted random choice and showing the sum. The faces list is the shared model: the
 * probability sheet copies it into temporary arrays and writes back only on confirm, while the
 * appearance sheet changes diceCount and may replace faces, after which rebuildDiceViews recreates
 * one DiceView per die. rollDice picks all results first, hands them to the views, and counts
 * their completion callbacks so that the result text and the button come back only after the last
 * die reports. The rolling flag keeps a second roll from starting in the meantime.
 */
package com.app.htgjx2026.View.Tool.Recreation;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.app.htgjx2026.Widget.DiceView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.DiceBinding;

public class DiceActivity extends BaseActivity {

    public DiceBinding binding;
    /**
     * Number of dice to show and roll. The count slider writes it live, so until a rebuild it can
     * differ from diceViews.size(), and rollDice indexes diceViews by this value.
     */
    public int diceCount = 2;
    /**
     * Faces in order; each roll picks a faceValue from here by weight. The list starts as six
     * faces 1 to 6 of weight 10, and a preset replaces it with faces 1 to n.
     */
    public final List<DiceFace> faces      = new ArrayList<>();
    /**
     * One view per die, in the same order as the grid children; only rebuildDiceViews fills it.
     */
    public final List<DiceView> diceViews  = new ArrayList<>();
    public final Random random = new Random();
    /**
     * True from the start of a roll until the last die finishes; rollDice returns early while it
     * is set.
     */
    public boolean rolling = false;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar();
        // Faces must exist before the dice are built, because each new die shows the first face's
        // value.
        initFaces();
        rebuildDiceViews();
        binding.rollButton.setOnClickListener(this::onRollButtonClick);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item ids 0 and 1 are the ids that onOptionsItemSelected switches on.
        menu.add(0, 0, 0, "骰子外观")
                .setIcon(R.drawable.currency_exchange).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(0, 1, 1, "概率设置")
                .setIcon(R.drawable.settings).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case 0:
                showAppearanceDialog();
                return true;
            case 1:
                showProbabilityDialog();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    private void onNavigationClick(View v) {
        finish();
    }

    public final void initFaces() {
        faces.clear();
        for (int i = 1; i <= 6; i++) faces.add(new DiceFace(i, 10));
    }

    public final void rebuildDiceViews() {
        binding.diceGrid.removeAllViews();
        diceViews.clear();
        // Layout by count: one die gets one 130dp column, 2 to 4 dice get two columns of 105dp,
        // and 5 or more get three columns of 85dp. For example, 3 dice give a 2-column grid whose
        // second row holds one die.
        int cols = diceCount <= 1 ? 1 : diceCount <= 4 ? 2 : 3;
        int sizeDp = diceCount <= 1 ? 130 : diceCount <= 4 ? 105 : 85;
        binding.diceGrid.setColumnCount(cols);
        int sizePx = dpToPx(sizeDp);
        int marginPx = dpToPx(8);
        for (int i = 0; i < diceCount; i++) {
            DiceView dv = new DiceView(this);
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.width = sizePx;
            lp.height = sizePx;
            lp.setMargins(marginPx, marginPx, marginPx, marginPx);
            dv.setLayoutParams(lp);
            // Falls back to 1 when there are no faces; rollDice refuses to run in that case.
            dv.setValue(faces.isEmpty() ? 1 : faces.get(0).faceValue);
            binding.diceGrid.addView(dv);
            diceViews.add(dv);
        }
        // Clears the previous total, which no longer matches the new set of dice.
        showResult(null);
    }

    private void onRollButtonClick(View v) { rollDice(); }


    public final void rollDice() {
        // Ignores taps during an animation and when there is no face to draw.
        if (rolling || faces.isEmpty()) return;
        rolling = true;
        // Re-enabled only in onRollFinished, after every die has called back.
        binding.rollButton.setEnabled(false);

        // All results are chosen before any animation starts, so the views only display values
        // already decided here.
        int[] results = new int[diceCount];
        for (int i = 0; i < diceCount; i++) results[i] = pickWeightedFace();

        // Largest face value, starting at 1, is passed to each view along with its result. After a
        // D20 preset it is 20; after values are edited in the probability sheet it is the largest
        // edited value.
        int maxFace = 1;
        for (DiceFace f : faces) if (f.faceValue > maxFace) maxFace = f.faceValue;

        // Shared completion counter; each die's callback increments it once.
        AtomicInteger done = new AtomicInteger(0);
        for (int i = 0; i < diceCount; i++) {
            final int idx = i;
            DiceView dv = diceViews.get(i);

            // The third argument grows by 80 per die index: die 0 gets 0, die 1 gets 80, and so
            // on.
            dv.roll(results[i], maxFace, idx * 80L, () -> onDieFinished(done, results));
        }
    }

    /* 所有骰子动画结束后在主线程显示结果 */
    public final void onDieFinished(AtomicInteger done, int[] results) {
        // Only the callback that brings the count to diceCount goes on. With 3 dice, the third
        // call sees 3 and shows the result. runOnUiThread lets that callback arrive on any thread.
        if (done.incrementAndGet() == diceCount) {
            runOnUiThread(() -> onRollFinished(results));
        }
    }

    public final void onRollFinished(int[] results) {
        // Clears the guard before showing the result, so the next tap can roll again.
        rolling = false;
        binding.rollButton.setEnabled(true);
        showResult(results);
    }

    public final int pickWeightedFace() {
        // Weights are floats but the sum is an int. The compound += casts after each addition, so
        // fractions are dropped as they build up: 2.5 + 2.5 gives 2 + 2 = 4, not 5.
        int total = 0;
        for (DiceFace f : faces) total += f.weight;

        // When the truncated sum is zero, for example when every weight is 0, the face is picked
        // uniformly instead.
        if (total <= 0) return faces.get(random.nextInt(faces.size())).faceValue;

        // Cumulative search. With six weights of 10 the total is 60; a draw of 25 passes acc 10
        // and 20 and stops at 30, which gives the third face.
        int rand = random.nextInt(total);
        int acc = 0;
        for (DiceFace f : faces) {
            acc += f.weight;
            if (rand < acc) return f.faceValue;
        }

        return faces.get(faces.size() - 1).faceValue;
    }

    /**
     * Replaces all faces with 1 to n at an equal weight of 10, discarding edited values and
     * weights. For example, n = 4 gives faces 1, 2, 3 and 4 at 25% each.
     */
    public final void resetFaces(int n) {
        faces.clear();
        for (int i = 1; i <= n; i++) faces.add(new DiceFace(i, 10));
    }

    /* ── 骰子外观 BottomSheet ─────────────────────────────── */

    @SuppressLint("SetTextI18n")
    public final void showAppearanceDialog() {
        // The sheet is built in code, and every control below writes straight to the activity's
        // fields rather than to a copy.
        BottomSheetDialog dialog = new BottomSheetDialog(this);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dpToPx(24), dpToPx(24), dpToPx(24), dpToPx(32));

        /* 标题 */
        addTitleText(root, "骰子外观");
        addSpacer(root, 20);

        /* 骰子数量 Slider */
        TextView tvDC = addBodyText(root, "骰子数量：" + diceCount + " 个");
        addSpacer(root, 2);

        Slider sl = new Slider(this);
        sl.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        sl.setValueFrom(1f);
        sl.setValueTo(6f);
        // The slider range is 1 to 6 in steps of 1, so the current diceCount must lie in that
        // range when the sheet opens.
        sl.setValue(diceCount);
        sl.setStepSize(1f);
        // Each change reaches diceCount at once, but the dice are rebuilt only by a preset or by
        // the confirm button.
        sl.addOnChangeListener((slider, value, fromUser) ->
                onDiceCountChanged(tvDC, slider, value, fromUser));
        root.addView(sl);
        addSpacer(root, 16);

        /* 面数预设标题 */
        addBodyText(root, "面数预设（点击自动重置点数）");
        addSpacer(root, 8);

        /* 预设快捷按钮（可横向滚动） */
        int[] presets = {4, 6, 8, 10, 12, 20};
        LinearLayout presetRow = new LinearLayout(this);
        presetRow.setOrientation(LinearLayout.HORIZONTAL);
        for (int n : presets) {
            final int fn = n;
            MaterialButton btn = new MaterialButton(this, null,
                    com.google.android.material.R.attr.materialButtonOutlinedStyle);
            btn.setText("D" + n);
            btn.setTextSize(12f);
            LinearLayout.LayoutParams blp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(38));
            blp.setMarginEnd(dpToPx(8));
            btn.setLayoutParams(blp);
            // Marks the preset whose size equals the current face count with a thicker outline;
            // only the count decides the match, even after face values are edited.
            if (faces.size() == n) btn.setStrokeWidth(dpToPx(2));
            // fn copies the loop value, so each button resets to its own face count.
            btn.setOnClickListener(v -> onPresetSelected(fn, dialog, v));
            presetRow.addView(btn);
        }
        HorizontalScrollView hsv = new HorizontalScrollView(this);
        hsv.setHorizontalScrollBarEnabled(false);
        hsv.addView(presetRow);
        root.addView(hsv);
        addSpacer(root, 20);

        /* 确定按钮 */
        MaterialButton confirmBtn = new MaterialButton(this);
        confirmBtn.setText("确定");
        confirmBtn.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(50)));
        // onPresetCancelled dismisses the sheet and rebuilds, which applies the slider's count and
        // leaves the faces unchanged.
        confirmBtn.setOnClickListener(v -> onPresetCancelled(dialog, v));
        root.addView(confirmBtn);

        // Closing the sheet without confirming keeps the count that the dice were built with.
        dialog.setOnCancelListener(d -> diceCount = diceViews.size());
        dialog.setContentView(root);
        dialog.show();
    }

    public final void onPresetSelected(int n, BottomSheetDialog d, View v) {
        // Resetting faces before the rebuild makes each new die show face 1 of the new set. The
        // rebuild also applies any count chosen on the slider.
        resetFaces(n);
        d.dismiss();
        rebuildDiceViews();
    }

    public final void onPresetCancelled(BottomSheetDialog d, View v) {
        d.dismiss();
        rebuildDiceViews();
    }

    public final void onDiceCountChanged(TextView tvDC, Slider s, float value, boolean fromUser) {
        // The slider steps by whole numbers, so the cast only drops a .0.
        diceCount = (int) value;
        tvDC.setText("骰子数量：" + diceCount + " 个");
    }

    /* ── 概率设置 BottomSheet ─────────────────────────────── */

    @SuppressLint("SetTextI18n")
    public final void showProbabilityDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        // Inflated without a parent; the sheet supplies its own container.
        View view = getLayoutInflater().inflate(R.layout.dialog_dice_probability, null);
        LinearLayout llFaceList = view.findViewById(R.id.llFaceList);

        // Edits go into these arrays, which are indexed like faces, and reach faces only in
        // onProbabilityConfirmed. Closing the sheet any other way discards them.
        final int faceCount = faces.size();
        final int[]   tempValues  = new int[faceCount];
        final float[] tempWeights = new float[faceCount];
        final TextView[] percentLabels = new TextView[faceCount];

        // Reads tempWeights live, so every slider move recomputes all the labels from the current
        // temporary weights.
        Runnable updatePercentages = () -> updatePercentages(tempWeights, faceCount, percentLabels);

        for (int i = 0; i < faceCount; i++) {
            final int idx = i;
            tempValues[i]  = faces.get(i).faceValue;
            tempWeights[i] = faces.get(i).weight;

            View item = getLayoutInflater().inflate(R.layout.item_dice_face, llFaceList, false);

            TextView     tvFaceLabel = item.findViewById(R.id.tvFaceLabel);
            TextView     tvPercent   = item.findViewById(R.id.tvPercent);
            TextInputEditText et        = item.findViewById(R.id.etValue);
            Slider       sw          = item.findViewById(R.id.sliderWeight);

            tvFaceLabel.setText("第 " + (i + 1) + " 面");
            et.setText(String.valueOf(faces.get(i).faceValue));
            // A weight above 100 is shown as 100 on the slider, while tempWeights keeps the real
            // weight until the slider is moved. The value is set before the listener is added, so
            // setting it fires no callback.
            sw.setValue(Math.min(faces.get(i).weight, 100));
            percentLabels[i] = tvPercent;

            et.addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int a, int b, int c) {}
                @Override public void onTextChanged(CharSequence s, int a, int b, int c) {}
                @Override public void afterTextChanged(Editable s) {
                    // Text that is not an integer, such as an empty field, leaves the last valid
                    // value in place.
                    try { tempValues[idx] = Integer.parseInt(s.toString()); }
                    catch (NumberFormatException ignored) {}
                }
            });

            sw.addOnChangeListener((slider, value, fromUser) ->
                    onWeightChanged(tempWeights, idx, updatePercentages, slider, value, fromUser));

            llFaceList.addView(item);
        }
        // Runs once after every row exists, so all labels start filled; the listeners fire only on
        // later changes.
        updatePercentages.run();

        view.findViewById(R.id.btnReset).setOnClickListener(v -> onProbabilityReset(faceCount, dialog, v));
        view.findViewById(R.id.btnConfirm).setOnClickListener(v -> onProbabilityConfirmed(faceCount, tempValues, tempWeights, dialog, v));

        dialog.setContentView(view);

        /* 完全展开 BottomSheet */
        dialog.setOnShowListener(d -> expandBottomSheet(d));
        dialog.show();
    }

    public static void onWeightChanged(float[] tw, int idx, Runnable up, Slider s, float v, boolean fu) {
        tw[idx] = v; up.run();
    }

    public final void onProbabilityReset(int fc, BottomSheetDialog d, View v) {
        // Resets the weights in faces directly, keeps the face values, and drops any unconfirmed
        // edits in the open sheet.
        for (int j = 0; j < fc; j++) { faces.get(j).weight = 10; }
        d.dismiss();
        // Reopening builds a fresh sheet whose copies and sliders start from the reset weights.
        showProbabilityDialog(); //重新打开
    }

    public final void onProbabilityConfirmed(int fc, int[] tv, float[] tw, BottomSheetDialog d, View v) {
        // Values and weights are written back in place. The number of faces stays the same and the
        // dice are not rebuilt, so the views show the new values only from the next roll.
        for (int j = 0; j < fc; j++) { faces.get(j).faceValue = tv[j]; faces.get(j).weight = tw[j]; }
        d.dismiss();
    }

    public static void updatePercentages(float[] tw, int fc, TextView[] pl) {
        // Each label is its share of the sum, rounded. Weights 10, 10 and 20 give 25%, 25% and
        // 50%; three equal weights give 33% each, which adds up to 99%. With a zero total every
        // label shows 0%.
        float total = 0f; for (float w : tw) total += w;
        for (int i = 0; i < fc; i++) {
            int pct = total > 0 ? Math.round(tw[i] / total * 100) : 0;
            TextView tv = pl[i]; if (tv != null) tv.setText(pct + "%");
        }
    }

    public final void expandBottomSheet(DialogInterface dialogInterface) {
        BottomSheetDialog bsd        = (BottomSheetDialog) dialogInterface;
        FrameLayout       sheet      = bsd.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // The sheet container is looked up by the Material library's id; if it is missing, the
        // sheet keeps its default size.
        if (sheet == null) return;

        int screenH = getResources().getDisplayMetrics().heightPixels;
        // 88% of the screen height, for example 1760px on a 2000px screen.
        int height = (int) (screenH * 0.88f);
        sheet.getLayoutParams().height = height;
        sheet.requestLayout();

        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(sheet);
        // Setting the peek height to the full height and skipping the collapsed state keeps the
        // sheet from resting half open.
        behavior.setPeekHeight(height);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setSkipCollapsed(true);
    }

    /**
     * A null array means there has been no roll yet: it shows a dash and clears the breakdown.
     */
    public final void showResult(int[] results) {
        if (results == null) {
            binding.resultText.setText("—");
            binding.detailText.setText("");
            return;
        }
        int sum = 0;
        // Shows the sum, with the individual dice below it only when there are two or more.
        // Results 3, 5 and 2 show 10 and "3 + 5 + 2".
        for (int r : results) sum += r;
        binding.resultText.setText(String.valueOf(sum));
        if (results.length > 1) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < results.length; i++) {
                if (i > 0) sb.append(" + ");
                sb.append(results[i]);
            }
            binding.detailText.setText(sb.toString());
        } else {
            binding.detailText.setText("");
        }
    }

    /* ── UI 辅助 ──────────────────────────────────────────── */

    public final void addTitleText(LinearLayout parent, String text) {
        TextView tv = new TextView(this);
        tv.setText(text);
        tv.setTextSize(18);
        tv.setTypeface(null, Typeface.BOLD);
        tv.setTextColor(resolveThemeColor(com.google.android.material.R.attr.colorOnSurface));
        parent.addView(tv);
    }

    public final TextView addBodyText(LinearLayout parent, String text) {
        TextView tv = new TextView(this);
        tv.setText(text);
        tv.setTextSize(13);
        tv.setTextColor(resolveThemeColor(com.google.android.material.R.attr.colorOnSurfaceVariant));
        parent.addView(tv);
        return tv;
    }

    public final void addSpacer(LinearLayout parent, int dp) {
        View v = new View(this);
        v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(dp)));
        parent.addView(v);
    }

    /**
     * Resolves a theme attribute, following references, and returns the raw data of the result as
     * the color.
     */
    public final int resolveThemeColor(int attr) {
        TypedValue tv = new TypedValue();
        getTheme().resolveAttribute(attr, tv, true);
        return tv.data;
    }

    /**
     * Rounds dp times density; 8dp at density 2.75 gives 22px.
     */
    private int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }


    /**
     * Mutable face. Both sheets edit faceValue and weight in place, so rolls see each change
     * without the object being replaced.
     */
    public static class DiceFace {
        public int   faceValue;
        public float weight;

        public DiceFace(int v, float w) {
            faceValue = v;
            weight = w;
        }
    }
}

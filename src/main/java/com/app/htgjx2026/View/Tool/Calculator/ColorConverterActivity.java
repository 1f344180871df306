/*
 * Converts one color between hex, RGB, CMYK and HSV text, using four editable fields that all show
 * the same color. Typing in a field fires its TextWatcher, which waits 500 ms and then parses the
 * text by its InputMode into currentColor. setColor then rewrites the other fields and recolors
 * the background, text, icons, status bar and navigation bar. While setColor writes the fields it
 * raises updatingFromCode so the watchers ignore those writes, and each update method skips the
 * focused field so text still being typed is not replaced. currentColor is saved and restored with
 * the instance state.
 */
package com.app.htgjx2026.View.Tool.Calculator;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseActivity;

import unnamed.ColorConverterBinding;

/**
 * 颜色转换器
 * 1. 适配颜色主题
 * 2. 继承自 BaseActivity
 * 3. 可编辑
 */
public class ColorConverterActivity extends BaseActivity {
	//region 属性
	public ColorConverterBinding colorBinding;
	/**
	 * The opening color, applied by setColor in onCreate and replaced by a restored value when
	 * there is one.
	 */
	public int currentColor = Color.parseColor("#0B57D0");
	/**
	 * True only inside setColor. afterTextChanged checks it so programmatic writes to the fields
	 * are not parsed again, which would otherwise schedule a new parse for every field written.
	 */
	public boolean updatingFromCode = false;
	
	public enum InputMode {
		HEX, RGB, CMYK, HSV
	}
	
	
	//endregion
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		colorBinding = ColorConverterBinding.inflate(getLayoutInflater());
		setContentView(colorBinding.getRoot());
		
		setupNavigation();
		setupInputs();
		setColor(currentColor);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Only the color integer is kept, and all four fields are rebuilt from it on restore.
		outState.putInt("current_color", currentColor);
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// This runs after onCreate has already applied the default, so setColor repaints with the
		// saved value.
		currentColor = savedInstanceState.getInt("current_color");
		setColor(currentColor);
	}
	
	/**********************
	 * 辅助方法
	 **********************/
	
	//region 辅助方法
	public final void showToast(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Copies the field's text exactly as shown, even a half-typed value, under the label "color",
	 * then confirms with a toast.
	 */
	public final void copyToClipboard(String text) {
		ClipboardManager clipboard = (ClipboardManager)
				getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setPrimaryClip(ClipData.newPlainText("color", text));
		Toast.makeText(this, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
	}
	
	private int clampInt(int value, int min, int max) {
		return Math.max(min, Math.min(max, value));
	}
	
	private float clampFloat(float value, float min, float max) {
		return Math.max(min, Math.min(max, value));
	}
	
	/**
	 * 将单个 EditText 内的内容转换为 Color
	 * @param fullInput：编辑框中用户输入的全部内容
	 */
	public final boolean parseByMode(String fullInput, InputMode mode) {
		try {
			// Parsers return false without a message when the text has the wrong shape. A number
			// that fails to parse throws instead, which is caught here, shown as a toast and
			// reported as false.
			switch (mode) {
				case HEX:  return parseHex(fullInput);
				case RGB:  return parseRgb(fullInput);
				case CMYK: return parseCmyk(fullInput);
				case HSV:  return parseHsv(fullInput);
			}
		} catch (Exception e) { showToast("无效输入格式");}
		return false;
	}
	//endregion
	
	/**********************
	 * 颜色设置系列
	 **********************/
	//region 颜色设置
	
	public final void updateHexField() {
		// The focused field is left alone, so setColor, running after a delayed parse of that
		// field, does not rewrite the text while it is being typed.
		if (colorBinding.hexInput.hasFocus()) return;
		// Always eight digits with alpha first, so the default color shows as #FF0B57D0.
		colorBinding.hexInput.setText(String.format("#%08X", currentColor)); // #AARRGGBB 含透明度
	}

	public final void updateRgbField() {
		if (colorBinding.rgbInput.hasFocus()) return;
		// The RGB text carries no alpha, and parseRgb rebuilds an opaque color from it.
		colorBinding.rgbInput.setText(String.format("%d, %d, %d",
				Color.red(currentColor), Color.green(currentColor), Color.blue(currentColor)));
	}
	
	public final void updateCmykField() {
		if (colorBinding.cmykInput.hasFocus()) return;
		// Percentages are rounded to whole numbers, so pure red shows "0%, 100%, 100%, 0%".
		float[] cmyk = toCmyk();
		colorBinding.cmykInput.setText(String.format("%.0f%%, %.0f%%, %.0f%%, %.0f%%",
				cmyk[0] * 100, cmyk[1] * 100, cmyk[2] * 100, cmyk[3] * 100));
	}
	
	public final void updateHsvField() {
		if (colorBinding.hsvInput.hasFocus()) return;
		float[] hsv = new float[3];
		// colorToHSV gives hue in degrees and saturation and value as 0–1. Those two are scaled to
		// percentages to match what parseHsv reads back.
		Color.colorToHSV(currentColor, hsv);
		colorBinding.hsvInput.setText(String.format("%.0f°, %.0f%%, %.0f%%", hsv[0], hsv[1] * 100, hsv[2] * 100));
	}
	
	/**
	 * 设置 currentColor，并更新全部输入框和控件颜色
	 * @param color
	 */
	public final void setColor(int color) {
		// The flag stays raised across the four field writes so their TextWatchers return early,
		// and it is lowered only after the theme is applied.
		updatingFromCode = true;
		currentColor = color;
		updateHexField();
		updateRgbField();
		updateCmykField();
		updateHsvField();
		applyColorTheme(color);
		updatingFromCode = false;
	}
	
	public final void applyColorTheme(int bgColor) {
		// Text and icons go white on dark colors and black on light ones.
		boolean isDark = isDarkColor(bgColor);           // 辅助方法见后
		int textColor  = isDark ? Color.WHITE : Color.BLACK;

		// 1. 背景
		colorBinding.rootLayout.setBackgroundColor(bgColor);

		// 2. EditText 文字/高亮
		setTextColorWithHighlight(colorBinding.hexInput, textColor);
		setTextColorWithHighlight(colorBinding.rgbInput, textColor);
		setTextColorWithHighlight(colorBinding.cmykInput, textColor);
		setTextColorWithHighlight(colorBinding.hsvInput, textColor);

		// 3. ImageButton 图标
		tintButtons(textColor);

		// 4. 状态栏 & 导航栏
		applyWindowColors(bgColor);
	}
	
	/**
	 * The highlight is the text color at alpha 50 out of 255, about 20% opacity, so selections
	 * stay visible on either background.
	 */
	public final void setTextColorWithHighlight(EditText editText, int textColor) {
		editText.setTextColor(textColor);
		// 用低透明度的文字色做高亮
		int highlight = Color.argb(50, Color.red(textColor),
				Color.green(textColor), Color.blue(textColor));
		editText.setHighlightColor(highlight);
	}
	
	public final void tintButtons(int tint) {
		colorBinding.copyHexButton.setColorFilter(tint);
		colorBinding.copyRgbButton.setColorFilter(tint);
		colorBinding.copyCmykButton.setColorFilter(tint);
		colorBinding.copyHsvButton.setColorFilter(tint);
		colorBinding.toolbar.setNavigationIconTint(tint);
		colorBinding.toolbar.setTitleTextColor(tint);
	}
	
	public final void applyWindowColors(int bgColor) {
		getWindow().setStatusBarColor(bgColor);
		getWindow().setNavigationBarColor(bgColor);
	
	}
	
	/**
	 * 按加权亮度（0~1）判断颜色是否偏暗
	 */
	public final boolean isDarkColor(int color) {
		// Weighted brightness from 0 to 1, with alpha ignored. The default #0B57D0 gives (0.299·11
		// + 0.587·87 + 0.114·208) / 255 ≈ 0.31, which is below 0.5, so it gets white text.
		double darkness = (0.299 * Color.red(color) +
				0.587 * Color.green(color) +
				0.114 * Color.blue(color)) / 255;
		return darkness < 0.5;   // <0.5 视为暗
	}
	//endregion
	
	/**********************
	 * 输入框系列
	 **********************/
	//region 输入框系列
	
	public final void setupInputs() {
		// Watchers are attached before onCreate's first setColor call, which is why setColor needs
		// updatingFromCode to keep its own writes from being parsed.
		setupTextWatchers();
		setupClickListeners();
	}
	
	public final void setupTextWatchers() {
		colorBinding.hexInput.addTextChangedListener(createTextWatcher(InputMode.HEX));
		colorBinding.rgbInput.addTextChangedListener (createTextWatcher(InputMode.RGB));
		colorBinding.cmykInput.addTextChangedListener(createTextWatcher(InputMode.CMYK));
		colorBinding.hsvInput.addTextChangedListener(createTextWatcher(InputMode.HSV));
	}
	
	/**
	 * Each watcher keeps its field's mode. Only afterTextChanged acts, passing the full new text
	 * on unless setColor is writing.
	 */
	public final TextWatcher createTextWatcher(InputMode mode) {
		return new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
	
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
	
			@Override
			public void afterTextChanged(Editable s) {
				if (updatingFromCode) return;
				convertInput(s.toString(), mode);
			}
		};
	}
	
	public final void setupClickListeners() {
		colorBinding.copyHexButton.setOnClickListener(this::copyHex);
		colorBinding.copyRgbButton.setOnClickListener(this::copyRgb);
		colorBinding.copyCmykButton.setOnClickListener(this::copyCmyk);
		colorBinding.copyHsvButton.setOnClickListener(this::copyHsv);
	}
	
	public final void copyHex(View view) { copyToClipboard(colorBinding.hexInput.getText().toString()); }
	public final void copyRgb(View view) { copyToClipboard(colorBinding.rgbInput.getText().toString()); }
	public final void copyCmyk(View view)  { copyToClipboard(colorBinding.cmykInput.getText().toString());  }
	public final void copyHsv(View view)  { copyToClipboard(colorBinding.hsvInput.getText().toString()); }
	
	/**
	 * 延迟处理颜色转换
	 */
	public final void convertInput(String fullInput, InputMode mode) {
		// Each edit posts its own callback carrying the text as it was at that moment, so typing
		// several characters queues several parses that run in order about half a second later.
		new Handler().postDelayed(() -> applyInput(fullInput, mode), 500);
	}
	
	/**
	 * Parsers write currentColor themselves, and setColor is called with that value only to redraw
	 * the fields and theme. Parsers assign currentColor last, so a failed parse leaves the screen
	 * unchanged.
	 */
	public final void applyInput(String fullInput, InputMode mode) {
		if (parseByMode(fullInput, mode)) setColor(currentColor);
	}
	//endregion
	
	/**********************
	 * 颜色转换系列
	 **********************/
	//region 颜色转换系列
	public final boolean parseHex(String input) {
		// Every "#" is removed, not only a leading one.
		input = input.replace("#", "").trim();
		// Accepts three, four, six or eight hex digits after "#" and surrounding whitespace are dropped.
		if (!input.matches("[0-9a-fA-F]{3,4}|[0-9a-fA-F]{6}|[0-9a-fA-F]{8}")) return false;
		// Short forms double each digit: "f80" becomes "ff8800", and four digits become eight with
		// alpha first.
		if (input.length() == 3 || input.length() == 4)
			input = input.replaceAll("(.)", "$1$1");
		// Six digits get an opaque "FF" alpha. A long is parsed because values such as FF0B57D0
		// exceed int, and the cast keeps the low 32 bits as ARGB.
		long val = Long.parseLong(input.length() == 6 ? "FF"+input : input, 16);
		currentColor = (int) val;
		return true;
	}
	
	/**
	 * K is one minus the largest 0–1 channel, and C, M and Y are scaled by 1 − K. Pure black makes
	 * 1 − K zero, so that case is set directly to 0, 0, 0, 1. Red (255, 0, 0) gives K = 0, C = 0,
	 * M = 1 and Y = 1.
	 */
	public final float[] toCmyk() {
		float r = Color.red(currentColor)   / 255f;
		float g = Color.green(currentColor) / 255f;
		float b = Color.blue(currentColor)  / 255f;
		float[] cmyk = new float[4];

		float k = 1f - Math.max(r, Math.max(g, b));
		if (k == 1f) {
			cmyk[0] = cmyk[1] = cmyk[2] = 0;
			cmyk[3] = 1f;
		} else {
			cmyk[0] = (1f - r - k) / (1f - k);
			cmyk[1] = (1f - g - k) / (1f - k);
			cmyk[2] = (1f - b - k) / (1f - k);
			cmyk[3] = k;
		}
		return cmyk;
	}
	
	public final boolean parseRgb(String input) {
		// The letters r, g and b and the parentheses are dropped and the rest is split on commas
		// or whitespace, so "rgb(255, 0, 300)" and "255 0 300" both give three parts. Out-of-range
		// values are clamped, so 300 becomes 255.
		String[] parts = input.replaceAll("[rgb()]", "").split("[\\s,]+");
		if (parts.length != 3) return false;
		int r = clampInt(Integer.parseInt(parts[0]), 0, 255);
		int g = clampInt(Integer.parseInt(parts[1]), 0, 255);
		int b = clampInt(Integer.parseInt(parts[2]), 0, 255);
		currentColor = Color.rgb(r, g, b);
		return true;
	}
	
	public final boolean parseCmyk(String input) {
		// 格式：c,m,y,k（0-100）
		String[] parts = input.replaceAll("[cmyk()%]", "").split("[\\s,]+");
		// Percent values are clamped to 0–100. Each channel is 255 × (1 − (C(1 − K) + K))
		// truncated, so 0, 100, 100, 0 gives red and 50% K alone gives 127 on every channel.
		if (parts.length != 4) return false;
		float c = clampFloat(Float.parseFloat(parts[0]), 0, 100) / 100f;
		float m = clampFloat(Float.parseFloat(parts[1]), 0, 100) / 100f;
		float y = clampFloat(Float.parseFloat(parts[2]), 0, 100) / 100f;
		float k = clampFloat(Float.parseFloat(parts[3]), 0, 100) / 100f;
		int r = (int) ((1 - Math.min(1, c * (1 - k) + k)) * 255);
		int g = (int) ((1 - Math.min(1, m * (1 - k) + k)) * 255);
		int b = (int) ((1 - Math.min(1, y * (1 - k) + k)) * 255);
		currentColor = Color.rgb(r, g, b);
		return true;
	}
	
	public final boolean parseHsv(String input) {
		// 格式：h,s,v（h 0-360，s/v 0-100）
		String[] parts = input.replaceAll("[hsv()°%]", "").split("[\\s,]+");
		// Hue is clamped to 0–360, and saturation and value to 0–100 before being scaled to 0–1
		// for HSVToColor.
		if (parts.length != 3) return false;
		float h = clampFloat(Float.parseFloat(parts[0]), 0, 360);
		float s = clampFloat(Float.parseFloat(parts[1]), 0, 100) / 100f;
		float v = clampFloat(Float.parseFloat(parts[2]), 0, 100) / 100f;
		currentColor = Color.HSVToColor(new float[]{h, s, v});
		return true;
	}
	//endregion
	
	/**********************
	 * 导航系列
	 **********************/
	public final void setupNavigation() {
		colorBinding.toolbar.setNavigationOnClickListener(this::onNavigationClicked);
	}
	
	public final void onNavigationClicked(View view) {
		finish();
	}
}

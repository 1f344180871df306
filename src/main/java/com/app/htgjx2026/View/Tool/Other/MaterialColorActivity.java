/*
 * Shows a browser of 19 named colours and, for whichever colour is selected, its graded shades;
 * tapping a shade copies its hex string to the clipboard. onCreate inflates the binding, copies
 * its views into fields, then builds the colour list once and the shade list for the first colour,
 * 红色. Both lists hold HashMap rows with the keys title, content and color. The rows are filled
 * through the shared scratch field item and appendItem. Selecting a colour re-runs _loadShades
 * with that row's title, which clears and refills the shared shades list and attaches a new
 * ShadeAdapter.
 */
package com.app.htgjx2026.View.Tool.Other;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.BaseListAdapter;
import unnamed.ColorAdapter;
import unnamed.MaterialColorBinding;
import unnamed.ShadeAdapter;

/**
 * Its state is the four views taken from the binding plus the three row collections below. All of
 * it is written during onCreate and in click callbacks, which Android runs on the main thread.
 */
public class MaterialColorActivity extends BaseActivity {

	/**
	 * Generated view binding; bindViews reads its children, so it has to be assigned first, as
	 * onCreate does.
	 */
	public MaterialColorBinding mBinding;

	/**
	 * Shortcuts to binding children, set in bindViews; they are null until then, so setupListeners
	 * and both loaders must run after it.
	 */
	public MaterialToolbar toolbar;
	public SubtitleCollapsingToolbarLayout collapsingToolbar;
	public RecyclerView colorList;
	public RecyclerView shadeList;

	/**
	 * Scratch row shared by both loaders. When a loader finishes, this field still points at the
	 * last row it placed in a list. That is why every loader assigns a new map before its first
	 * put; writing into the old reference would overwrite a row the adapter already holds.
	 */
	public HashMap<String, Object> item = new HashMap<>();
	/**
	 * Rows for the currently selected colour. The same list object is cleared and refilled on each
	 * selection and handed to every new ShadeAdapter, so it holds one colour's shades at a time:
	 * 14 rows for most colours, 10 for 棕色, 灰色 and 蓝灰.
	 */
	public ArrayList<HashMap<String, Object>> shades = new ArrayList<>();
	/**
	 * Rows for the colour list, filled by _loadColors with 19 entries. The list index is the
	 * adapter position, so position 0 is 红色 and position 18 is 蓝灰.
	 */
	public ArrayList<HashMap<String, Object>> colors = new ArrayList<>();

	/**
	 * Order matters here: the binding is inflated and set as content before bindViews copies its
	 * children, and bindViews runs before setupListeners dereferences the toolbar and the lists.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = MaterialColorBinding.inflate(getLayoutInflater());
		// Attaches the inflated tree, so the views later reached through mBinding are the ones on
		// screen.
		setContentView(mBinding.getRoot());
		// Must run before setupListeners, which would otherwise hit null fields.
		bindViews();
		// Fills both lists as well as wiring clicks, so the screen is complete once onCreate
		// returns.
		setupListeners();
	}

	/**
	 * Copies four binding children into fields. It has no other side effects and leaves the row
	 * lists untouched.
	 */
	private void bindViews() {
		toolbar = mBinding.toolbar;
		collapsingToolbar = mBinding.collapsingToolbar;
		colorList = mBinding.colorList;
		shadeList = mBinding.shadeList;
	}

	/**
	 * Besides the navigation click, this sets the starting subtitle and fills both lists, so the
	 * screen opens with 红色 already selected.
	 */
	private void setupListeners() {
		// Tapping the toolbar's navigation icon finishes the activity.
		toolbar.setNavigationOnClickListener(v -> finish());
		// Hard-coded to match colors row 0 in the same title/content(color) form that
		// onColorSelected builds, because no selection event fires for the default row. Editing
		// the first colour entry means editing this string too.
		collapsingToolbar.setSubtitle("红色/Red(#F44336)");
		// Builds the 19 colour rows and attaches a ColorAdapter with position 0 selected.
		_loadColors();
		// Shades for the default selection. The argument has to equal the title of colors row 0,
		// 红色, or the shade list starts empty.
		_loadShades("红色");
	}

	// Adds the finished entry to the list and returns a fresh map for the next one.
	public static HashMap<String, Object> appendItem(ArrayList<HashMap<String, Object>> list, HashMap<String, Object> map) {
		// ArrayList keeps this exact map object, not a copy. The caller must therefore switch to
		// the returned map, as every loader line does with item = appendItem(...); putting into
		// the old reference would change the row just stored.
		list.add(map);
		return new HashMap<>();
	}

	/**
	 * Fills colors with 19 rows and then creates the ColorAdapter. Each row has a Chinese title,
	 * an English name in content and a hex string in color. It appends without clearing, so it
	 * expects colors to be empty; onCreate makes the only call.
	 */
	private void _loadColors() {
		// Fresh map, so the first put cannot land in a row left behind in item by an earlier call.
		item = new HashMap<>();
		item.put("title", "红色");
		item.put("content", "Red");
		item.put("color", "#F44336");
		// Each appendItem stores the finished row and returns an empty map for the next one. The
		// 19th row instead goes in with a plain add further down.
		item = appendItem(colors, item);
		item.put("title", "粉色");
		item.put("content", "Pink");
		item.put("color", "#E91E63");
		item = appendItem(colors, item);
		item.put("title", "紫色");
		item.put("content", "Purple");
		item.put("color", "#9C27B0");
		item = appendItem(colors, item);
		item.put("title", "深紫");
		item.put("content", "Deep Purple");
		item.put("color", "#673AB7");
		item = appendItem(colors, item);
		item.put("title", "靛蓝");
		item.put("content", "Indigo");
		item.put("color", "#3F51B5");
		item = appendItem(colors, item);
		item.put("title", "蓝色");
		item.put("content", "Blue");
		item.put("color", "#2196F3");
		item = appendItem(colors, item);
		item.put("title", "亮蓝");
		item.put("content", "Light Blue");
		item.put("color", "#03A9F4");
		item = appendItem(colors, item);
		item.put("title", "青色");
		item.put("content", "Cyan");
		item.put("color", "#00BCD4");
		item = appendItem(colors, item);
		item.put("title", "鸭绿");
		item.put("content", "Teal");
		item.put("color", "#009688");
		item = appendItem(colors, item);
		item.put("title", "绿色");
		item.put("content", "Green");
		item.put("color", "#4CAF50");
		item = appendItem(colors, item);
		item.put("title", "亮绿");
		item.put("content", "Light Green");
		item.put("color", "#8BC34A");
		item = appendItem(colors, item);
		item.put("title", "青柠");
		item.put("content", "Lime");
		item.put("color", "#CDDC39");
		item = appendItem(colors, item);
		item.put("title", "黄色");
		item.put("content", "Yellow");
		item.put("color", "#FFEB3B");
		item = appendItem(colors, item);
		item.put("title", "琥珀");
		item.put("content", "Amber");
		item.put("color", "#FFC107");
		item = appendItem(colors, item);
		item.put("title", "橙色");
		item.put("content", "Orange");
		item.put("color", "#FF9800");
		item = appendItem(colors, item);
		item.put("title", "深橙");
		item.put("content", "Deep Orange");
		item.put("color", "#FF5722");
		item = appendItem(colors, item);
		item.put("title", "棕色");
		item.put("content", "Brown");
		item.put("color", "#795548");
		item = appendItem(colors, item);
		item.put("title", "灰色");
		item.put("content", "Grey");
		item.put("color", "#9E9E9E");
		item = appendItem(colors, item);
		item.put("title", "蓝灰");
		item.put("content", "Blue Grey");
		item.put("color", "#607D8B");
		// The last row is added directly, so no spare empty map is created. item is left pointing
		// at this 蓝灰 row, which is why every block in _loadShades begins with a new map.
		colors.add(item);
		// ColorAdapter is built over the colors list itself. Its clicks arrive as view, position
		// and data and are routed to onColorSelected.
		ColorAdapter colorAdapter = new ColorAdapter(colors);
		// Selects row 0 so the highlight agrees with the subtitle and the 红色 shades set up in
		// setupListeners.
		colorAdapter.setSelectedPosition(0);
		// The lambda captures the local adapter, so onColorSelected moves the selection on this
		// same instance. data is cast unchecked to a row map and so has to be one of the HashMap
		// rows.
		colorAdapter.setOnItemClickListener((v, position, data) -> onColorSelected(colorAdapter, v, position, (HashMap<String, Object>) data));
		// Captures the list's current layout so that the change made by setAdapter on the next
		// line is animated with AutoTransition, which fades and moves child views.
		TransitionManager.beginDelayedTransition(colorList, new AutoTransition());
		// Attaching the adapter makes the list lay out the colour rows.
		colorList.setAdapter(colorAdapter);
	}

	/**
	 * Handles a tap on a colour row: it moves the highlight, rebuilds the shade list from the
	 * row's title and rewrites the subtitle. For example, position 5 is the row 蓝色/Blue/#2196F3,
	 * so 14 blue shades are loaded and the subtitle becomes 蓝色/Blue(#2196F3).
	 */
	public final void onColorSelected(ColorAdapter adapter, View v, int position, HashMap<String, Object> data) {
		// The highlight moves on the adapter passed in, which is the one built in _loadColors.
		adapter.setSelectedPosition(position);
		// String.valueOf turns a missing title into the text null. That matches no block, so the
		// shade list ends up empty rather than this call throwing.
		_loadShades(String.valueOf(data.get("title")));
		// Uses the same title/content(color) form as the starting subtitle in setupListeners, so
		// the two stay consistent.
		collapsingToolbar.setSubtitle(data.get("title").toString() + "/" + data.get("content").toString() + "(" + data.get("color").toString() + ")");
	}

	/**
	 * Replaces the shade rows for the colour whose Chinese title is given, then attaches a new
	 * ShadeAdapter. The checks are separate ifs, but the titles are distinct, so at most one block
	 * runs. An unknown title leaves shades empty, and an empty adapter is still attached. title
	 * must not be null, because equals is called on it.
	 */
	public final void _loadShades(String title) {
		// Clearing first keeps only one colour's shades in the shared list; without it, each
		// selection would append another 10 or 14 rows.
		shades.clear();
		// Each block writes rows in the order 50, 100 through 900, then A100, A200, A400, A700.
		// title holds that grade label, while content and color both hold the same hex string;
		// content is the value copied on tap.
		if (title.equals("红色")) {
			// New map because item still refers to the last row stored by the previous loader
			// call; putting into it would alter that row.
			item = new HashMap<>();
			item.put("title", "50");
			item.put("content", "#FFEBEE");
			item.put("color", "#FFEBEE");
			item = appendItem(shades, item);
			item.put("title", "100");
			item.put("content", "#FFCDD2");
			item.put("color", "#FFCDD2");
			item = appendItem(shades, item);
			item.put("title", "200");
			item.put("content", "#EF9A9A");
			item.put("color", "#EF9A9A");
			item = appendItem(shades, item);
			item.put("title", "300");
			item.put("content", "#E57373");
			item.put("color", "#E57373");
			item = appendItem(shades, item);
			item.put("title", "400");
			item.put("content", "#EF5350");
			item.put("color", "#EF5350");
			item = appendItem(shades, item);
			// The 500 row repeats the swatch of the matching colors row, here #F44336, the same
			// value shown in the starting subtitle.
			item.put("title", "500");
			item.put("content", "#F44336");
			item.put("color", "#F44336");
			item = appendItem(shades, item);
			item.put("title", "600");
			item.put("content", "#E53935");
			item.put("color", "#E53935");
			item = appendItem(shades, item);
			item.put("title", "700");
			item.put("content", "#D32F2F");
			item.put("color", "#D32F2F");
			item = appendItem(shades, item);
			item.put("title", "800");
			item.put("content", "#C62828");
			item.put("color", "#C62828");
			item = appendItem(shades, item);
			item.put("title", "900");
			item.put("content", "#B71C1C");
			item.put("color", "#B71C1C");
			item = appendItem(shades, item);
			// The A-prefixed grades follow 900, so in a 14-row block they sit at positions 10 to
			// 13.
			item.put("title", "A100");
			item.put("content", "#FF8A80");
			item.put("color", "#FF8A80");
			item = appendItem(shades, item);
			item.put("title", "A200");
			item.put("content", "#FF5252");
			item.put("color", "#FF5252");
			item = appendItem(shades, item);
			item.put("title", "A400");
			item.put("content", "#FF1744");
			item.put("color", "#FF1744");
			item = appendItem(shades, item);
			item.put("title", "A700");
			item.put("content", "#D50000");
			item.put("color", "#D50000");
			// The final row is added directly, leaving item pointing at the A700 row. The next
			// call's new HashMap assignment keeps that row from being overwritten.
			shades.add(item);
		}
		// 粉色 is colors row 1. This block has the same 14-row layout, and its 500 row, #E91E63,
		// equals that colour row's color value.
		if (title.equals("粉色")) {
			item = new HashMap<>();
			item.put("title", "50");
			item.put("content", "#FCE4EC");
			item.put("color", "#FCE4EC");
			item = appendItem(shades, item);
			item.put("title", "100");
			item.put("content", "#F8BBD0");
			item.put("color", "#F8BBD0");
			item = appendItem(shades, item);
			item.put("title", "200");
			item.put("content", "#F48FB1");
			item.put("color", "#F48FB1");
			item = appendItem(shades, item);
			item.put("title", "300");
			item.put("content", "#F06292");
			item.put("color", "#F06292");
			item = appendItem(shades, item);
			item.put("title", "400");
			item.put("content", "#EC407A");
			item.put("color", "#EC407A");
			item = appendItem(shades, item);
			item.put("title", "500");
			item.put("content", "#E91E63");
			item.put("color", "#E91E63");
			item = appendItem(shades, item);
			item.put("title", "600");
			item.put("content", "#D81B60");
			item.put("color", "#D81B60");
			item = appendItem(shades, item);
			item.put("title", "700");
			item.put("content", "#C2185B");
			item.put("color", "#C2185B");
			item = appendItem(shades, item);
			item.put("title", "800");
			item.put("content", "#AD1457");
			item.put("color", "#AD1457");
			item = appendItem(shades, item);
			item.put("title", "900");
			item.put("content", "#880E4F");
			item.put("color", "#880E4F");
			item = appendItem(shades, item);
			item.put("title", "A100");
			item.put("content", "#FF80AB");
			item.put("color", "#FF80AB");
			item = appendItem(shades, item);
			item.put("title", "A200");
			item.put("content", "#FF4081");
			item.put("color", "#FF4081");
			item = appendItem(shades, item);
			item.put("title", "A400");
			item.put("content", "#F50057");
			item.put("color", "#F50057");
			item = appendItem(shades, item);
			item.put("title", "A700");
			item.put("content", "#C51162");
			item.put("color", "#C51162");
			shades.add(item);
		}
		// 紫色, colors row 2, 14 rows. Position 5 here, grade 500, is #9C27B0, the value that
		// appears in the subtitle when this colour is picked.
		if (title.equals("紫色")) {
			item = new HashMap<>();
			item.put("title", "50");
			item.put("content", "#F3E5F5");
			item.put("color", "#F3E5F5");
			item = appendItem(shades, item);
			item.put("title", "100");
			item.put("content", "#E1BEE7");
			item.put("color", "#E1BEE7");
			item = appendItem(shades, item);
			item.put("title", "200");
			item.put("content", "#CE93D8");
			item.put("color", "#CE93D8");
			item = appendItem(shades, item);
			item.put("title", "300");
			item.put("content", "#BA68C8");
			item.put("color", "#BA68C8");
			item = appendItem(shades, item);
			item.put("title", "400");
			item.put("content", "#AB47BC");
			item.put("color", "#AB47BC");
			item = appendItem(shades, item);
			item.put("title", "500");
			item.put("content", "#9C27B0");
			item.put("color", "#9C27B0");
			item = appendItem(shades, item);
			item.put("title", "600");
			item.put("content", "#8E24AA");
			item.put("color", "#8E24AA");
			item = appendItem(shades, item);
			item.put("title", "700");
			item.put("content", "#7B1FA2");
			item.put("color", "#7B1FA2");
			item = appendItem(shades, item);
			item.put("title", "800");
			item.put("content", "#6A1B9A");
			item.put("color", "#6A1B9A");
			item = appendItem(shades, item);
			item.put("title", "900");
			item.put("content", "#4A148C");
			item.put("color", "#4A148C");
			item = appendItem(shades, item);
			item.put("title", "A100");
			item.put("content", "#EA80FC");
			item.put("color", "#EA80FC");
			item = appendItem(shades, item);
			item.put("title", "A200");
			item.put("content", "#E040FB");
			item.put("color", "#E040FB");
			item = appendItem(shades, item);
			item.put("title", "A400");
			item.put("content", "#D500F9");
			item.put("color", "#D500F9");
			item = appendItem(shades, item);
			item.put("title", "A700");
			item.put("content", "#AA00FF");
			item.put("color", "#AA00FF");
			shades.add(item);
		}
		// 深紫, colors row 3. Its 14 rows run from #EDE7F6 at grade 50 to #6200EA at A700, position
		// 13.
		if (title.equals("深紫")) {
			item = new HashMap<>();
			item.put("title", "50");
			item.put("content", "#EDE7F6");
			item.put("color", "#EDE7F6");
			item = appendItem(shades, item);
			item.put("title", "100");
			item.put("content", "#D1C4E9");
			item.put("color", "#D1C4E9");
			item = appendItem(shades, item);
			item.put("title", "200");
			item.put("content", "#B39DDB");
			item.put("color", "#B39DDB");
			item = appendItem(shades, item);
			item.put("title", "300");
			item.put("content", "#9575CD");
			item.put("color", "#9575CD");
			item = appendItem(shades, item);
			item.put("title", "400");
			item.put("content", "#7E57C2");
			item.put("color", "#7E57C2");
			item = appendItem(shades, item);
			item.put("title", "500");
			item.put("content", "#673AB7");
			item.put("color", "#673AB7");
			item = appendItem(shades, item);
			item.put("title", "600");
			item.put("content", "#5E35B1");
			item.put("color", "#5E35B1");
			item = appendItem(shades, item);
			item.put("title", "700");
			item.put("content", "#512DA8");
			item.put("color", "#512DA8");
			item = appendItem(shades, item);
			item.put("title", "800");
			item.put("content", "#4527A0");
			item.put("color", "#4527A0");
			item = appendItem(shades, item);
			item.put("title", "900");
			item.put("content", "#311B92");
			item.put("color", "#311B92");
			item = appendItem(shades, item);
			item.put("title", "A100");
			item.put("content", "#B388FF");
			item.put("color", "#B388FF");
			item = appendItem(shades, item);
			item.put("title", "A200");
			item.put("content", "#7C4DFF");
			item.put("color", "#7C4DFF");
			item = appendItem(shades, item);
			item.put("title", "A400");
			item.put("content", "#651FFF");
			item.put("color", "#651FFF");
			item = appendItem(shades, item);
			item.put("title", "A700");
			item.put("content", "#6200EA");
			item.put("color", "#6200EA");
			shades.add(item);
		}
		// 靛蓝, colors row 4. Grade 500 is #3F51B5, matching the swatch in the colour list.
		if (title.equals("靛蓝")) {
			item = new HashMap<>();
			item.put("title", "50");
			item.put("content", "#E8EAF6");
			item.put("color", "#E8EAF6");
			item = appendItem(shades, item);
			item.put("title", "100");
			item.put("content", "#C5CAE9");
			item.put("color", "#C5CAE9");
			item = appendItem(shades, item);
			item.put("title", "200");
			item.put("content", "#9FA8DA");
			item.put("color", "#9FA8DA");
			item = appendItem(shades, item);
			item.put("title", "300");
			item.put("content", "#7986CB");
			item.put("color", "#7986CB");
			item = appendItem(shades, item);
			item.put("title", "400");
			item.put("content", "#5C6BC0");
			item.put("color", "#5C6BC0");
			item = appendItem(shades, item);
			item.put("title", "500");
			item.put("content", "#3F51B5");
			item.put("color", "#3F51B5");
			item = appendItem(shades, item);
			item.put("title", "600");
			item.put("content", "#3949AB");
			item.put("color", "#3949AB");
			item = appendItem(shades, item);
			item.put("title", "700");
			item.put("content", "#303F9F");
			item.put("color", "#303F9F");
			item = appendItem(shades, item);
			item.put("title", "800");
			item.put("content", "#283593");
			item.put("color", "#283593");
			item = appendItem(shades, item);
			item.put("title", "900");
			item.put("content", "#1A237E");
			item.put("color", "#1A237E");
			item = appendItem(shades, item);
			item.put("title", "A100");
			item.put("content", "#8C9EFF");
			item.put("color", "#8C9EFF");
			item = appendItem(shades, item);
			item.put("title", "A200");
			item.put("content", "#536DFE");
			item.put("color", "#536DFE");
			item = appendItem(shades, item);
			item.put("title", "A400");
			item.put("content", "#3D5AFE");
			item.put("color", "#3D5AFE");
			item = appendItem(shades, item);
			item.put("title", "A700");
			item.put("content", "#304FFE");
			item.put("color", "#304FFE");
			shades.add(item);
		}
		// 蓝色, colors row 5; this is the block the worked example above onColorSelected loads, with
		// #2196F3 at position 5.
		if (title.equals("蓝色")) {
			item = new HashMap<>();
			item.put("title", "50");
			item.put("content", "#E3F2FD");
			item.put("color", "#E3F2FD");
			item = appendItem(shades, item);
			item.put("title", "100");
			item.put("content", "#BBDEFB");
			item.put("color", "#BBDEFB");
			item = appendItem(shades, item);
			item.put("title", "200");
			item.put("content", "#90CAF9");
			item.put("color", "#90CAF9");
			item = appendItem(shades, item);
			item.put("title", "300");
			item.put("content", "#64B5F6");
			item.put("color", "#64B5F6");
			item = appendItem(shades, item);
			item.put("title", "400");
			item.put("content", "#42A5F5");
			item.put("color", "#42A5F5");
			item = appendItem(shades, item);
			item.put("title", "500");
			item.put("content", "#2196F3");
			item.put("color", "#2196F3");
			item = appendItem(shades, item);
			item.put("title", "600");
			item.put("content", "#1E88E5");
			item.put("color", "#1E88E5");
			item = appendItem(shades, item);
			item.put("title", "700");
			item.put("content", "#1976D2");
			item.put("color", "#1976D2");
			item = appendItem(shades, item);
			item.put("title", "800");
			item.put("content", "#1565C0");
			item.put("color", "#1565C0");
			item = appendItem(shades, item);
			item.put("title", "900");
			item.put("content", "#0D47A1");
			item.put("color", "#0D47A1");
			item = appendItem(shades, item);
			item.put("title", "A100");
			item.put("content", "#82B1FF");
			item.put("color", "#82B1FF");
			item = appendItem(shades, item);
			item.put("title", "A200");
			item.put("content", "#448AFF");
			item.put("color", "#448AFF");
			item = appendItem(shades, item);
			item.put("title", "A400");
			item.put("content", "#2979FF");
			item.put("color", "#2979FF");
			item = appendItem(shades, item);
			item.put("title", "A700");
			item.put("content", "#2962FF");
			item.put("color", "#2962FF");
			shades.add(item);
		}
		// 亮蓝, colors row 6, 14 rows; its 500 row #03A9F4 equals the colour row's color.
		if (title.equals("亮蓝")) {
			item = new HashMap<>();
			item.put("title", "50");
			item.put("content", "#E1F5FE");
			item.put("color", "#E1F5FE");
			item = appendItem(shades, item);
			item.put("title", "100");
			item.put("content", "#B3E5FC");
			item.put("color", "#B3E5FC");
			item = appendItem(shades, item);
			item.put("title", "200");
			item.put("content", "#81D4FA");
			item.put("color", "#81D4FA");
			item = appendItem(shades, item);
			item.put("title", "300");
			item.put("content", "#4FC3F7");
			item.put("color", "#4FC3F7");
			item = appendItem(shades, item);
			item.put("title", "400");
			item.put("content", "#29B6F6");
			item.put("color", "#29B6F6");
			item = appendItem(shades, item);
			item.put("title", "500");
			item.put("content", "#03A9F4");
			item.put("color", "#03A9F4");
			item = appendItem(shades, item);
			item.put("title", "600");
			item.put("content", "#039BE5");
			item.put("color", "#039BE5");
			item = appendItem(shades, item);
			item.put("title", "700");
			item.put("content", "#0288D1");
			item.put("color", "#0288D1");
			item = appendItem(shades, item);
			item.put("title", "800");
			item.put("content", "#0277BD");
			item.put("color", "#0277BD");
			item = appendItem(shades, item);
			item.put("title", "900");
			item.put("content", "#01579B");
			item.put("color", "#01579B");
			item = appendItem(shades, item);
			item.put("title", "A100");
			item.put("content", "#80D8FF");
			item.put("color", "#80D8FF");
			item = appendItem(shades, item);
			item.put("title", "A200");
			item.put("content", "#40C4FF");
			item.put("color", "#40C4FF");
			item = appendItem(shades, item);
			item.put("title", "A400");
			item.put("content", "#00B0FF");
			item.put("color", "#00B0FF");
			item = appendItem(shades, item);
			item.put("title", "A700");
			item.put("content", "#0091EA");
			item.put("color", "#0091EA");
			shades.add(item);
		}
		// 青色, colors row 7. Tapping grade 900 here copies #006064.
		if (title.equals("青色")) {
			item = new HashMap<>();
			item.put("title", "50");
			item.put("content", "#E0F7FA");
			item.put("color", "#E0F7FA");
			item = appendItem(shades, item);
			item.put("title", "100");
			item.put("content", "#B2EBF2");
			item.put("color", "#B2EBF2");
			item = appendItem(shades, item);
			item.put("title", "200");
			item.put("content", "#80DEEA");
			item.put("color", "#80DEEA");
			item = appendItem(shades, item);
			item.put("title", "300");
			item.put("content", "#4DD0E1");
			item.put("color", "#4DD0E1");
			item = appendItem(shades, item);
			item.put("title", "400");
			item.put("content", "#26C6DA");
			item.put("color", "#26C6DA");
			item = appendItem(shades, item);
			item.put("title", "500");
			item.put("content", "#00BCD4");
			item.put("color", "#00BCD4");
			item = appendItem(shades, item);
			item.put("title", "600");
			item.put("content", "#00ACC1");
			item.put("color", "#00ACC1");
			item = appendItem(shades, item);
			item.put("title", "700");
			item.put("content", "#0097A7");
			item.put("color", "#0097A7");
			item = appendItem(shades, item);
			item.put("title", "800");
			item.put("content", "#00838F");
			item.put("color", "#00838F");
			item = appendItem(shades, item);
			item.put("title", "900");
			item.put("content", "#006064");
			item.put("color", "#006064");
			item = appendItem(shades, item);
			item.put("title", "A100");
			item.put("content", "#84FFFF");
			item.put("color", "#84FFFF");
			item = appendItem(shades, item);
			item.put("title", "A200");
			item.put("content", "#18FFFF");
			item.put("color", "#18FFFF");
			item = appendItem(shades, item);
			item.put("title", "A400");
			item.put("content", "#00E5FF");
			item.put("color", "#00E5FF");
			item = appendItem(shades, item);
			item.put("title", "A700");
			item.put("content", "#00B8D4");
			item.put("color", "#00B8D4");
			shades.add(item);
		}
		// 鸭绿, colors row 8, 14 rows. Grade 500 #009688 matches the colour list entry.
		if (title.equals("鸭绿")) {
			item = new HashMap<>();
			item.put("title", "50");
			item.put("content", "#E0F2F1");
			item.put("color", "#E0F2F1");
			item = appendItem(shades, item);
			item.put("title", "100");
			item.put("content", "#B2DFDB");
			item.put("color", "#B2DFDB");
			item = appendItem(shades, item);
			item.put("title", "200");
			item.put("content", "#80CBC4");
			item.put("color", "#80CBC4");
			item = appendItem(shades, item);
			item.put("title", "300");
			item.put("content", "#4DB6AC");
			item.put("color", "#4DB6AC");
			item = appendItem(shades, item);
			item.put("title", "400");
			item.put("content", "#26A69A");
			item.put("color", "#26A69A");
			item = appendItem(shades, item);
			item.put("title", "500");
			item.put("content", "#009688");
			item.put("color", "#009688");
			item = appendItem(shades, item);
			item.put("title", "600");
			item.put("content", "#00897B");
			item.put("color", "#00897B");
			item = appendItem(shades, item);
			item.put("title", "700");
			item.put("content", "#00796B");
			item.put("color", "#00796B");
			item = appendItem(shades, item);
			item.put("title", "800");
			item.put("content", "#00695C");
			item.put("color", "#00695C");
			item = appendItem(shades, item);
			item.put("title", "900");
			item.put("content", "#004D40");
			item.put("color", "#004D40");
			item = appendItem(shades, item);
			item.put("title", "A100");
			item.put("content", "#A7FFEB");
			item.put("color", "#A7FFEB");
			item = appendItem(shades, item);
			item.put("title", "A200");
			item.put("content", "#64FFDA");
			item.put("color", "#64FFDA");
			item = appendItem(shades, item);
			item.put("title", "A400");
			item.put("content", "#1DE9B6");
			item.put("color", "#1DE9B6");
			item = appendItem(shades, item);
			item.put("title", "A700");
			item.put("content", "#00BFA5");
			item.put("color", "#00BFA5");
			shades.add(item);
		}
		// 绿色, colors row 9. Its accent rows A100 to A700 occupy positions 10 to 13, ending at
		// #00C853.
		if (title.equals("绿色")) {
			item = new HashMap<>();
			item.put("title", "50");
			item.put("content", "#E8F5E9");
			item.put("color", "#E8F5E9");
			item = appendItem(shades, item);
			item.put("title", "100");
			item.put("content", "#C8E6C9");
			item.put("color", "#C8E6C9");
			item = appendItem(shades, item);
			item.put("title", "200");
			item.put("content", "#A5D6A7");
			item.put("color", "#A5D6A7");
			item = appendItem(shades, item);
			item.put("title", "300");
			item.put("content", "#81C784");
			item.put("color", "#81C784");
			item = appendItem(shades, item);
			item.put("title", "400");
			item.put("content", "#66BB6A");
			item.put("color", "#66BB6A");
			item = appendItem(shades, item);
			item.put("title", "500");
			item.put("content", "#4CAF50");
			item.put("color", "#4CAF50");
			item = appendItem(shades, item);
			item.put("title", "600");
			item.put("content", "#43A047");
			item.put("color", "#43A047");
			item = appendItem(shades, item);
			item.put("title", "700");
			item.put("content", "#388E3C");
			item.put("color", "#388E3C");
			item = appendItem(shades, item);
			item.put("title", "800");
			item.put("content", "#2E7D32");
			item.put("color", "#2E7D32");
			item = appendItem(shades, item);
			item.put("title", "900");
			item.put("content", "#1B5E20");
			item.put("color", "#1B5E20");
			item = appendItem(shades, item);
			item.put("title", "A100");
			item.put("content", "#B9F6CA");
			item.put("color", "#B9F6CA");
			item = appendItem(shades, item);
			item.put("title", "A200");
			item.put("content", "#69F0AE");
			item.put("color", "#69F0AE");
			item = appendItem(shades, item);
			item.put("title", "A400");
			item.put("content", "#00E676");
			item.put("color", "#00E676");
			item = appendItem(shades, item);
			item.put("title", "A700");
			item.put("content", "#00C853");
			item.put("color", "#00C853");
			shades.add(item);
		}
		// 亮绿, colors row 10, 14 rows. Grade 500 #8BC34A equals the colour row's color.
		if (title.equals("亮绿")) {
			item = new HashMap<>();
			item.put("title", "50");
			item.put("content", "#F1F8E9");
			item.put("color", "#F1F8E9");
			item = appendItem(shades, item);
			item.put("title", "100");
			item.put("content", "#DCEDC8");
			item.put("color", "#DCEDC8");
			item = appendItem(shades, item);
			item.put("title", "200");
			item.put("content", "#C5E1A5");
			item.put("color", "#C5E1A5");
			item = appendItem(shades, item);
			item.put("title", "300");
			item.put("content", "#AED581");
			item.put("color", "#AED581");
			item = appendItem(shades, item);
			item.put("title", "400");
			item.put("content", "#9CCC65");
			item.put("color", "#9CCC65");
			item = appendItem(shades, item);
			item.put("title", "500");
			item.put("content", "#8BC34A");
			item.put("color", "#8BC34A");
			item = appendItem(shades, item);
			item.put("title", "600");
			item.put("content", "#7CB342");
			item.put("color", "#7CB342");
			item = appendItem(shades, item);
			item.put("title", "700");
			item.put("content", "#689F38");
			item.put("color", "#689F38");
			item = appendItem(shades, item);
			item.put("title", "800");
			item.put("content", "#558B2F");
			item.put("color", "#558B2F");
			item = appendItem(shades, item);
			item.put("title", "900");
			item.put("content", "#33691E");
			item.put("color", "#33691E");
			item = appendItem(shades, item);
			item.put("title", "A100");
			item.put("content", "#CCFF90");
			item.put("color", "#CCFF90");
			item = appendItem(shades, item);
			item.put("title", "A200");
			item.put("content", "#B2FF59");
			item.put("color", "#B2FF59");
			item = appendItem(shades, item);
			item.put("title", "A400");
			item.put("content", "#76FF03");
			item.put("color", "#76FF03");
			item = appendItem(shades, item);
			item.put("title", "A700");
			item.put("content", "#64DD17");
			item.put("color", "#64DD17");
			shades.add(item);
		}
		// 青柠, colors row 11; grade 500 at position 5 is #CDDC39.
		if (title.equals("青柠")) {
			item = new HashMap<>();
			item.put("title", "50");
			item.put("content", "#F9FBE7");
			item.put("color", "#F9FBE7");
			item = appendItem(shades, item);
			item.put("title", "100");
			item.put("content", "#F0F4C3");
			item.put("color", "#F0F4C3");
			item = appendItem(shades, item);
			item.put("title", "200");
			item.put("content", "#E6EE9C");
			item.put("color", "#E6EE9C");
			item = appendItem(shades, item);
			item.put("title", "300");
			item.put("content", "#DCE775");
			item.put("color", "#DCE775");
			item = appendItem(shades, item);
			item.put("title", "400");
			item.put("content", "#D4E157");
			item.put("color", "#D4E157");
			item = appendItem(shades, item);
			item.put("title", "500");
			item.put("content", "#CDDC39");
			item.put("color", "#CDDC39");
			item = appendItem(shades, item);
			item.put("title", "600");
			item.put("content", "#C0CA33");
			item.put("color", "#C0CA33");
			item = appendItem(shades, item);
			item.put("title", "700");
			item.put("content", "#AFB42B");
			item.put("color", "#AFB42B");
			item = appendItem(shades, item);
			item.put("title", "800");
			item.put("content", "#9E9D24");
			item.put("color", "#9E9D24");
			item = appendItem(shades, item);
			item.put("title", "900");
			item.put("content", "#827717");
			item.put("color", "#827717");
			item = appendItem(shades, item);
			item.put("title", "A100");
			item.put("content", "#F4FF81");
			item.put("color", "#F4FF81");
			item = appendItem(shades, item);
			item.put("title", "A200");
			item.put("content", "#EEFF41");
			item.put("color", "#EEFF41");
			item = appendItem(shades, item);
			item.put("title", "A400");
			item.put("content", "#C6FF00");
			item.put("color", "#C6FF00");
			item = appendItem(shades, item);
			item.put("title", "A700");
			item.put("content", "#AEEA00");
			item.put("color", "#AEEA00");
			shades.add(item);
		}
		// 黄色, colors row 12, 14 rows. Its A200 row at position 11 is #FFFF00.
		if (title.equals("黄色")) {
			item = new HashMap<>();
			item.put("title", "50");
			item.put("content", "#FFFDE7");
			item.put("color", "#FFFDE7");
			item = appendItem(shades, item);
			item.put("title", "100");
			item.put("content", "#FFF9C4");
			item.put("color", "#FFF9C4");
			item = appendItem(shades, item);
			item.put("title", "200");
			item.put("content", "#FFF59D");
			item.put("color", "#FFF59D");
			item = appendItem(shades, item);
			item.put("title", "300");
			item.put("content", "#FFF176");
			item.put("color", "#FFF176");
			item = appendItem(shades, item);
			item.put("title", "400");
			item.put("content", "#FFEE58");
			item.put("color", "#FFEE58");
			item = appendItem(shades, item);
			item.put("title", "500");
			item.put("content", "#FFEB3B");
			item.put("color", "#FFEB3B");
			item = appendItem(shades, item);
			item.put("title", "600");
			item.put("content", "#FDD835");
			item.put("color", "#FDD835");
			item = appendItem(shades, item);
			item.put("title", "700");
			item.put("content", "#FBC02D");
			item.put("color", "#FBC02D");
			item = appendItem(shades, item);
			item.put("title", "800");
			item.put("content", "#F9A825");
			item.put("color", "#F9A825");
			item = appendItem(shades, item);
			item.put("title", "900");
			item.put("content", "#F57F17");
			item.put("color", "#F57F17");
			item = appendItem(shades, item);
			item.put("title", "A100");
			item.put("content", "#FFFF8D");
			item.put("color", "#FFFF8D");
			item = appendItem(shades, item);
			item.put("title", "A200");
			item.put("content", "#FFFF00");
			item.put("color", "#FFFF00");
			item = appendItem(shades, item);
			item.put("title", "A400");
			item.put("content", "#FFEA00");
			item.put("color", "#FFEA00");
			item = appendItem(shades, item);
			item.put("title", "A700");
			item.put("content", "#FFD600");
			item.put("color", "#FFD600");
			shades.add(item);
		}
		// 琥珀, colors row 13. Grade 500 #FFC107 matches the colour list entry.
		if (title.equals("琥珀")) {
			item = new HashMap<>();
			item.put("title", "50");
			item.put("content", "#FFF8E1");
			item.put("color", "#FFF8E1");
			item = appendItem(shades, item);
			item.put("title", "100");
			item.put("content", "#FFECB3");
			item.put("color", "#FFECB3");
			item = appendItem(shades, item);
			item.put("title", "200");
			item.put("content", "#FFE082");
			item.put("color", "#FFE082");
			item = appendItem(shades, item);
			item.put("title", "300");
			item.put("content", "#FFD54F");
			item.put("color", "#FFD54F");
			item = appendItem(shades, item);
			item.put("title", "400");
			item.put("content", "#FFCA28");
			item.put("color", "#FFCA28");
			item = appendItem(shades, item);
			item.put("title", "500");
			item.put("content", "#FFC107");
			item.put("color", "#FFC107");
			item = appendItem(shades, item);
			item.put("title", "600");
			item.put("content", "#FFB300");
			item.put("color", "#FFB300");
			item = appendItem(shades, item);
			item.put("title", "700");
			item.put("content", "#FFA000");
			item.put("color", "#FFA000");
			item = appendItem(shades, item);
			item.put("title", "800");
			item.put("content", "#FF8F00");
			item.put("color", "#FF8F00");
			item = appendItem(shades, item);
			item.put("title", "900");
			item.put("content", "#FF6F00");
			item.put("color", "#FF6F00");
			item = appendItem(shades, item);
			item.put("title", "A100");
			item.put("content", "#FFE57F");
			item.put("color", "#FFE57F");
			item = appendItem(shades, item);
			item.put("title", "A200");
			item.put("content", "#FFD740");
			item.put("color", "#FFD740");
			item = appendItem(shades, item);
			item.put("title", "A400");
			item.put("content", "#FFC400");
			item.put("color", "#FFC400");
			item = appendItem(shades, item);
			item.put("title", "A700");
			item.put("content", "#FFAB00");
			item.put("color", "#FFAB00");
			shades.add(item);
		}
		// 橙色, colors row 14, 14 rows; the last row, A700, is #FF6D00.
		if (title.equals("橙色")) {
			item = new HashMap<>();
			item.put("title", "50");
			item.put("content", "#FFF3E0");
			item.put("color", "#FFF3E0");
			item = appendItem(shades, item);
			item.put("title", "100");
			item.put("content", "#FFE0B2");
			item.put("color", "#FFE0B2");
			item = appendItem(shades, item);
			item.put("title", "200");
			item.put("content", "#FFCC80");
			item.put("color", "#FFCC80");
			item = appendItem(shades, item);
			item.put("title", "300");
			item.put("content", "#FFB74D");
			item.put("color", "#FFB74D");
			item = appendItem(shades, item);
			item.put("title", "400");
			item.put("content", "#FFA726");
			item.put("color", "#FFA726");
			item = appendItem(shades, item);
			item.put("title", "500");
			item.put("content", "#FF9800");
			item.put("color", "#FF9800");
			item = appendItem(shades, item);
			item.put("title", "600");
			item.put("content", "#FB8C00");
			item.put("color", "#FB8C00");
			item = appendItem(shades, item);
			item.put("title", "700");
			item.put("content", "#F57C00");
			item.put("color", "#F57C00");
			item = appendItem(shades, item);
			item.put("title", "800");
			item.put("content", "#EF6C00");
			item.put("color", "#EF6C00");
			item = appendItem(shades, item);
			item.put("title", "900");
			item.put("content", "#E65100");
			item.put("color", "#E65100");
			item = appendItem(shades, item);
			item.put("title", "A100");
			item.put("content", "#FFD180");
			item.put("color", "#FFD180");
			item = appendItem(shades, item);
			item.put("title", "A200");
			item.put("content", "#FFAB40");
			item.put("color", "#FFAB40");
			item = appendItem(shades, item);
			item.put("title", "A400");
			item.put("content", "#FF9100");
			item.put("color", "#FF9100");
			item = appendItem(shades, item);
			item.put("title", "A700");
			item.put("content", "#FF6D00");
			item.put("color", "#FF6D00");
			shades.add(item);
		}
		// 深橙, colors row 15. Grade 500 #FF5722 equals the colour row's color.
		if (title.equals("深橙")) {
			item = new HashMap<>();
			item.put("title", "50");
			item.put("content", "#FBE9E7");
			item.put("color", "#FBE9E7");
			item = appendItem(shades, item);
			item.put("title", "100");
			item.put("content", "#FFCCBC");
			item.put("color", "#FFCCBC");
			item = appendItem(shades, item);
			item.put("title", "200");
			item.put("content", "#FFAB91");
			item.put("color", "#FFAB91");
			item = appendItem(shades, item);
			item.put("title", "300");
			item.put("content", "#FF8A65");
			item.put("color", "#FF8A65");
			item = appendItem(shades, item);
			item.put("title", "400");
			item.put("content", "#FF7043");
			item.put("color", "#FF7043");
			item = appendItem(shades, item);
			item.put("title", "500");
			item.put("content", "#FF5722");
			item.put("color", "#FF5722");
			item = appendItem(shades, item);
			item.put("title", "600");
			item.put("content", "#F4511E");
			item.put("color", "#F4511E");
			item = appendItem(shades, item);
			item.put("title", "700");
			item.put("content", "#E64A19");
			item.put("color", "#E64A19");
			item = appendItem(shades, item);
			item.put("title", "800");
			item.put("content", "#D84315");
			item.put("color", "#D84315");
			item = appendItem(shades, item);
			item.put("title", "900");
			item.put("content", "#BF360C");
			item.put("color", "#BF360C");
			item = appendItem(shades, item);
			item.put("title", "A100");
			item.put("content", "#FF9E80");
			item.put("color", "#FF9E80");
			item = appendItem(shades, item);
			item.put("title", "A200");
			item.put("content", "#FF6E40");
			item.put("color", "#FF6E40");
			item = appendItem(shades, item);
			item.put("title", "A400");
			item.put("content", "#FF3D00");
			item.put("color", "#FF3D00");
			item = appendItem(shades, item);
			item.put("title", "A700");
			item.put("content", "#DD2C00");
			item.put("color", "#DD2C00");
			shades.add(item);
		}
		// 棕色, colors row 16. It has only the ten numbered grades 50 to 900 and no A rows, so this
		// block stores 10 rows and ends with a plain add of grade 900.
		if (title.equals("棕色")) {
			item = new HashMap<>();
			item.put("title", "50");
			item.put("content", "#EFEBE9");
			item.put("color", "#EFEBE9");
			item = appendItem(shades, item);
			item.put("title", "100");
			item.put("content", "#D7CCC8");
			item.put("color", "#D7CCC8");
			item = appendItem(shades, item);
			item.put("title", "200");
			item.put("content", "#BCAAA4");
			item.put("color", "#BCAAA4");
			item = appendItem(shades, item);
			item.put("title", "300");
			item.put("content", "#A1887F");
			item.put("color", "#A1887F");
			item = appendItem(shades, item);
			item.put("title", "400");
			item.put("content", "#8D6E63");
			item.put("color", "#8D6E63");
			item = appendItem(shades, item);
			item.put("title", "500");
			item.put("content", "#795548");
			item.put("color", "#795548");
			item = appendItem(shades, item);
			item.put("title", "600");
			item.put("content", "#6D4C41");
			item.put("color", "#6D4C41");
			item = appendItem(shades, item);
			item.put("title", "700");
			item.put("content", "#5D4037");
			item.put("color", "#5D4037");
			item = appendItem(shades, item);
			item.put("title", "800");
			item.put("content", "#4E342E");
			item.put("color", "#4E342E");
			item = appendItem(shades, item);
			item.put("title", "900");
			item.put("content", "#3E2723");
			item.put("color", "#3E2723");
			shades.add(item);
		}
		// 灰色, colors row 17. It also has 10 rows ending at grade 900; grade 500, #9E9E9E, sits at
		// position 5 like the other blocks.
		if (title.equals("灰色")) {
			item = new HashMap<>();
			item.put("title", "50");
			item.put("content", "#FAFAFA");
			item.put("color", "#FAFAFA");
			item = appendItem(shades, item);
			item.put("title", "100");
			item.put("content", "#F5F5F5");
			item.put("color", "#F5F5F5");
			item = appendItem(shades, item);
			item.put("title", "200");
			item.put("content", "#EEEEEE");
			item.put("color", "#EEEEEE");
			item = appendItem(shades, item);
			item.put("title", "300");
			item.put("content", "#E0E0E0");
			item.put("color", "#E0E0E0");
			item = appendItem(shades, item);
			item.put("title", "400");
			item.put("content", "#BDBDBD");
			item.put("color", "#BDBDBD");
			item = appendItem(shades, item);
			item.put("title", "500");
			item.put("content", "#9E9E9E");
			item.put("color", "#9E9E9E");
			item = appendItem(shades, item);
			item.put("title", "600");
			item.put("content", "#757575");
			item.put("color", "#757575");
			item = appendItem(shades, item);
			item.put("title", "700");
			item.put("content", "#616161");
			item.put("color", "#616161");
			item = appendItem(shades, item);
			item.put("title", "800");
			item.put("content", "#424242");
			item.put("color", "#424242");
			item = appendItem(shades, item);
			item.put("title", "900");
			item.put("content", "#212121");
			item.put("color", "#212121");
			shades.add(item);
		}
		// 蓝灰, colors row 18, the last entry. It has 10 rows with no A grades, and grade 500
		// #607D8B matches the colour list.
		if (title.equals("蓝灰")) {
			item = new HashMap<>();
			item.put("title", "50");
			item.put("content", "#ECEFF1");
			item.put("color", "#ECEFF1");
			item = appendItem(shades, item);
			item.put("title", "100");
			item.put("content", "#CFD8DC");
			item.put("color", "#CFD8DC");
			item = appendItem(shades, item);
			item.put("title", "200");
			item.put("content", "#B0BEC5");
			item.put("color", "#B0BEC5");
			item = appendItem(shades, item);
			item.put("title", "300");
			item.put("content", "#90A4AE");
			item.put("color", "#90A4AE");
			item = appendItem(shades, item);
			item.put("title", "400");
			item.put("content", "#78909C");
			item.put("color", "#78909C");
			item = appendItem(shades, item);
			item.put("title", "500");
			item.put("content", "#607D8B");
			item.put("color", "#607D8B");
			item = appendItem(shades, item);
			item.put("title", "600");
			item.put("content", "#546E7A");
			item.put("color", "#546E7A");
			item = appendItem(shades, item);
			item.put("title", "700");
			item.put("content", "#455A64");
			item.put("color", "#455A64");
			item = appendItem(shades, item);
			item.put("title", "800");
			item.put("content", "#37474F");
			item.put("color", "#37474F");
			item = appendItem(shades, item);
			item.put("title", "900");
			item.put("content", "#263238");
			item.put("color", "#263238");
			shades.add(item);
		}
		// A new ShadeAdapter is created on every call over the same shades list; setAdapter below
		// replaces the previous one in the view.
		BaseListAdapter shadeAdapter = new ShadeAdapter(shades);
		// An anonymous listener, so it can carry its own copyContent helper. Inside it, this is
		// the listener, which is why the helper uses MaterialColorActivity.this for the toasts.
		shadeAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View v, int position, Object data) {
				// Raw HashMap cast: data must be one of the shade rows, or a ClassCastException is
				// thrown here.
				copyContent(v, position, (HashMap) data);
			}
				// Copies the row's content, for example #FFEBEE for red grade 50, to the clipboard
				// as plain text. v and position are not used.
				public void copyContent(View v, int position, HashMap<String, Object> data) {
					try {
						// Any exception from here through the first toast, including a
						// NullPointerException if the manager is null, goes to the catch, which
						// logs it and shows the second toast instead.
						ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
						// String.valueOf makes a row without content copy the text null instead of
						// throwing. The first argument of newPlainText is the clip's label, not
						// the copied text.
						cmb.setPrimaryClip(ClipData.newPlainText("label", String.valueOf(data.get("content"))));
						// Reached only when setPrimaryClip returned without throwing.
						Toast.makeText(MaterialColorActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
					} catch (Exception e) {
						// Prints the stack trace, then falls through to the failure toast; the
						// exception is not rethrown.
						e.printStackTrace();
						Toast.makeText(MaterialColorActivity.this, "复制失败", Toast.LENGTH_SHORT).show();
					}
				}
			});
		// Same delayed-transition step as for the colour list, so swapping in the new shade rows
		// is animated.
		TransitionManager.beginDelayedTransition(shadeList, new AutoTransition());
		// Attaching the fresh adapter makes the list show the rows just built for the selected
		// colour.
		shadeList.setAdapter(shadeAdapter);
	}
}

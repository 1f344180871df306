/*
 * Builds a tabbed game list whose tabs are categories the user picks from a filter dialog.
 * onCreate inflates the layout and caches the views, then loadData parses an embedded JSON
 * catalogue into filterItems, seeds the pager adapter with one category and links the TabLayout to
 * the ViewPager2. The floating button opens a dialog with one chip per filterItems entry. Each
 * chip's FilterChipListener reaches back through getAdapter and getDialog to append its category
 * as a new tab and close the dialog. Reselecting the current tab removes that category again, and
 * each tab's title is read from its category map's name entry.
 */
package com.app.htgjx2026.View.App;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityGamesBinding;
import unnamed.GamesPagerAdapter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class GamesActivity extends BaseActivity {
    public ActivityGamesBinding binding;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public ExtendedFloatingActionButton fab;
    /**
     * Created in loadData and read by FilterChipListener through getAdapter; it stays null if the
     * embedded JSON fails to parse before the adapter line is reached.
     */
    public GamesPagerAdapter adapter;
    public List tagList = new ArrayList();
    public List cateNames = new ArrayList();
    /**
     * One HashMap per selectable filter, holding an Integer under id and a String under name;
     * loadData fills it once, and showFilterDialog reads it in order to build its chips.
     */
    public ArrayList filterItems = new ArrayList();
    /**
     * The filter dialog most recently built; each showFilterDialog call replaces it, so getDialog
     * hands FilterChipListener the dialog currently on screen.
     */
    public AlertDialog dialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGamesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // bindViews has to run before loadData, because loadData uses the viewPager, tabLayout and
        // fab fields that bindViews sets.
        bindViews();
        loadData();
    }

    /**
     * Static accessor through which FilterChipListener reaches the adapter of the activity it was
     * constructed with.
     */
    public static GamesPagerAdapter getAdapter(GamesActivity activity) {
        return activity.adapter;
    }

    /**
     * Static accessor through which FilterChipListener reaches the dialog to dismiss after adding
     * a category.
     */
    public static AlertDialog getDialog(GamesActivity activity) {
        return activity.dialog;
    }

    /**
     * Copies the binding's views into fields so loadData and the tab listeners can use them
     * without going through the binding.
     */
    private void bindViews() {
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;
        fab = binding.fab;
    }

    /**
     * Parses the embedded catalogue and wires the pager. filterItems receives the orderList
     * entries first, then every appTypes entry of every cateList group in group order, flattened
     * with no group boundary. With 3 order entries plus groups of 16, 31, 18 and 11 types, that
     * gives 79 entries, and so 79 chips in the dialog.
     */
    private void loadData() {
        String appListJson = """
    {
        "msg": "",
        "orderList": [
            {
                "orderType": 1,
                "name": "最近更新"
            },
            {
                "orderType": 2,
                "name": "最新游戏"
            },
            {
                "orderType": 3,
                "name": "最多下载"
            }
        ],
        "tags": [
            {
                "tagVoInfos": [
                    {
                        "tagId": 1,
                        "tagName": "MOD"
                    },
                    {
                        "tagId": 2,
                        "tagName": "原版"
                    }
                ],
                "isMoreSelect": 0,
                "title": "游戏性质"
            },
            {
                "tagVoInfos": [
                    {
                        "tagId": 3,
                        "tagName": "无需联网"
                    },
                    {
                        "tagId": 4,
                        "tagName": "需要联网"
                    },
                    {
                        "tagId": 5,
                        "tagName": "免谷歌服务"
                    },
                    {
                        "tagId": 6,
                        "tagName": "需谷歌服务"
                    }
                ],
                "isMoreSelect": 0,
                "title": "网络环境"
            },
            {
                "tagVoInfos": [
                    {
                        "tagId": 7,
                        "tagName": "中文"
                    },
                    {
                        "tagId": 8,
                        "tagName": "英文"
                    },
                    {
                        "tagId": 9,
                        "tagName": "其他"
                    }
                ],
                "isMoreSelect": 0,
                "title": "游戏语言"
            },
            {
                "tagVoInfos": [
                    {
                        "tagId": 11,
                        "tagName": "100M以下"
                    },
                    {
                        "tagId": 12,
                        "tagName": "100M-300M"
                    },
                    {
                        "tagId": 13,
                        "tagName": "300M-500M"
                    },
                    {
                        "tagId": 14,
                        "tagName": "500M-1G"
                    },
                    {
                        "tagId": 15,
                        "tagName": "1G以上"
                    }
                ],
                "isMoreSelect": 1,
                "title": "游戏大小"
            },
            {
                "tagVoInfos": [
                    {
                        "tagId": 16,
                        "tagName": "国外游戏"
                    },
                    {
                        "tagId": 17,
                        "tagName": "国内游戏"
                    }
                ],
                "isMoreSelect": 0,
                "title": "特殊"
            }
        ],
        "cateList": [
            {
                "appTypes": [
                    {
                        "type_id": 1,
                        "type_name": "编辑推荐"
                    },
                    {
                        "type_id": 113,
                        "type_name": "Netflix"
                    },
                    {
                        "type_id": 7,
                        "type_name": "MOD菜单"
                    },
                    {
                        "type_id": 2,
                        "type_name": "Steam移植"
                    },
                    {
                        "type_id": 114,
                        "type_name": "秒玩"
                    },
                    {
                        "type_id": 3,
                        "type_name": "独立游戏"
                    },
                    {
                        "type_id": 4,
                        "type_name": "汉化"
                    },
                    {
                        "type_id": 5,
                        "type_name": "高画质"
                    },
                    {
                        "type_id": 6,
                        "type_name": "端游移植"
                    },
                    {
                        "type_id": 8,
                        "type_name": "硬核"
                    },
                    {
                        "type_id": 9,
                        "type_name": "烧脑"
                    },
                    {
                        "type_id": 10,
                        "type_name": "玩梗"
                    },
                    {
                        "type_id": 11,
                        "type_name": "魔性"
                    },
                    {
                        "type_id": 21,
                        "type_name": "IO游戏"
                    },
                    {
                        "type_id": 13,
                        "type_name": "时间杀"
                    },
                    {
                        "type_id": 110,
                        "type_name": "UP自制"
                    }
                ],
                "isMoreSelect": 1,
                "seq": 1,
                "name": "特色",
                "id": 1
            },
            {
                "appTypes": [
                    {
                        "type_id": 14,
                        "type_name": "模拟"
                    },
                    {
                        "type_id": 15,
                        "type_name": "经营"
                    },
                    {
                        "type_id": 103,
                        "type_name": "驾驶"
                    },
                    {
                        "type_id": 16,
                        "type_name": "闯关"
                    },
                    {
                        "type_id": 17,
                        "type_name": "策略"
                    },
                    {
                        "type_id": 18,
                        "type_name": "动作"
                    },
                    {
                        "type_id": 84,
                        "type_name": "冒险"
                    },
                    {
                        "type_id": 19,
                        "type_name": "角色扮演"
                    },
                    {
                        "type_id": 20,
                        "type_name": "塔防"
                    },
                    {
                        "type_id": 22,
                        "type_name": "FPS"
                    },
                    {
                        "type_id": 74,
                        "type_name": "竞速"
                    },
                    {
                        "type_id": 23,
                        "type_name": "推理"
                    },
                    {
                        "type_id": 24,
                        "type_name": "射击"
                    },
                    {
                        "type_id": 85,
                        "type_name": "空战"
                    },
                    {
                        "type_id": 25,
                        "type_name": "格斗"
                    },
                    {
                        "type_id": 26,
                        "type_name": "生存"
                    },
                    {
                        "type_id": 27,
                        "type_name": "回合制"
                    },
                    {
                        "type_id": 28,
                        "type_name": "卡牌"
                    },
                    {
                        "type_id": 29,
                        "type_name": "竞技"
                    },
                    {
                        "type_id": 30,
                        "type_name": "跑酷"
                    },
                    {
                        "type_id": 31,
                        "type_name": "即时战略"
                    },
                    {
                        "type_id": 32,
                        "type_name": "Roguelike"
                    },
                    {
                        "type_id": 33,
                        "type_name": "解谜"
                    },
                    {
                        "type_id": 34,
                        "type_name": "合成"
                    },
                    {
                        "type_id": 35,
                        "type_name": "沙盒"
                    },
                    {
                        "type_id": 36,
                        "type_name": "养成"
                    },
                    {
                        "type_id": 37,
                        "type_name": "放置"
                    },
                    {
                        "type_id": 38,
                        "type_name": "消除"
                    },
                    {
                        "type_id": 39,
                        "type_name": "多人"
                    },
                    {
                        "type_id": 40,
                        "type_name": "战棋"
                    },
                    {
                        "type_id": 102,
                        "type_name": "街机"
                    }
                ],
                "isMoreSelect": 1,
                "seq": 2,
                "name": "玩法",
                "id": 2
            },
            {
                "appTypes": [
                    {
                        "type_id": 42,
                        "type_name": "赛车"
                    },
                    {
                        "type_id": 43,
                        "type_name": "战争"
                    },
                    {
                        "type_id": 44,
                        "type_name": "火柴人"
                    },
                    {
                        "type_id": 45,
                        "type_name": "狩猎"
                    },
                    {
                        "type_id": 46,
                        "type_name": "侠客江湖"
                    },
                    {
                        "type_id": 47,
                        "type_name": "逃脱"
                    },
                    {
                        "type_id": 48,
                        "type_name": "体育"
                    },
                    {
                        "type_id": 49,
                        "type_name": "僵尸"
                    },
                    {
                        "type_id": 50,
                        "type_name": "地牢"
                    },
                    {
                        "type_id": 51,
                        "type_name": "三国"
                    },
                    {
                        "type_id": 52,
                        "type_name": "开放世界"
                    },
                    {
                        "type_id": 53,
                        "type_name": "恋爱"
                    },
                    {
                        "type_id": 54,
                        "type_name": "二次元"
                    },
                    {
                        "type_id": 55,
                        "type_name": "少女"
                    },
                    {
                        "type_id": 56,
                        "type_name": "末日"
                    },
                    {
                        "type_id": 104,
                        "type_name": "音乐"
                    },
                    {
                        "type_id": 101,
                        "type_name": "烹饪"
                    },
                    {
                        "type_id": 105,
                        "type_name": "剧情"
                    }
                ],
                "isMoreSelect": 1,
                "seq": 3,
                "name": "题材",
                "id": 3
            },
            {
                "appTypes": [
                    {
                        "type_id": 57,
                        "type_name": "休闲"
                    },
                    {
                        "type_id": 58,
                        "type_name": "治愈"
                    },
                    {
                        "type_id": 60,
                        "type_name": "像素"
                    },
                    {
                        "type_id": 61,
                        "type_name": "水墨"
                    },
                    {
                        "type_id": 62,
                        "type_name": "简约"
                    },
                    {
                        "type_id": 63,
                        "type_name": "恐怖惊悚"
                    },
                    {
                        "type_id": 64,
                        "type_name": "国风"
                    },
                    {
                        "type_id": 65,
                        "type_name": "减压"
                    },
                    {
                        "type_id": 66,
                        "type_name": "卡通"
                    },
                    {
                        "type_id": 67,
                        "type_name": "文字"
                    },
                    {
                        "type_id": 12,
                        "type_name": "怀旧"
                    }
                ],
                "isMoreSelect": 1,
                "seq": 4,
                "name": "风格",
                "id": 4
            }
        ],
        "cateMostSelectCount": 3,
        "status": 1
    }""";

        try {
            // A missing key or a wrong value type throws JSONException, which skips the rest of
            // the try block; filterItems is then left partly filled and no adapter is set.
            JSONObject jsonObject = new JSONObject(appListJson);

            // 解析 orderList 部分的数据
            JSONArray orderListArray = jsonObject.getJSONArray("orderList");
            for (int i = 0; i < orderListArray.length(); i++) {
                JSONObject orderItem = orderListArray.getJSONObject(i);
                // orderType becomes the entry's id, so these ids share one number space with
                // type_id. orderType 1 and type_id 1 both produce id 1, which means filterItems
                // can hold duplicate ids.
                int orderType = orderItem.getInt("orderType");
                String name = orderItem.getString("name");

                // 将数据存入 filterItems 列表中
                HashMap<String, Object> map = new HashMap<>();
                map.put("id", orderType);
                map.put("name", name);
                filterItems.add(map);
            }
            // From each cateList group, only the appTypes entries are copied into filterItems, not
            // the group's own fields.
            JSONArray cateListArray = jsonObject.getJSONArray("cateList");
            for (int i = 0; i < cateListArray.length(); i++) {
                JSONObject orderItem = cateListArray.getJSONObject(i);
                JSONArray appTypesArray = orderItem.getJSONArray("appTypes");
                for (int j = 0; j < appTypesArray.length(); j++) {
                    JSONObject appTypesItem = appTypesArray.getJSONObject(j);
                    // type_id is stored as an Integer here. showFilterDialog later turns it into a
                    // String, so 33 becomes "33".
                    int typeId = appTypesItem.getInt("type_id");
                    String type_name = appTypesItem.getString("type_name");

                    // 将数据存入 filterItems 列表中
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("id", typeId);
                    map.put("name", type_name);
                    filterItems.add(map);
                }
            }

            // The pager starts with a single category whose id is already the String "33". This
            // matches the String form in which chip ids reach addCategory.
            ArrayList<HashMap<String, Object>> catesList = new ArrayList<>();
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", "33");
            map.put("name", "全部");
            catesList.add(map);
            // 设置适配器
            adapter = new GamesPagerAdapter(this, catesList);
            viewPager.setAdapter(adapter);

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    int position = tab.getPosition();
                    // Only positions inside adapter.categories are removed. With just the seeded
                    // category, reselecting tab 0 passes the check because 0 < 1, so even that
                    // first category can be removed.
                    if (position >= 0 && position < adapter.categories.size()) {
                        adapter.removeCategory(position);
                    }
                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Smooth-scrolls the pager to the page of the tapped tab.
                    viewPager.setCurrentItem(tab.getPosition(), true);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }
            });

            // TabLayoutMediator keeps tabs and pages in step and labels each tab through
            // setTabTitle. attach must come after setAdapter, because it throws
            // IllegalStateException when the ViewPager2 has no adapter.
            com.google.android.material.tabs.TabLayoutMediator t = new com.google.android.material.tabs.TabLayoutMediator(tabLayout, viewPager,
                    (tab, position) -> setTabTitle(tab, position)
            );
            t.attach();


        } catch (JSONException e) {
            // On a parse failure the stack trace is printed, and the screen carries on without an
            // adapter or a mediator.
            e.printStackTrace();
        }

        // Registered outside the try, so the button gets its listener whether or not parsing
        // succeeded.
        fab.setOnClickListener(v -> showFilterDialog(v));
    }
    /**
     * Reads the name entry of the category map at the given position. String.valueOf turns a
     * missing name into the text "null" instead of failing, but an element that is not a HashMap
     * throws ClassCastException.
     */
    public final void setTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(String.valueOf(((HashMap) adapter.categories.get(position)).get("name")));
    }
    /**
     * Builds a new dialog on every tap and inflates the layout afresh, so chips are added to a new
     * group each time rather than piling up in an old one.
     */
    private void showFilterDialog(View v) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(GamesActivity.this);

        View inflate = getLayoutInflater().inflate(R.layout.dialog_game_fl, null);
        ChipGroup cg = inflate.findViewById(R.id.fl_list);

        // One chip per filterItems entry in list order, so the order-type chips come before the
        // category type chips.
        for (int i = 0; i < filterItems.size(); i++) {
            // With attachToRoot set to false, the chip gets ChipGroup layout params but is not
            // added yet; it is added explicitly once its listener is set. The cast requires
            // item_tool_chip's root to be a Chip.
            Chip chip = (Chip) getLayoutInflater().inflate(R.layout.item_tool_chip, cg, false);
            chip.setText(String.valueOf(((HashMap) filterItems.get(i)).get("name")));
            // OnClick
            String finalId = String.valueOf(((HashMap) filterItems.get(i)).get("id"));

            // The listener is given the chip itself, so the category name is read from the chip's
            // text at click time.
            chip.setOnClickListener(new FilterChipListener(GamesActivity.this, chip, finalId));

            cg.addView(chip);
        }

        builder.setView(inflate).setTitle("选择分类");
        // Stored before show, so FilterChipListener can dismiss this exact dialog through
        // getDialog.
        dialog = builder.create();
        dialog.show();
    }

}

/*
 * Shows anniversary categories as tabs over a ViewPager. On creation it opens the DAO and seeds
 * three default categories when none are stored. It then builds the tab list from two fixed
 * entries with negative ids (-1 and -2), followed by the stored categories. refreshCategories
 * rebuilds that list, the adapter and the TabLayoutMediator together, and runs again after each
 * category is added from the options-menu dialog. The add button opens the event editor, and the
 * mediator and DAO are released in onDestroy.
 */
package com.app.htgjx2026.View.Tool.DailyLife.Anniversary;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityAnniversaryBinding;
import unnamed.AnniversaryCategoryAdapter;
import unnamed.AnniversaryDao;
import unnamed.AppUtils;

public class AnniversaryActivity extends BaseActivity {

    public ActivityAnniversaryBinding binding;
    public AnniversaryDao dbHelper;
    public AnniversaryCategoryAdapter adapter;
    public TabLayoutMediator tabLayoutMediator;

    /**
     * The fixed entries use negative ids so they cannot clash with stored ids. Arrays.asList
     * returns a fixed-size list, so refreshCategories copies it before appending to it.
     */
    public final List<Map<String, Object>> allCategories = Arrays.asList(
            makeCategory(-1, "所有"),
            makeCategory(-2, "置顶")
    );

    /**
     * Replaced wholesale on each refresh; the adapter and setTabText both read this same list, so
     * tab positions line up with pages.
     */
    public List<Map<String, Object>> categories = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAnniversaryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 初始化数据库
        dbHelper = new AnniversaryDao(this);
        // The DAO must be open before any category query or insert below.
        dbHelper.open();

        // 检查是否有分类，没有则创建默认分类
        if (dbHelper.getCategories().isEmpty()) {
            dbHelper.insertCategory("生日");
            dbHelper.insertCategory("节日");
            dbHelper.insertCategory("纪念");
        }

        // 初始化UI
        setupToolbar();
        // setupToolbar already called refreshCategories, which is why the database must be opened
        // and seeded before it.
        setListeners();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("倒数日");
        }

        // 加载分类数据并设置ViewPager和TabLayout
        refreshCategories();
    }

    private void setListeners() {
        // 添加按钮点击事件
        binding.addButton.setOnClickListener(this::onAddClick);
    }

    // 添加按钮点击事件
    private void onAddClick(View view) {
        AnniversaryAddActivity.launch(this);
    }

    public static void onNeutralClick(View view) {
        // no-op
    }

    public static void onCancelClick(View view) {
        // no-op
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_days, menu);
        return true;
    }

    // 添加分类到数据库
    public final void addCategory(String name) {
        // A return value of -1 is treated as a failed insert; anything else counts as success and
        // triggers a rebuild of the tabs.
        long result = dbHelper.insertCategory(name);
        if (result != -1) {
            Toast.makeText(this, "分类添加成功", Toast.LENGTH_SHORT).show();
            // 重新加载分类并刷新ViewPager
            refreshCategories();
        } else {
            Toast.makeText(this, "添加分类失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 创建一个分类Map对象
     */
    public final Map<String, Object> makeCategory(long id, String name) {
        Map<String, Object> category = new HashMap<>();
        category.put("id", id);
        category.put("name", name);
        return category;
    }

    /**
     * 设置Tab文本的回调方法
     */
    public final void setTabText(TabLayout.Tab tab, int position) {
        // 设置Tab的文本
        Map<String, Object> category = categories.get(position);
        // Position 0 is the first fixed entry, 1 the second, and 2 onward the stored categories in
        // DAO order.
        String text = (String) category.get("name");
        tab.setText(text);
    }
    /**
     * 确认添加分类的回调方法
     */
    public final void onConfirmCategory(View view) {
        // The entered name is read from the view's tag, not from a text field; a null or empty tag
        // is rejected.
        String v = (String) view.getTag();
        if (!TextUtils.isEmpty(v)) {
            addCategory(v);
        } else {
            Toast.makeText(this, "分类名称不能为空", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * 刷新分类列表并更新ViewPager和TabLayout
     */
    public final void refreshCategories() {
        // 从数据库获取所有用户分类
        ArrayList<HashMap<String, Object>> userCategories = dbHelper.getCategories();

        // 合并系统预设分类和用户自定义分类
        categories = new ArrayList<>(allCategories);
        categories.addAll(userCategories);

        // 设置ViewPager适配器
        adapter = new AnniversaryCategoryAdapter(this, categories);
        binding.viewPager.setAdapter(adapter);

        // 重新设置TabLayout
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }

        tabLayoutMediator = new TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
                (tab, position) -> setTabText(tab, position)
        );
        tabLayoutMediator.attach();
    }
    public final void showAddCategoryDialog() {
        // Only the positive button does anything, passing the view to onConfirmCategory; the
        // neutral and cancel handlers are no-ops.
        AppUtils.showInputDialog(this, "添加新分类",
                "请填写你要添加的分类",
                true,
                "确定", "取消",
                null,
                this::onConfirmCategory,
                AnniversaryActivity::onNeutralClick,
                AnniversaryActivity::onCancelClick);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (item.getItemId() == R.id.add_category) {
            showAddCategoryDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The mediator is detached before the DAO is closed; both checks guard against onCreate
        // having failed before they were set.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        if (dbHelper != null) {
            dbHelper.close();
        }
    }
}

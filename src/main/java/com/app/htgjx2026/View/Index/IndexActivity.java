/*
 * Hosts the main screen: a five-page ViewPager2 driven by a bottom navigation bar, mirrored by a
 * drawer and by a toolbar menu whose visible items follow the current page. On creation it binds
 * views, builds the pages, picks the start page from a preference and sends two GETs. The
 * decrypted body of the first goes to RemoteConfig. The decrypted JSON of the second fills the
 * public static URL and notice fields that other screens read, and these stay null until it is
 * parsed. The lock item toggles hidden tools on the tool page, either at once or after a task run
 * by AsyncTaskRunner.
 */
package com.app.htgjx2026.View.Index;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.viewpager2.widget.ViewPager2;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.Download.DownloadActivity;
import com.app.htgjx2026.R;
import com.app.htgjx2026.View.BrowserActivity;
import com.app.htgjx2026.View.SettingsActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityIndexBinding;
import unnamed.AppUtils;
import unnamed.AsyncTaskRunner;
import unnamed.PreferenceUtils;
import unnamed.Rc4Cipher;
import unnamed.HttpClient;
import unnamed.PermissionHelper;
import unnamed.HttpCallback;
import unnamed.TabPagerAdapter;
import unnamed.RemoteConfig;

public class IndexActivity extends BaseActivity {

    /**
     * Shared JSON headers sent with both configuration GETs; the map is static, so every instance
     * uses the same one.
     */
    public static final Map<String, String> headers = new HashMap<>();
    static {
        headers.put("Accept", "application/json");
        headers.put("Content-Type", "application/json; charset=utf-8");
    }

    public ActivityIndexBinding binding;

    public MaterialToolbar toolbar;
    public AppBarLayout appBar;
    public DrawerLayout drawer;
    public NavigationView navigationView;
    /**
     * Static, so it holds the bar of the most recently created instance.
     */
    public static BottomNavigationView bottomNavigation;
    public ViewPager2 viewPager;
    public CoordinatorLayout coordinatorLayout;

    public WarehouseFragment warehouseFragment;
    public ForumFragment forumFragment;

    /**
     * Replaced by the config's "lanzou" entry once fetchConfig has parsed that far.
     */
    public static String emptyString = "";
    /**
     * These are filled only by fetchConfig from the remote config, and all stay null if that
     * request fails or its JSON lacks a key that is read earlier.
     */
    public static String notice;
    public static String rollNoticeEnabled;
    public static String rollNotice;
    public static String feedbackUrl;
    public static String groupUrl;
    public static String updateUrl;
    public static String sponsorUrl;
    public static String warehouseUrl;
    public static String permanentUrl;
    public static String taskUrl;
    public static String taskToolUrl;
    public static String shopUrl;
    public static String forumUrl;
    public static String toolUrl;
    public static String friendUrl;
    /** Runs the tasks of the tools that need one first (ToolActions). */
    public static Executor executor = Executors.newSingleThreadExecutor();

    public MenuItem lockItem;
    public MenuItem settingsItem;
    public MenuItem downloadItem;
    public MenuItem searchItem;
    /**
     * The list order fixes the page indices used everywhere else: 0 home, 1 tool, 2 warehouses, 3
     * forum, 4 account; tabs.get(1) is cast to ToolFragment.
     */
    public ArrayList<Fragment> tabs = new ArrayList<>();
    public HomeFragment homeFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated first because bindViews and setupUi read its views, so this
        // order must be kept.
        binding = ActivityIndexBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bindViews();
        setupUi();
    }

    private void bindViews() {
        toolbar = binding.toolbar;
        appBar = binding.appBar;
        drawer = binding.drawerLayout;
        navigationView = binding.navView;
        bottomNavigation = binding.bottomNavigation;
        viewPager = binding.viewPager;
        coordinatorLayout = binding.coordinatorLayout;
        // The home and warehouse fragments are created here, before any page exists, so
        // fetchConfig can reach them through the static getters even when their views are not
        // built yet.
        homeFragment = new HomeFragment();
        warehouseFragment = new WarehouseFragment();
        forumFragment = new ForumFragment();
    }

    private void setupUi() {
        if (bottomNavigation != null) {
            // With the preference on, the bar hides on scroll. With it off, the behaviour is
            // removed and the bar is moved back to zero, so a bar left hidden earlier reappears.
            boolean hideOnScroll = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("bottom_hide_preference", false);
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) bottomNavigation.getLayoutParams();
            if (hideOnScroll) {
                lp.setBehavior(new HideBottomViewOnScrollBehavior<>());
            } else {
                lp.setBehavior(null);
                bottomNavigation.animate().translationY(0).start();
            }
            bottomNavigation.setLayoutParams(lp);
        }

        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(this::openDrawer);

        // shift the content along with the sliding drawer
        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override public void onDrawerClosed(View v) { coordinatorLayout.setTranslationX(0f); }
            @Override public void onDrawerSlide(View v, float slideOffset) {
                // The content follows the drawer edge: a 300-pixel drawer at slideOffset 0.5 moves
                // it 150 pixels, and closing the drawer resets it to zero.
                float translation = v.getWidth() * slideOffset;
                coordinatorLayout.setTranslationX(translation);
            }
        });

        tabs = new ArrayList<>();
        tabs.add(homeFragment);
        tabs.add(new ToolFragment());

        tabs.add(new WarehousesFragment());
        tabs.add(forumFragment);
        tabs.add(new MyFragment());

        TabPagerAdapter adapter = new TabPagerAdapter(this, tabs);
        // A limit equal to the page count keeps all five pages created and retained, so their
        // views are built up front and survive page switches.
        viewPager.setOffscreenPageLimit(tabs.size());
        viewPager.setAdapter(adapter);
        // Swiping is off, so pages change only through the bottom bar or the drawer.
        viewPager.setUserInputEnabled(false);

        int defaultPageIndex = getDefaultPageIndex();

        // The start index selects the bottom item, the drawer item and the page alike. The
        // listeners are attached only afterwards, so this setup does not run the selection
        // handlers.
        bottomNavigation.getMenu().getItem(defaultPageIndex).setChecked(true);
        navigationView.setCheckedItem(getNavIdForPage(defaultPageIndex));
        viewPager.setCurrentItem(getDefaultPageIndex());

        bottomNavigation.setOnItemSelectedListener(this::onBottomNavSelected);
        navigationView.setNavigationItemSelectedListener(this::onDrawerItemSelected);


        // The body is base64 text decrypted with a fixed key before RemoteConfig parses it; on
        // failure loadConfig is still called, so RemoteConfig gets a call either way.
        HttpClient.getInstance().get("https://gitee.com/exampleuser/examplerepo/raw/master/API.json", new HttpCallback() {
            @Override
            public void onFailure(java.lang.Exception e) {
                RemoteConfig.loadConfig("");
            }

            @Override
            public void onSuccess(String response) {
                String key = "API_KEY_PLACEHOLDER";
                String decryptedResponse = Rc4Cipher.decryptBase64(key, response);
                RemoteConfig.loadConfig(decryptedResponse);
            }
        }, headers);

        // Runs alongside the request above, and the two replies may arrive in either order.
        fetchConfig();

        // Whatever PermissionHelper.check starts reports back through onActivityResult below,
        // which forwards the request code.
        PermissionHelper.check(this, this);
    }

    private void openDrawer(View v) {
        drawer.openDrawer(GravityCompat.START);
    }

    /**
     * Each page item moves the pager and syncs the drawer, then invalidates the menu so
     * onPrepareOptionsMenu reapplies visibility. The forum item opens ForumActivity with forumUrl
     * instead of page 3, so that page is shown only as a start page. Returning true for every item
     * keeps the tapped one selected.
     */
    public final boolean onBottomNavSelected(MenuItem item) {
        if (item.getItemId() == R.id.home) {
            viewPager.setCurrentItem(0);
            navigationView.setCheckedItem(R.id.nav_home);
            invalidateOptionsMenu();
        }
        if (item.getItemId() == R.id.tool) {
            viewPager.setCurrentItem(1);
            navigationView.setCheckedItem(R.id.nav_tool);
            invalidateOptionsMenu();
        }
        if (item.getItemId() == R.id.warehouse) {
            viewPager.setCurrentItem(2);
            navigationView.setCheckedItem(R.id.nav_warehouse);
            invalidateOptionsMenu();
        }
        if (item.getItemId() == R.id.forum) {
            Intent intent = new Intent(this, ForumActivity.class);
            intent.putExtra("url", forumUrl);
            startActivity(intent);
        }
        // The account page has no drawer item, so the drawer's check is left as it was.
        if (item.getItemId() == R.id.my) {
            viewPager.setCurrentItem(4);
            invalidateOptionsMenu();
        }
        return true;
    }

    /**
     * The three page entries go through setSelectedItemId, which runs onBottomNavSelected so both
     * menus stay in step, and they return true so the drawer marks them checked. The other entries
     * open screens or dialogs and return false, leaving the check unchanged.
     */
    private boolean onDrawerItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.nav_home) {
            bottomNavigation.setSelectedItemId(R.id.home);
            return true;
        }
        if (item.getItemId() == R.id.nav_tool) {
            bottomNavigation.setSelectedItemId(R.id.tool);
            return true;
        }

        if (item.getItemId() == R.id.nav_warehouse) {
            bottomNavigation.setSelectedItemId(R.id.warehouse);
            return true;
        }
        if (item.getItemId() == R.id.nav_forum) {
            Intent intent = new Intent(this, ForumActivity.class);
            intent.putExtra("url", forumUrl);
            startActivity(intent);
        }
        if (item.getItemId() == R.id.update) {
            Intent intent = new Intent(this, BrowserActivity.class);
            intent.putExtra("url", updateUrl);
            startActivity(intent);
        }
        if (item.getItemId() == R.id.share) {
            AppUtils.shareApk(this);
        }
        if (item.getItemId() == R.id.group) {
            AppUtils.showMessageDialog(this, "添加官方聊群", groupUrl, 1);
        }
        if (item.getItemId() == R.id.set) {
            Intent intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);
        }
        return false;
    }


    // Add toolbar menu items
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Item ids 0 to 3 are the keys onOptionsItemSelected switches on and the ids findItem
        // looks up below.
        menu.add(0, 0, 0, "隐藏工具").setIcon(R.drawable.lock).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(0, 1, 0, "应用设置").setIcon(R.drawable.settings).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(0, 2, 0, "搜索").setIcon(R.drawable.search).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(0, 3, 0, "下载管理").setIcon(R.drawable.save_alt).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        lockItem = menu.findItem(0); // 锁定/解锁项
        settingsItem = menu.findItem(1); // 设置项
        searchItem = menu.findItem(2);
        downloadItem = menu.findItem(3);
        // 初始化菜单项可见性与当前页面一致
        updateMenuVisibility(viewPager.getCurrentItem());
        return super.onCreateOptionsMenu(menu);
    }

    // Handle toolbar menu item clicks
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Lock item: if the tools are already unlocked, it re-locks them at once. Otherwise it
        // builds a runner; if the runner reports itself verified, the tools are shown immediately,
        // and if not it runs the task at taskUrl and unlocks only in onSuccess.
        int id = item.getItemId();

        if (id == 0) {
            // 0: 锁定/解锁逻辑
            // 首先检查是否已解锁
            if (AsyncTaskRunner.isUnlocked(this)) {
                // 已解锁，直接重新锁定
                AsyncTaskRunner.setUnlocked(this, false);
                ((ToolFragment) tabs.get(1)).toggleHideTool(false);
                lockItem.setIcon(R.drawable.lock);
            } else {
                // 未解锁，创建任务
                AsyncTaskRunner runner = new AsyncTaskRunner(this, new AsyncTaskRunner.Callback() {
                    @Override
                    public void onSuccess() {
                        // Callback work is posted to the UI thread because it changes views and
                        // the menu icon.
                        runOnUiThread(() -> {
                            ((ToolFragment) tabs.get(1)).toggleHideTool(true);
                            lockItem.setIcon(R.drawable.lock_open);
                            AsyncTaskRunner.setUnlocked(IndexActivity.this, true);
                        });
                    }

                    @Override
                    public void onFailure(String error) {
                        runOnUiThread(() -> {
                            // A failed task leaves the tools hidden and the lock state unchanged;
                            // it only shows the error.
                            Toast.makeText(IndexActivity.this, "任务失败: " + error, Toast.LENGTH_SHORT).show();
                        });
                    }
                });

                if (runner.isVerified()) {
                    // 已通过验证，直接解锁
                    ((ToolFragment) tabs.get(1)).toggleHideTool(true);
                    lockItem.setIcon(R.drawable.lock_open);
                    AsyncTaskRunner.setUnlocked(this, true);
                } else {
                    // 否则启动任务
                    runner.start(taskUrl);
                }
            }
        }

        if (id == 1) {
            Intent intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);
        }

        if (id == 2) {
            Intent intent = new Intent(this, SearchAppActivity.class);
            startActivity(intent);
        }

        if (id == 3) {

            Intent intent = new Intent(this, DownloadActivity.class);
            startActivity(intent);
        }

        // Handled and unhandled ids alike fall through to the superclass result.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called with the pager position. Positions 3 and 4 share settings and download, and any other
     * value leaves visibility untouched. It needs the items found in onCreateOptionsMenu, since it
     * dereferences them.
     */
    public final void updateMenuVisibility(int position) {
        switch (position) {
            case 0: // 首页
                lockItem.setVisible(false);
                searchItem.setVisible(false);
                settingsItem.setVisible(false);
                downloadItem.setVisible(false);
                break;

            case 1: // 工具：显示锁定/解锁和下载
                lockItem.setVisible(true);
                settingsItem.setVisible(false);
                searchItem.setVisible(false);
                downloadItem.setVisible(true);
                break;
            case 2: // warehouse: 显示搜索和下载
                lockItem.setVisible(false);
                searchItem.setVisible(true);
                settingsItem.setVisible(false);
                downloadItem.setVisible(true);
                break;
            case 4: // my: 同 forum
            case 3: // forum: 显示设置和下载
                lockItem.setVisible(false);
                settingsItem.setVisible(true);
                searchItem.setVisible(false);
                downloadItem.setVisible(true);
                break;
            // default: leave as-is
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // 每次菜单显示前更新可见性
        updateMenuVisibility(viewPager.getCurrentItem());
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Parses the decrypted JSON's config object field by field with getString, which throws on a
     * missing key. The catch then stops parsing, so fields after the missing one keep their old
     * values. For example, without "warehouse" the read just after the home update throws, and
     * forumUrl and emptyString are never set.
     */
    public final void fetchConfig() {

        HttpClient.getInstance().get("https://config.example/nr.json", new HttpCallback() {
            // A failed request leaves every static field as it was, which is null on the first
            // run.
            @Override
            public void onFailure(java.lang.Exception e) {

            }

            @Override
            public void onSuccess(String response) {

                String key = "CONFIG_KEY_PLACEHOLDER";
                String decryptedResponse = Rc4Cipher.decryptBase64(key, response);
                System.out.println(decryptedResponse);
                try {
                    JSONObject jsonResponse = new JSONObject(decryptedResponse);
                    JSONObject config = jsonResponse.getJSONObject("config");

                    notice = config.getString("notice");
                    rollNoticeEnabled = config.getString("rollnoticekg");
                    // The notice dialog appears only when rollnoticekg is exactly the string
                    // "true".
                    if (rollNoticeEnabled.equals("true")) {
                        AppUtils.showMessageDialog(IndexActivity.this, "公告", notice, 1);
                    }
                    friendUrl = config.getString("frie");
                    toolUrl = config.getString("tool");
                    rollNotice = config.getString("rollnotice");
                    feedbackUrl = config.getString("feedback");
                    groupUrl = config.getString("group");
                    updateUrl = config.getString("update");
                    sponsorUrl = config.getString("sponsor");
                    taskUrl = config.getString("task");
                    taskToolUrl = config.getString("taskTool");
                    // Before the home page's view exists, HomeFragment.onCreateView shows them.
                    if (getHomeFragment(IndexActivity.this).noticeText != null) {
                        HomeFragment.setupBanner(IndexActivity.this);
                        getHomeFragment(IndexActivity.this).setNoticeText(rollNotice);
                    }
                    warehouseUrl = config.getString("warehouse");

                    // ---------- 写入 warehouse -> WarehouseFragment ----------
                    if (config.has("warehouse")) {
                        warehouseUrl = config.getString("warehouse");
                        // The URL is also handed to the fragment created in bindViews, not only
                        // stored in the static field.
                        if (getWarehouseFragment(IndexActivity.this) != null) {
                            getWarehouseFragment(IndexActivity.this).setWarehouseUrl(warehouseUrl);
                        }
                    }


                    // ---------- 写入 forum 地址 ----------
                    forumUrl = config.getString("forum");
                    // 福利软件 (LanZouActivity) reads its tabs, top entries and notice from here.
                    emptyString = config.getString("lanzou");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }, headers);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets PermissionHelper act on the result of a screen it started.
        PermissionHelper.onActivityResult(this, requestCode);
    }

    /**
     * Maps the stored preference to a page index, and "my" or any unknown value gives 0. For
     * example, "forum" gives 3, which shows the forum page even though its bottom item opens an
     * activity when tapped.
     */
    public final int getDefaultPageIndex() {
        String defaultPage = PreferenceUtils.getDefaultPage();
        switch (defaultPage) {
            case "home":
                return 0;
            case "tool":
                return 1;
            case "warehouse":
                return 2;
            case "forum":
                return 3;
            default:
                // 如果配置值无效，使用默认的 home
                new StringBuilder().append("Invalid default page: ").append(defaultPage);
                return 0;
        }
    }

    // 根据页面索引获取对应的导航抽屉项ID
    public final int getNavIdForPage(int pageIndex) {
        switch (pageIndex) {
            case 0:
                return R.id.nav_home;
            case 1:
                return R.id.nav_tool;
            case 2:
                return R.id.nav_warehouse;
            case 3:
                return R.id.nav_forum;

            default:
                return R.id.nav_home; // 默认返回首页
        }
    }

    /**
     * These static accessors let callbacks and other classes reach this instance's fields. They
     * return whatever is assigned, which is null before bindViews or onCreateOptionsMenu has run.
     */
    public static WarehouseFragment getWarehouseFragment(IndexActivity activity) {
        return activity.warehouseFragment;
    }
    public static HomeFragment getHomeFragment(IndexActivity activity) {
        return activity.homeFragment;
    }
    public static CoordinatorLayout getCoordinatorLayout(IndexActivity activity) {
        return activity.coordinatorLayout;
    }

    public static ArrayList<Fragment> getTabs(IndexActivity activity) {
        return activity.tabs;
    }

    public static MenuItem getLockItem(IndexActivity activity) {
        return activity.lockItem;
    }
}

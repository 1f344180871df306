/*
 * Hosts the movie section: a drawer, a bottom navigation bar and a non-swipeable pager holding
 * four fragments for home, classify, record and my. The drawer's page items only forward to the
 * bottom bar. The bottom bar's listener moves the pager and checks the matching drawer item, so
 * both menus stay in step through that one path. Other drawer items open the update link, share,
 * the group dialog or settings. drawerLayout and bottomNav are static so the fragments can open
 * the drawer or switch pages. After the views are set up, onCreate requests notification or
 * storage permission depending on the Android version.
 */
package com.app.htgjx2026.View.Movie.View.Index;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.viewpager2.widget.ViewPager2;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.app.htgjx2026.View.BrowserActivity;
import com.app.htgjx2026.View.Index.IndexActivity;
import com.app.htgjx2026.View.SettingsActivity;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityMovieIndexBinding;
import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.MainPagerAdapter;

public class MovieIndexActivity extends BaseActivity {
    public ActivityMovieIndexBinding binding;
    /**
     * Static so that MovieHomeFragment can open the drawer without holding the activity.
     */
    public static DrawerLayout drawerLayout;
    public ViewPager2 viewPager;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Static so that fragments such as MyFragment can switch the main page by selecting an item.
     */
    public static BottomNavigationView bottomNav;
    public NavigationView navView;
    public CoordinatorLayout coordinator;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMovieIndexBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews();
        initViews();
        requestPermissions();
    }
    private void bindViews() {
        drawerLayout = binding.drawerLayout;
        navView = binding.drawerRoot;
        bottomNav = binding.bottomNavigation;
        viewPager = binding.viewpager;
        coordinator = binding.coordinator;

    }
    private void initViews() {

        // When bottom_hide_preference is on, the bar hides on scroll. When it is off, the behavior
        // is removed and the bar is moved back to 0, so a bar hidden earlier reappears.
        if (bottomNav != null) {
            Context context = this;
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            boolean isBottomBarPreference = sp.getBoolean("bottom_hide_preference", false);
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomNav.getLayoutParams();
            if(isBottomBarPreference){
                params.setBehavior(new HideBottomViewOnScrollBehavior<BottomNavigationView>());
            }else{
                params.setBehavior(null);
                bottomNav.animate().translationY(0).start();
            }
            bottomNav.setLayoutParams(params);
        }
        // Slides the main content along with the drawer. For example, a 300px drawer at offset 0.5
        // shifts the content by 150px, and closing resets the shift to 0.
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // 根据滑动偏移量设置 primaryContent 的位移
                coordinator.setTranslationX(drawerView.getWidth() * slideOffset);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // 恢复初始位置
                coordinator.setTranslationX(0);
            }
        });
        // The list order must match the page indexes used in onBottomItemSelected: home 0,
        // classify 1, record 2, my 3.
        fragments = new ArrayList<>();
        fragments.add(new MovieHomeFragment());
        fragments.add(new ClassifyFragment());
        fragments.add(new RecordFragment());
        fragments.add(new MyFragment());
        MainPagerAdapter adapter = new MainPagerAdapter(this, fragments);
        // A limit equal to the page count keeps all four fragments created, so their views exist
        // before they are first shown.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(adapter);
        // 禁用ViewPager2的滑动切换功能
        viewPager.setUserInputEnabled(false);

        // 底部导航与ViewPager2联动
        bottomNav.setOnItemSelectedListener(this::onBottomItemSelected);
        // The drawer starts on the home item to match pager page 0.
        navView.setCheckedItem(R.id.nav_home);
        navView.setNavigationItemSelectedListener(this::onNavigationItemSelected);
    }
    /**
     * The four page items select the matching bottom item, which triggers onBottomItemSelected to
     * move the pager and check this item. Returning true marks them as selected in the drawer.
     */
    private boolean onNavigationItemSelected(MenuItem item){
        if(item.getItemId() == R.id.nav_home){
            bottomNav.setSelectedItemId(R.id.home);
            return true;
        }
        if(item.getItemId() == R.id.nav_classify){
            bottomNav.setSelectedItemId(R.id.classify);
            return true;
        }
        if(item.getItemId() == R.id.nav_record){
            bottomNav.setSelectedItemId(R.id.record);
            return true;
        }
        if(item.getItemId() == R.id.nav_my){
            bottomNav.setSelectedItemId(R.id.my);
            return true;
        }
        if(item.getItemId() == R.id.update){
            try {
                // versionInfo must be JSON with a "link" field, as AppUtils.checkUpdate reads it. A
                // parse failure is only logged, and nothing opens.
                String url = new JSONObject(AppConfig.versionInfo).getString("link");
                Intent intent = new Intent(this, BrowserActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if(item.getItemId() == R.id.share){
            AppUtils.shareApk(this);
        }
        if(item.getItemId() == R.id.group){
            AppUtils.showMessageDialog(this, "添加官方聊群",IndexActivity.groupUrl, 1);
        }

        if(item.getItemId() == R.id.set){
            startActivity(new Intent(this, SettingsActivity.class));

        }
        // Action items fall through to false, so the drawer does not mark them as selected.
        return false;
    }
    /**
     * The page indexes here follow the order in which the fragments were added in initViews. Each
     * branch also checks the drawer item so both menus agree.
     */
    public final boolean onBottomItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.home) {
            viewPager.setCurrentItem(0);
            navView.setCheckedItem(R.id.nav_home);
            invalidateOptionsMenu();
        }
        if (item.getItemId() == R.id.classify) {
            viewPager.setCurrentItem(1);
            navView.setCheckedItem(R.id.nav_classify);
            invalidateOptionsMenu();
        }
        if (item.getItemId() == R.id.record) {
            viewPager.setCurrentItem(2);
            navView.setCheckedItem(R.id.nav_record);
            invalidateOptionsMenu();
        }
        if (item.getItemId() == R.id.my) {
            viewPager.setCurrentItem(3);
            navView.setCheckedItem(R.id.nav_my);
            invalidateOptionsMenu();
        }
        // Always true, so the tapped bottom item is shown as selected, even for an unknown id.
        return true;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    /**
     * On Android 13 and above only notification permission is requested. Below Android 11 only
     * storage permission is requested. Android 11 and 12 request nothing.
     */
    public final void requestPermissions() {
        if (needsNotificationPermission()) {
            PermissionX.init(this)
                    .permissions(Manifest.permission.POST_NOTIFICATIONS)
                    .onExplainRequestReason((request, resultSet) -> showNotificationRationale(request,resultSet)).request((allGranted, grantResults, deniedPermissions) -> onNotificationResult(allGranted,grantResults,deniedPermissions));
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            PermissionX.init(this)
                    .permissions(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    .onExplainRequestReason((request, resultSet) -> showStorageRationale(request,resultSet))
                    .request((allGranted, grantResults, deniedPermissions) -> onStoragePermissionDenied(allGranted,grantResults,deniedPermissions));
        }
    }
    /**
     * True for Android 13 (TIRAMISU) and above, where posting notifications needs runtime
     * permission.
     */
    public final boolean needsNotificationPermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
    public final void onStoragePermissionDenied(boolean allGranted,
                                           List<String> grantResults,
                                           List<String> deniedPermissions) {
        // grantResults and allGranted are ignored. A toast appears if at least one storage
        // permission was denied.
        if (deniedPermissions.size() > 0) {
            Toast.makeText(this, "未授权会导致使用中可能出现应用崩溃", Toast.LENGTH_SHORT).show();
        }
    }
    public static void showNotificationRationale(ExplainScope request, List<String> resultSet) {
        request.showRequestReasonDialog(resultSet,"是否允许下载相关通知权限？","同意", "不同意");
    }
    public static void onNotificationResult(boolean allGranted,
                                             List<String> grantResults,
                                             List<String> deniedPermissions) {
    }
    public static void showStorageRationale(ExplainScope request, List<String> resultSet) {
        request.showRequestReasonDialog(resultSet,"未授权会导致使用中可能出现应用崩溃，是否同意授权？","同意", "不同意");
    }
}

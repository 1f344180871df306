/*
 * Tests the IndexActivity shell with a StandInServer running for each test. One test walks the
 * bottom tabs: it opens the compass from the tool catalogue and removes a stored favourite through
 * its confirm dialog. It then checks the account tab before and after logging out in UserActivity.
 * Others show that MyFragment re-enables sign-in once the stored user is unsigned, and that the
 * home notice reaches the page whether it arrives before the views exist or after a dark-theme
 * recreation. They also show that the warehouse tab loads category rows and website lists, with
 * findText as the shared search for a TextView by its text.
 */
package com.app.htgjx2026.View.Index;

import static com.app.htgjx2026.StandInSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.htgjx2026.Application.MyApplication;
import com.app.htgjx2026.R;
import com.app.htgjx2026.StandInSupport;
import com.app.htgjx2026.View.Tool.DailyLife.CompassActivity;
import com.app.htgjx2026.View.UserActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import org.json.JSONObject;

import standin.StandInServer;
import unnamed.AppConfig;

/** The shell, opened as the splash opens it: tabs, the tools catalogue, favourites and the account tab. */
@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {
    /**
     * The home notice text the shell config carries; several tests compare against it.
     */
    private static final String NOTICE = "欢迎使用黑桃工具箱，工具页可找到全部工具。";
    private StandInServer server;

    @Before
    public void startStandIn() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopStandIn() {
        server.stop();
    }

    @Test
    public void switchesTabsAndOpensAToolFromTheCatalogueByName() throws Exception {
        // Stores one favourite, 指南针, in the "config" preferences before the shell starts, so the
        // favourites dialog has a row to remove; commit() writes it before the next line runs.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("collect", "[{\"标题\":\"指南针\"}]").commit();
        // Saves a logged-in user, so the account tab later shows alice_x.
        MyApplication.getAppHelper().saveUser(new JSONObject().put("user", "alice_x").put("gold", "5").put("vip", "0").put("sign", "1"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class)
                .putExtra("url", AppConfig.channel).putExtra("file", AppConfig.source);
        ActivityController<IndexActivity> controller = Robolectric.buildActivity(IndexActivity.class, intent).setup();
        IndexActivity activity = controller.get();
        // The shell config arrives: the home notice and the warehouses.
        await(() -> NOTICE.contentEquals(activity.homeFragment.noticeText.getText()));
        await(() -> activity.warehouseFragment.warehouseList.size() == 2);

        // Selecting the tool item moves the pager to page 1, whose fragment is tabs.get(1).
        activity.bottomNavigation.setSelectedItemId(R.id.tool);
        assertEquals(1, activity.viewPager.getCurrentItem());
        View compass = findText(activity.tabs.get(1).requireView(), "指南针");
        assertNotNull(compass);
        compass.performClick();
        // Idles the main looper so work posted by the click has run before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CompassActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // 我的收藏: a long press asks to remove the favourite, with its animation; 移除 removes it.
        ((ToolFragment) activity.tabs.get(1)).favoriteLayout.performClick();
        // The favourites list sits in the dialog the tap just showed; idling lets it bind its rows
        // before row 0 is read.
        RecyclerView favourites = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        favourites.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog's Lottie animation gets its composition later, so the test waits for
        // it before confirming.
        await(() -> ((LottieAnimationView) confirm.findViewById(R.id.animationView)).getComposition() != null);
        confirm.findViewById(R.id.confirmButton).performClick();
        assertEquals(0, favourites.getAdapter().getItemCount());

        activity.bottomNavigation.setSelectedItemId(R.id.my);
        assertEquals(4, activity.viewPager.getCurrentItem());
        // Lets a second of main-looper time pass so the account tab's delayed updates run;
        // MyFragment keeps its views in static fields, read here without an instance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("alice_x", MyFragment.userNameText.getText().toString());
        activity.tabs.get(4).requireView().findViewById(R.id.userButton).performClick();
        assertEquals(UserActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // 退出登录, back in the shell: 我的 shows the logged-out layout again.
        Robolectric.buildActivity(UserActivity.class).setup().get().logoutRow.performClick();
        // Logging out happens in a separately built UserActivity; pausing and resuming the shell
        // makes MyFragment redraw for the logged-out user.
        controller.pause().resume();
        assertEquals(View.VISIBLE, MyFragment.loggedOutLayout.getVisibility());
        assertEquals(View.GONE, MyFragment.loggedInLayout.getVisibility());
    }

    @Test
    public void signInCardOpensAgainOnceTheAccountIsUnsigned() throws Exception {
        MyApplication.getAppHelper().saveUser(new JSONObject().put("user", "alice_x").put("gold", "5").put("vip", "0").put("sign", "1"));
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // MyFragment is hosted in a plain AppCompatActivity, so neither the shell nor its config
        // load is involved.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFragment()).commitNow();
        // With "sign" "1" the card is disabled; after "0" is saved and the host resumes, it is
        // enabled again.
        assertFalse(MyFragment.signInCard.isEnabled());
        // A new day: the account is not signed in yet.
        MyApplication.getAppHelper().saveUser(new JSONObject().put("user", "alice_x").put("gold", "5").put("vip", "0").put("sign", "0"));
        controller.pause().resume();
        assertTrue(MyFragment.signInCard.isEnabled());
    }

    @Test
    public void configReachesTheHomePageEarlyAndAfterTheDarkTheme() throws Exception {
        // rollNotice is static and can hold a value from an earlier test, so it is cleared to tell
        // when this test's reply arrives.
        IndexActivity.rollNotice = null;
        // Only create() runs, so the reply lands before the fragments have views; start, resume
        // and visible follow once it is in.
        ActivityController<IndexActivity> controller = Robolectric.buildActivity(IndexActivity.class).create();
        // nr.json answers before the pages have views.
        await(() -> IndexActivity.rollNotice != null);
        controller.start().resume().visible();
        assertEquals(NOTICE, controller.get().homeFragment.noticeText.getText().toString());

        // 设置 → 主题 深色 recreates the shell in dark mode (here the shell's own delegate, so that other
        // tests' activities stay); the next reply reaches the pages on screen.
        controller.get().getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        shadowOf(Looper.getMainLooper()).idle();
        IndexActivity dark = controller.get();
        // Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits, which must read
        // UI_MODE_NIGHT_YES after the recreation.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, dark.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        await(() -> dark.warehouseFragment.warehouseList.size() == 2);
        assertTrue(dark.homeFragment.isResumed());
        assertEquals(NOTICE, dark.homeFragment.noticeText.getText().toString());
    }

    @Test
    public void warehouseTabShowsTheWebsiteDirectory() throws Exception {
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        activity.bottomNavigation.setSelectedItemId(R.id.warehouse);
        assertEquals(2, activity.viewPager.getCurrentItem());
        // Tapping 资源合集 shows 资源合集's own rows, loaded when shown.
        RecyclerView categories = activity.warehouseFragment.recyclerView;
        // The category rows come from the loaded reply, so the test waits for both to be bound
        // before tapping row 1.
        await(() -> categories.getChildCount() == 2);
        categories.getChildAt(1).performClick();
        StandInSupport.waitFor(() -> findText(activity.warehouseFragment.viewPager, "示例外部链接") != null, 100, Duration.ofMillis(50));
        assertNotNull(findText(activity.warehouseFragment.viewPager, "示例外部链接"));
        // The absence of 分享本应用 checks that the tapped category's page does not show another
        // category's rows.
        assertNull(findText(activity.warehouseFragment.viewPager, "分享本应用"));

        // tabLayout and fragments are static on WarehousesFragment; tab 1 holds the
        // WebsiteFragment read below.
        WarehousesFragment.tabLayout.getTabAt(1).select();
        WebsiteFragment websites = (WebsiteFragment) WarehousesFragment.fragments.get(1);
        // The list refreshes with the pull-to-refresh animation: let the clock run while replies come in.
        for (int i = 0; i < 250 && websites.websiteList.size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // websiteList holds raw HashMap rows keyed by "name".
        assertEquals("示例计算器", ((java.util.HashMap) websites.websiteList.get(0)).get("name"));
    }

    /**
     * Depth-first search in pre-order that returns the first TextView whose text equals the given
     * text, or null if there is none; contentEquals compares characters only, so styled text still
     * matches.
     */
    public static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

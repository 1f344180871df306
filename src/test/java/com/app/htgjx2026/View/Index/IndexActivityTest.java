package com.app.htgjx2026.View.Index;

import static com.app.htgjx2026.StandInSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.htgjx2026.R;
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

import standin.StandInServer;
import unnamed.AppConfig;

/** The shell, opened as the splash opens it: tabs, the tools catalogue and the account tab. */
@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {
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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class)
                .putExtra("url", AppConfig.channel).putExtra("file", AppConfig.source);
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class, intent).setup().get();
        // The shell config arrives: the home notice and the warehouses.
        await(() -> "欢迎使用黑桃工具箱，工具页可找到全部工具。".contentEquals(activity.homeFragment.noticeText.getText()));
        await(() -> activity.warehouseFragment.warehouseList.size() == 2);

        activity.bottomNavigation.setSelectedItemId(R.id.tool);
        assertEquals(1, activity.viewPager.getCurrentItem());
        View compass = findText(activity.tabs.get(1).requireView(), "指南针");
        assertNotNull(compass);
        compass.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CompassActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.bottomNavigation.setSelectedItemId(R.id.my);
        assertEquals(4, activity.viewPager.getCurrentItem());
        activity.tabs.get(4).requireView().findViewById(R.id.userButton).performClick();
        assertEquals(UserActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void warehouseTabShowsTheWebsiteDirectory() throws Exception {
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        activity.bottomNavigation.setSelectedItemId(R.id.warehouse);
        assertEquals(2, activity.viewPager.getCurrentItem());
        WarehousesFragment.tabLayout.getTabAt(1).select();
        WebsiteFragment websites = (WebsiteFragment) WarehousesFragment.fragments.get(1);
        // The list refreshes with the pull-to-refresh animation: let the clock run while replies come in.
        for (int i = 0; i < 250 && websites.websiteList.size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals("示例计算器", ((java.util.HashMap) websites.websiteList.get(0)).get("name"));
    }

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

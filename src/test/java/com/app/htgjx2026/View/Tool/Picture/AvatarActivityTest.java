/*
 * Runs AvatarActivity and AvatarDetailActivity against the server started by Pictures.startServer.
 * Categories load first, and tapping one passes its id to the detail screen. The detail screen
 * must load 30 avatars, then 35 after a load-more. Tapping an avatar must start PhotoActivity with
 * its img URL. A separate test expects a failure toast when requests cannot connect.
 */
package com.app.htgjx2026.View.Tool.Picture;

import static com.app.htgjx2026.View.Tool.Picture.Pictures.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.app.htgjx2026.View.PhotoActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AvatarActivityTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = Pictures.startServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void categoryOpensItsAvatarsAndAnAvatarOpensThePhoto() throws Exception {
        AvatarActivity categories = Robolectric.buildActivity(AvatarActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AvatarActivity.class)).setup().get();
        // The category list loads asynchronously, so the test waits for both entries.
        waitFor(() -> categories.items.size() == 2);
        assertEquals("动漫头像", categories.items.get(0).get("name"));
        // The first row is the first category, whose id is a1.
        categories.recyclerView.getChildAt(0).performClick();
        Intent detail = shadowOf(categories).getNextStartedActivity();
        assertEquals("a1", detail.getStringExtra("id"));

        // The detail screen is built from the captured intent, so it receives the tapped
        // category's id.
        AvatarDetailActivity avatars = Robolectric.buildActivity(AvatarDetailActivity.class, detail).setup().get();
        waitFor(() -> avatars.items.size() == 30);
        assertEquals("动漫头像", avatars.toolbar.getTitle().toString());
        // The refresh animation ends before the user pulls up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Loading more must add five items to the 30 already shown.
        avatars.refreshLayout.autoLoadMore();
        waitFor(() -> avatars.items.size() == 35);
        avatars.recyclerView.getChildAt(0).performClick();
        Intent photo = shadowOf(avatars).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), photo.getComponent().getClassName());
        // The photo URL is the img of the first item.
        assertEquals(avatars.items.get(0).get("img"), photo.getStringExtra("url"));
    }

    @Test
    public void failedRequestSaysSo() throws Exception {
        // The test expects requests to fail once standin.url names port 1 on the loopback address,
        // so that the failure toast appears.
        System.setProperty("standin.url", "http://127.0.0.1:1");
        // The activity is built without an explicit intent, which is enough to start its category
        // request.
        Robolectric.buildActivity(AvatarActivity.class).setup();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("加载获取资源失败", ShadowToast.getTextOfLatestToast());
    }
}

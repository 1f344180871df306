/*
 * Tests WzryImgActivity's hero list and skin screens against a server from Pictures.startServer,
 * plus the error toast when the request cannot connect. The hero test goes from the hero list to
 * WzryImgDetailActivity and then to PhotoActivity, passing each started Intent into the next
 * buildActivity. Along the way it checks the counts 5 and 2, the name extra and the chosen skin's
 * URL.
 */
package com.app.htgjx2026.View.Tool.Picture;

import static com.app.htgjx2026.View.Tool.Picture.Pictures.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.R;
import com.app.htgjx2026.View.PhotoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class WzryImgActivityTest {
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
    public void heroOpensItsSkinsAndASkinOpensThePhoto() throws Exception {
        WzryImgActivity heroes = Robolectric.buildActivity(WzryImgActivity.class).setup().get();
        RecyclerView heroList = heroes.findViewById(R.id.recyclerView);
        waitFor(() -> heroList.getAdapter().getItemCount() == 5);
        assertEquals(5, heroList.getAdapter().getItemCount());
        // The first row is expected to be 李白, and the Intent it starts is what builds the skins
        // screen below.
        heroList.getChildAt(0).performClick();
        Intent hero = shadowOf(heroes).getNextStartedActivity();
        assertEquals("李白", hero.getStringExtra("name"));

        WzryImgDetailActivity skins = Robolectric.buildActivity(WzryImgDetailActivity.class, hero).setup().get();
        RecyclerView skinList = skins.findViewById(R.id.recyclerView);
        waitFor(() -> skinList.getAdapter().getItemCount() == 2);
        assertEquals(2, skinList.getAdapter().getItemCount());
        // The second skin is tapped, and its URL is expected to end in libai-1.png.
        skinList.getChildAt(1).performClick();
        Intent photo = shadowOf(skins).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), photo.getComponent().getClassName());
        assertTrue(photo.getStringExtra("url").endsWith("/img.example/skin/libai-1.png"));
    }

    @Test
    public void failedRequestSaysSo() throws Exception {
        // Pointing standin.url at port 1 on the loopback address, where normally nothing listens,
        // makes the request fail to connect.
        System.setProperty("standin.url", "http://127.0.0.1:1");
        Robolectric.buildActivity(WzryImgActivity.class).setup();
        // The failure is reported asynchronously, so the test waits until any toast appears before
        // checking its text.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("网络出错", ShadowToast.getTextOfLatestToast());
    }
}

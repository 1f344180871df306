/*
 * Walks the wallpaper browsing flow against a server from Pictures.startServer. The category list
 * loads two entries, and tapping the first starts WallpaperFLActivity with that category's id and
 * name. That screen lists four wallpapers, and wallpaperButton narrows the list to two; tapping
 * one then opens PhotoActivity with the picture's URL. Each started Intent is taken from the
 * shadow and passed into the next Robolectric.buildActivity, so the screens are chained by hand.
 */
package com.app.htgjx2026.View.Tool.Picture;

import static com.app.htgjx2026.View.Tool.Picture.Pictures.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.R;
import com.app.htgjx2026.View.PhotoActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class WallpapersActivityTest {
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
    public void categoryListsItsWallpapersUprightOrWide() throws Exception {
        WallpapersActivity categories = Robolectric.buildActivity(WallpapersActivity.class).setup().get();
        RecyclerView categoryList = categories.findViewById(R.id.recyclerView);
        // Loading runs off the main thread, so waitFor polls until the adapter count reaches the
        // expected value. If waitFor returns without it, the assertEquals that follows reports the
        // actual count.
        waitFor(() -> categoryList.getAdapter().getItemCount() == 2);
        assertEquals(2, categoryList.getAdapter().getItemCount());
        // getChildAt(0) is the first laid-out row. Clicking it triggers the adapter's click
        // handling, and getNextStartedActivity then returns the Intent that handling sent.
        categoryList.getChildAt(0).performClick();
        Intent category = shadowOf(categories).getNextStartedActivity();
        assertEquals("w1", category.getStringExtra("id"));
        assertEquals("风景", category.getStringExtra("name"));

        WallpaperFLActivity wallpapers = Robolectric.buildActivity(WallpaperFLActivity.class, category).setup().get();
        RecyclerView list = wallpapers.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(4, list.getAdapter().getItemCount());
        // The refresh animation ends before the user taps again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Going by the test name, this button switches between upright and wide pictures; here the
        // count drops from 4 to 2.
        wallpapers.findViewById(R.id.wallpaperButton).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());

        list.getChildAt(0).performClick();
        Intent photo = shadowOf(wallpapers).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), photo.getComponent().getClassName());
        // Only the URL's tail is checked, because it starts with the server's address, which the
        // test does not fix.
        assertTrue(photo.getStringExtra("url").endsWith("/img.example/wallpaper/w1-w2.png"));
    }
}

/*
 * Follows a cast from the share dialog to a renderer in a single test. ShareDialog starts
 * ScreenActivity, which lists the renderers DeviceManager finds and starts ControlActicy for the
 * one that is clicked. ControlActicy's play button then toggles that renderer. Each started intent
 * is taken from the Robolectric shadow and fed to the next buildActivity by hand.
 */
package com.fenlalor.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DeviceInfo;
import unnamed.DeviceManager;
import unnamed.ShareDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreenActivityTest {

    @Test
    public void castButtonFindsRenderersAndCastsTheVideoToTheChosenOne() throws InterruptedException {
        // The player's cast button (MoviePlayerList) opens ShareDialog with the episode.
        AppCompatActivity player = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new ShareDialog().setContext(player).setTitle("测试电影 第1集").setUrl("https://example.org/ep1.m3u8")
                .setCover("https://example.org/cover.jpg").show();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 of the share dialog's list is the choice that starts ScreenActivity, as the
        // assertion below shows. The start is posted, hence the idle.
        shadowOf(dialog.getListView()).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(player).getNextStartedActivity();
        assertEquals(ScreenActivity.class.getName(), intent.getComponent().getClassName());
        ScreenActivity screen = Robolectric.buildActivity(ScreenActivity.class, intent).setup().get();
        // Renderers arrive off the main thread, so this polls at most 100 times at 20 ms, about
        // two seconds. The looper is idled each round so the updates reach the adapter.
        for (int i = 0; i < 100 && screen.deviceListView.getAdapter().getCount() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, screen.deviceListView.getAdapter().getCount());
        shadowOf(screen.deviceListView).performItemClick(0);

        Intent cast = shadowOf(screen).getNextStartedActivity();
        assertEquals(ControlActicy.class.getName(), cast.getComponent().getClassName());
        assertEquals("客厅的电视", cast.getStringExtra("title"));
        // Choosing a renderer starts the control screen and finishes the list screen in the same
        // step.
        assertTrue(screen.isFinishing());

        ControlActicy control = Robolectric.buildActivity(ControlActicy.class, cast).setup().get();
        // The renderer is found again through the device extra. Its url, title and playing state
        // prove that the cast carried the episode from ShareDialog.
        DeviceManager.Renderer renderer = DeviceManager.getInstance().getRenderer((DeviceInfo) cast.getSerializableExtra("device"));
        assertEquals("https://example.org/ep1.m3u8", renderer.url);
        assertEquals("测试电影 第1集", renderer.title);
        assertTrue(renderer.playing);
        // One click pauses a renderer that is playing.
        control.playButton.performClick();
        assertFalse(renderer.playing);
    }
}

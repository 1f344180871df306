package com.fenlalor.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DeviceInfo;
import unnamed.DeviceManager;

@RunWith(RobolectricTestRunner.class)
public class ScreenActivityTest {

    @Test
    public void findsRenderersAndCastsTheVideoToTheChosenOne() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScreenActivity.class)
                .putExtra("name", "测试电影 第1集").putExtra("ima", "https://example.org/cover.jpg")
                .putExtra("url", "https://example.org/ep1.m3u8");
        ScreenActivity screen = Robolectric.buildActivity(ScreenActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && screen.deviceListView.getAdapter().getCount() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, screen.deviceListView.getAdapter().getCount());
        shadowOf(screen.deviceListView).performItemClick(0);

        Intent cast = shadowOf(screen).getNextStartedActivity();
        assertEquals(ControlActicy.class.getName(), cast.getComponent().getClassName());
        assertEquals("客厅的电视", cast.getStringExtra("title"));
        assertTrue(screen.isFinishing());

        ControlActicy control = Robolectric.buildActivity(ControlActicy.class, cast).setup().get();
        DeviceManager.Renderer renderer = DeviceManager.getInstance().getRenderer((DeviceInfo) cast.getSerializableExtra("device"));
        assertEquals("https://example.org/ep1.m3u8", renderer.url);
        assertEquals("测试电影 第1集", renderer.title);
        assertTrue(renderer.playing);
        control.playButton.performClick();
        assertFalse(renderer.playing);
    }
}

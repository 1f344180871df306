/*
 * Opens FolderActivity with a folder name and url in its intent, against a StandInServer that
 * lives for one test. It checks that the disclaimer dialog, the file list, the toolbar title and
 * the notice card all appear together. The list fills asynchronously and is polled with waitFor.
 * Declining the disclaimer must then finish the activity.
 */
package com.app.htgjx2026.View.LanZou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import com.app.htgjx2026.StandInSupport;

@RunWith(RobolectricTestRunner.class)
public class FolderActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Passes 100 and a 100 ms Duration to StandInSupport.waitFor unchanged, the same values
     * LanZouActivityTest uses.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        StandInSupport.waitFor(condition, 100, Duration.ofMillis(100));
    }

    /**
     * Puts the two extras the screen reads, "name" and "url", on the intent. setup() runs the full
     * lifecycle, so the returned activity is already resumed.
     */
    private static FolderActivity open(String name, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FolderActivity.class)
                .putExtra("name", name).putExtra("url", url);
        return Robolectric.buildActivity(FolderActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheFolderBehindItsDisclaimer() throws Exception {
        FolderActivity activity = open("效率工具", "https://lanzou.example/s/ruanjian-xiaolv");
        AlertDialog disclaimer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(disclaimer.isShowing());
        // The disclaimer is still showing while this wait runs, so the list loads without the
        // disclaimer being accepted.
        waitFor(() -> activity.fileList.size() == 1);
        assertEquals("屏幕取色器.apk", activity.fileList.get(0).get("name"));
        // The toolbar title comes from the "name" extra, not from the reply.
        assertEquals("效率工具", activity.toolbar.getTitle().toString());
        assertEquals(View.VISIBLE, activity.noticeCard.getVisibility());

        disclaimer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling drains any work the click posted to the main looper before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}

/*
 * Starts MainActivity through the package's launch intent and waits for the dialog it shows. It
 * checks the dialog's refusal text and that no further activity is started, even after a pause.
 * firstText finds the message by searching the dialog's view tree for a text that starts with a
 * prefix, rather than looking it up by id.
 */
package com.app.htgjx2026.View;

import static com.app.htgjx2026.StandInSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** The launcher start: the splash asks for the licence, shows the refusal and goes no further. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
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
    public void launcherStartShowsTheRefusal() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // The dialog appears asynchronously, so the test waits until Robolectric has recorded one.
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("本应用未获得授权，无法使用。", firstText(dialog.getWindow().getDecorView(), "本应用"));
        // Sleep, then drain the main looper, so that any delayed start the splash posts would
        // already have run before the check.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The first text shown under view that starts with prefix, or null. */
    private static String firstText(View view, String prefix) {
        // Depth-first, parent before children: a TextView whose text starts with prefix is
        // returned at once. Children are searched in index order, and the first non-null result
        // wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String found = firstText(((ViewGroup) view).getChildAt(i), prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        // Neither this view nor any descendant matched. This is also the result for any leaf that
        // is not a matching TextView.
        return null;
    }
}

/*
 * NoticeActivity is tested as it turns a title, a text and a chosen picture into a posted
 * notification. A first send with no title must set an error on the title field. The picture then
 * comes back through a simulated gallery result, and the second send posts notification 1. NATIVE
 * graphics mode makes Bitmap encode and decode real PNG data, so the picture can be loaded and
 * attached.
 */
package com.app.htgjx2026.View.Tool.System;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NoticeActivityTest {

    @Test
    public void titleTextAndPictureBecomeANotificationThatOpensTheApp() throws Exception {
        // POST_NOTIFICATIONS is granted before the activity is built, so posting is not refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        NoticeActivity activity = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        activity.sendButton.performClick();
        // With an empty title, the send only sets this error.
        assertEquals("请输入标题", activity.titleLayout.getError().toString());

        activity.titleInput.setText("提醒");
        activity.contentInput.setText("记得喝水");
        File picture = new File(activity.getCacheDir(), "notice.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // The picture is a 40x20 ARGB PNG. PNG is lossless, so the quality value 100 has no
            // effect.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.chooseImageButton.performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        // The result is delivered for the very intent the activity started, with the picture's
        // file URI as its data.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Idling lets picture loading posted to the main looper finish before the second send.
        shadowOf(Looper.getMainLooper()).idle();
        activity.sendButton.performClick();

        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("提醒", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("记得喝水", notification.extras.getString(Notification.EXTRA_TEXT));
        assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE));
        // FLAG_AUTO_CANCEL must be set, so the notification is removed when tapped.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // The content PendingIntent's saved intent must open IndexActivity.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("com.app.htgjx2026.View.Index.IndexActivity", opens.getComponent().getClassName());
    }
}

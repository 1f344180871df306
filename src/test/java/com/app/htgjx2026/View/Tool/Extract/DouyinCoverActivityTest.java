/*
 * Runs DouyinCoverActivity under Robolectric against a StandInServer that is started before each
 * test and stopped after it. A share text is fetched and must produce two listed pictures. The
 * second picture is picked in the copy dialog and read back from the clipboard. Tapping the first
 * row must then start PhotoActivity with that picture's URL. Setup also gives ShadowMediaPlayer a
 * provider that reports every data source as readable.
 */
package com.app.htgjx2026.View.Tool.Extract;

import static com.app.htgjx2026.StandInSupport.await;
import static com.app.htgjx2026.StandInSupport.loadApiConfig;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.View.PhotoActivity;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DouyinCoverActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // The server starts before anything else, so server.base() is ready for the expected URLs
        // in the test.
        server = StandInServer.start();
        loadApiConfig();
        // The device's media framework can read the stand-in's clips.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Reads the text of the primary clip's first item. If nothing was copied, getPrimaryClip is
     * null and the test fails here.
     */
    private static String clipboard(Context context) {
        return ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void thePhotoSetIsListedAndAChosenPageCopiedOrOpened() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DouyinCoverActivity.class);
        DouyinCoverActivity activity = Robolectric.buildActivity(DouyinCoverActivity.class, intent).setup().get();
        // The link is wrapped in other words, so the fetch has to work from a whole share message
        // and not only from a bare URL.
        activity.urlInput.setText("周末做的三道家常菜 https://v.douyin.com/XyZ789q/ 复制此链接");
        activity.fetchButton.performClick();
        // The fetch completes off the main thread, so the test polls until the item list fills
        // before checking the result views.
        await(() -> activity.items.size() > 0);
        assertEquals(View.VISIBLE, activity.resultLayout.getVisibility());
        assertEquals(2, activity.resultList.getAdapter().getItemCount());

        activity.copyImageButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 is the second picture, which is why the clipboard later holds pic2 and not pic1.
        shadowOf(dialog.getListView()).performItemClick(1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the dialog's button before the clipboard
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(server.base() + "/files/other/pic2.png", clipboard(activity));

        RecyclerView list = activity.resultList;
        // Measuring and laying out the list makes it bind its rows. Without this,
        // findViewHolderForAdapterPosition returns null. Position 0 is the first picture, pic1.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent photo = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals(server.base() + "/files/other/pic1.png", photo.getStringExtra("url"));
    }
}

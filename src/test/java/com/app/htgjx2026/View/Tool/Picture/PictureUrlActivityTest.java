/*
 * Checks upload and copy against the StandInServer. Uploading before choosing a picture shows a
 * toast. Picking shows the image card and the file path. Uploading then fills the URL text with
 * the server's JSON reply, which must carry code 200 and a .png url. The copy card must put that
 * whole reply text on the clipboard.
 */
package com.app.htgjx2026.View.Tool.Picture;

import static com.app.htgjx2026.View.Tool.Picture.Pictures.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureUrlActivityTest {
    /**
     * A server is started per test in start and stopped in stop. startServer also loads the API
     * config the upload needs.
     */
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
    public void pickedPictureIsUploadedAndItsLinkCopied() throws Exception {
        PictureUrlActivity activity = Robolectric.buildActivity(PictureUrlActivity.class).setup().get();
        activity.uploadButton.performClick();
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast());

        Uri picture = Pictures.picture("upload.png", 30, 30, Color.CYAN, Color.MAGENTA);
        Pictures.pick(activity, activity.pickButton, picture);
        assertEquals(View.VISIBLE, activity.imageCard.getVisibility());
        // Pictures.picture returns a file URI, so getPath is the absolute cache-file path, which
        // the screen must show unchanged.
        assertEquals(picture.getPath(), activity.pathText.getText().toString());

        activity.uploadButton.performClick();
        // The upload reply arrives after the click returns, so the test polls until the text holds
        // the key "url" before parsing it as JSON.
        waitFor(() -> activity.urlText.getText().toString().contains("url"));
        JSONObject reply = new JSONObject(activity.urlText.getText().toString());
        assertEquals(200, reply.getInt("code"));
        // The reply's url must end in .png, the type of the uploaded picture.
        assertTrue(reply.getString("url").endsWith(".png"));

        activity.copyCard.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold the full reply text as shown, not just the url field parsed from
        // it.
        assertEquals(activity.urlText.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}

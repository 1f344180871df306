/*
 * Runs BuyerShowActivity with native graphics so that fetched pictures decode into real bitmaps
 * for showsServedPicture to inspect. The first source's picture must show on opening. A source
 * picked from the play menu must replace it with a new drawable, and the save button is then
 * pressed. An empty config must leave the activity with no sources.
 */
package com.app.htgjx2026.View.Tool.Picture;

import static com.app.htgjx2026.View.Tool.Picture.Pictures.showsServedPicture;
import static com.app.htgjx2026.View.Tool.Picture.Pictures.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AlertDialog;

import com.app.htgjx2026.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;
import unnamed.RemoteConfig;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BuyerShowActivityTest {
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
    public void showsAPictureFromTheChosenSourceAndSavesIt() throws Exception {
        BuyerShowActivity activity = Robolectric.buildActivity(BuyerShowActivity.class).setup().get();
        waitFor(() -> showsServedPicture(activity.binding.imageView.getDrawable()));
        assertTrue(showsServedPicture(activity.binding.imageView.getDrawable()));

        // The fourth source answers {"data":{"imgUrl":...}}.
        activity.toolbar.getMenu().performIdentifierAction(R.id.play, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 3 is the fourth source, which the comment above describes as the one with a
        // different reply shape.
        dialog.getListView().performItemClick(null, 3, 3);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The drawable is captured before the new picture arrives. The wait then requires a
        // different drawable object, so the first picture still being shown does not pass.
        Drawable before = activity.binding.imageView.getDrawable();
        waitFor(() -> activity.binding.imageView.getDrawable() != before
                && showsServedPicture(activity.binding.imageView.getDrawable()));
        assertTrue(showsServedPicture(activity.binding.imageView.getDrawable()));

        activity.saveButton.performClick();
        Pictures.savedFile();
    }

    @Test
    public void opensWithNoSourcesWhenTheConfigDidNotLoad() {
        // Loading an empty config string must not crash the activity. It opens with an empty
        // interfaceNames array.
        RemoteConfig.loadConfig("");
        BuyerShowActivity activity = Robolectric.buildActivity(BuyerShowActivity.class).setup().get();
        assertEquals(0, activity.interfaceNames.length);
    }
}


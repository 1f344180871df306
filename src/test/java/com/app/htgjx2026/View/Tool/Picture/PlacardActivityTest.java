/*
 * Checks the placard screen against the StandInServer, loaded with the app's API config before
 * each test. Generating with an empty input sets an error on the input itself. Entered text yields
 * the served two-tone picture in the preview, and saving must leave the file named in the save
 * toast.
 */
package com.app.htgjx2026.View.Tool.Picture;

import static com.app.htgjx2026.View.Tool.Picture.Pictures.showsServedPicture;
import static com.app.htgjx2026.View.Tool.Picture.Pictures.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ImageView;

import com.app.htgjx2026.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlacardActivityTest {
    /**
     * Created in start and stopped in stop, so every test runs with its own server and freshly
     * loaded config.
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
    public void placardTextBecomesAPicture() throws Exception {
        PlacardActivity activity = Robolectric.buildActivity(PlacardActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.inputEdit);
        ImageView preview = activity.findViewById(R.id.previewImage);
        activity.findViewById(R.id.generateButton).performClick();
        // Here the error sits on the EditText itself, not on an enclosing layout as on the other
        // screens.
        assertEquals("输入内容不能为空", input.getError().toString());

        input.setText("周末愉快");
        activity.findViewById(R.id.generateButton).performClick();
        // The picture loads after the click returns, so the preview is polled until bitmapOf
        // yields the server's opposite-coloured halves.
        waitFor(() -> showsServedPicture(preview.getDrawable()));
        assertTrue(showsServedPicture(preview.getDrawable()));
        activity.findViewById(R.id.saveButton).performClick();
        Pictures.savedFile();
    }
}

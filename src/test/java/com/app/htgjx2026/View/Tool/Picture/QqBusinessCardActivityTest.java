/*
 * Checks the card screen against the StandInServer. Only one of four fields filled gives a toast
 * asking for all of them. Once every field is filled, button1 must load the served two-tone
 * picture into the img view, and button2 must save it to a file named in the save toast.
 */
package com.app.htgjx2026.View.Tool.Picture;

import static com.app.htgjx2026.View.Tool.Picture.Pictures.showsServedPicture;
import static com.app.htgjx2026.View.Tool.Picture.Pictures.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ImageView;

import com.app.htgjx2026.R;

import org.robolectric.shadows.ShadowToast;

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
public class QqBusinessCardActivityTest {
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
    public void filledFieldsMakeACard() throws Exception {
        QqBusinessCardActivity activity = Robolectric.buildActivity(QqBusinessCardActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.textInputEditText)).setText("10001");
        // With only the first field filled, the click must stop at the check and show the
        // fill-in-everything toast.
        activity.findViewById(R.id.button1).performClick();
        assertEquals("请填写所有信息", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.textInputEditText2)).setText("小明");
        ((EditText) activity.findViewById(R.id.textInputEditText3)).setText("xiaoming");
        ((EditText) activity.findViewById(R.id.textInputEditText4)).setText("你好 & 再见");
        // The last field holds a space and an ampersand, and the card must still load with that
        // text.
        activity.findViewById(R.id.button1).performClick();
        ImageView card = activity.findViewById(R.id.img);
        // The card arrives after the click returns, so the view is polled until showsServedPicture
        // sees the opposite-coloured halves.
        waitFor(() -> showsServedPicture(card.getDrawable()));
        assertTrue(showsServedPicture(card.getDrawable()));
        activity.findViewById(R.id.button2).performClick();
        // savedFile fails unless the latest toast starts with the save prefix and names an
        // existing file.
        Pictures.savedFile();
    }
}

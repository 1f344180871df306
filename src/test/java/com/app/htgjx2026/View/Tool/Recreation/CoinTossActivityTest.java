/*
 * Drives CoinTossActivity and its CoinTossView under Robolectric's paused main looper, advancing
 * looper time to move a toss through its phases. A tap must toss the coin to a result, and the
 * menu's theme dialog must switch the coin's theme. A second toss must not be reset by the first
 * toss's result. drawCurvedText must place two glyphs in reading order whether they face out or
 * in.
 */
package com.app.htgjx2026.View.Tool.Recreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.app.htgjx2026.Widget.CoinTossView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CoinTossActivityTest {

    @Test
    public void aTapTossesTheCoinAndTheMenuChangesItsLook() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoinTossActivity.class);
        CoinTossActivity activity = Robolectric.buildActivity(CoinTossActivity.class, intent).setup().get();
        CoinTossView coin = activity.coinTossView;
        // Certain heads, so the result is known.
        coin.setHeadsProbability(1.0);
        coin.performClick();
        assertEquals(CoinTossView.Phase.TOSSING, coin.state);
        // 1500 ms of looper time carries the toss from TOSSING to RESULT.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(CoinTossView.Phase.RESULT, coin.state);
        assertEquals(CoinTossView.Side.HEADS, coin.getCurrentSide());

        // Menu item 0 opens the theme dialog; its entry at index 2 is the ancient coin theme.
        shadowOf(activity).clickMenuItem(0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("古铜钱", dialog.getListView().getAdapter().getItem(2).toString());
        shadowOf(dialog.getListView()).performItemClick(2);
        assertEquals(CoinTossView.Theme.ANCIENT_CHINESE, coin.getCoinTheme());
    }

    @Test
    public void aTossStartedFromTheResultIsNotResetByTheEarlierResult() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoinTossActivity.class);
        CoinTossView coin = Robolectric.buildActivity(CoinTossActivity.class, intent).setup().get().coinTossView;
        // Each idle here runs a whole toss.
        coin.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(CoinTossView.Phase.RESULT, coin.state);
        coin.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(CoinTossView.Phase.RESULT, coin.state);
        // Past the first result's 2.2 s, within the second's.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // The second toss still shows its result, so the first toss's ending did not reset it.
        assertEquals(CoinTossView.Phase.RESULT, coin.state);
    }

    @Test
    public void curvedTextReadsInOrderFacingOutOrIn() {
        // Built without an activity; only drawCurvedText is used.
        CoinTossView coin = new CoinTossView(RuntimeEnvironment.getApplication());
        for (boolean outward : new boolean[] {true, false}) {
            // Per glyph: where it is placed and how far it is turned.
            List<float[]> glyphs = new ArrayList<>();
            // Keeps the last translate before each rotate, so each glyph's entry is its position
            // and angle; drawing the text itself does nothing.
            Canvas canvas = new Canvas() {
                float x, y;
                @Override public void translate(float dx, float dy) { x = dx; y = dy; }
                @Override public void rotate(float degrees) { glyphs.add(new float[] {x, y, degrees}); }
                @Override public void drawText(String text, float x, float y, Paint paint) { }
            };
            // The tails face's call.
            coin.drawCurvedText(canvas, "US", 0, 0, 100, 0.56548667f, 2.576106f, 10, outward);
            // Only the first two glyphs are compared.
            float[] u = glyphs.get(0), s = glyphs.get(1);
            // The angle is turned into radians for the check below, the dot product of the U-to-S
            // step with U's baseline direction. At 0 degrees it needs S to the right of U, and at
            // 90 degrees it needs S below U in screen coordinates.
            double turn = Math.toRadians(u[2]);
            // The step from U to S goes the way U's baseline reads.
            assertTrue(outward + "", (s[0] - u[0]) * Math.cos(turn) + (s[1] - u[1]) * Math.sin(turn) > 0);
        }
    }
}

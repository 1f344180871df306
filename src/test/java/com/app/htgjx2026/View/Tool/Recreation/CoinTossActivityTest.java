/*
 * Drives the CoinTossView in CoinTossActivity through one toss and one theme change. A click moves
 * its state to TOSSING, and it reaches RESULT once the main looper has advanced. The first menu
 * item opens a list dialog whose third entry switches the coin's theme.
 */
package com.app.htgjx2026.View.Tool.Recreation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
        // 1500 ms of simulated main-looper time is enough for the toss to finish and the state to
        // become RESULT; without idling, the state would stay TOSSING.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(CoinTossView.Phase.RESULT, coin.state);
        assertEquals(CoinTossView.Side.HEADS, coin.getCurrentSide());

        // Menu item 0 opens the appearance list, where position 2 is expected to read 古铜钱 and to
        // map to Theme.ANCIENT_CHINESE.
        shadowOf(activity).clickMenuItem(0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("古铜钱", dialog.getListView().getAdapter().getItem(2).toString());
        shadowOf(dialog.getListView()).performItemClick(2);
        assertEquals(CoinTossView.Theme.ANCIENT_CHINESE, coin.getCoinTheme());
    }
}

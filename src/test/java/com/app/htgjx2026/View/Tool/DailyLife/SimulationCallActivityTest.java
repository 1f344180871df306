/*
 * Tests the fake-call feature across two activities. The setup screen checks its input, lets a
 * delay be chosen and starts CallDisplayActivity with the caller's name, phone number and a
 * DELAY_MILLIS extra. The call screen counts down, then rings with vibration. It can be answered,
 * which stops the vibration and starts a call timer, and hung up, which finishes it. The second
 * test checks that leaving the screen before the delay ends never starts the ringing.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SimulationCallActivityTest {

    @Test
    public void delayedFakeCallRingsAndCanBeAnsweredAndHungUp() {
        SimulationCallActivity setup = Robolectric.buildActivity(SimulationCallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SimulationCallActivity.class)).setup().get();
        setup.startButton.performClick();
        // With no phone number, start only shows a toast and launches nothing.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(setup).getNextStartedActivity());

        setup.nameInput.setText("妈妈");
        setup.phoneInput.setText("13800000000");
        setup.delayLayout.performClick();
        AlertDialog delays = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 in the delay list is five seconds. Confirming and idling updates the delay label,
        // and the started intent then carries 5000 ms.
        delays.getListView().setItemChecked(1, true);
        delays.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5秒后", setup.delayText.getText().toString());
        setup.startButton.performClick();

        Intent call = shadowOf(setup).getNextStartedActivity();
        assertEquals(5000L, call.getLongExtra("DELAY_MILLIS", 0));
        // The call screen is built from the exact intent the setup screen started, so it receives
        // the same extras.
        ActivityController<CallDisplayActivity> controller = Robolectric.buildActivity(CallDisplayActivity.class, call).setup();
        CallDisplayActivity screen = controller.get();
        assertEquals("妈妈", screen.nameText.getText().toString());
        assertEquals("13800000000", screen.phoneText.getText().toString());
        assertEquals(View.VISIBLE, screen.countdownLayout.getVisibility());
        Vibrator vibrator = (Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE);
        // During the countdown the screen stays silent.
        assertTrue(!shadowOf(vibrator).isVibrating());

        // After 5.1 s the 5000 ms delay has passed, so the countdown is hidden and vibration
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
        assertEquals(View.GONE, screen.countdownLayout.getVisibility());
        assertTrue(shadowOf(vibrator).isVibrating());

        // Answering stops the vibration and shows the hang-up controls.
        screen.answerButton.performClick();
        assertTrue(!shadowOf(vibrator).isVibrating());
        assertEquals(View.VISIBLE, screen.hangupLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(View.VISIBLE, screen.timerText.getVisibility());
        // After 2.1 s the call timer is visible, and the pattern requires it to read under ten
        // seconds.
        assertTrue(screen.timerText.getText().toString().matches("00:0\\d"));

        screen.hangupButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void leavingDuringTheCountdownNeverRings() {
        // Builds the call intent directly with the three extras the setup screen sends.
        Intent call = new Intent(RuntimeEnvironment.getApplication(), CallDisplayActivity.class)
                .putExtra("CALLER_NAME", "妈妈").putExtra("PHONE_NUMBER", "13800000000")
                .putExtra("DELAY_MILLIS", 5000L);
        ActivityController<CallDisplayActivity> controller = Robolectric.buildActivity(CallDisplayActivity.class, call).setup();
        Vibrator vibrator = (Vibrator) controller.get().getSystemService(Context.VIBRATOR_SERVICE);
        // The activity is paused, stopped and destroyed before the 5000 ms delay ends.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
        // Even after the delay has passed, no vibration starts, so leaving the screen must cancel
        // the pending ring.
        assertTrue(!shadowOf(vibrator).isVibrating());
    }
}

/*
 * Tests the noise meter by feeding ShadowAudioRecord a fixed waveform and reading back the level
 * texts. It also tests the dialog shown when the microphone permission is refused. The audio
 * source is static shadow state, so clearMicrophone resets it after every test. This keeps one
 * test's waveform from leaking into the next.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.app.htgjx2026.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NoiseMeasurementActivityTest {

    @After
    public void clearMicrophone() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void loudnessOfTheRecordedSoundIsShown() throws Exception {
        // A square wave of amplitude 1778 has a mean square of 1778², about 65 dB.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                // Fills exactly the requested range with alternating +1778 and -1778, starting at
                // offset, and reports every sample as read.
                for (int i = 0; i < size; i++) {
                    data[offset + i] = (short) (i % 2 == 0 ? 1778 : -1778);
                }
                return size;
            }
        });
        // The permission is granted before the activity is built, so setup starts recording
        // instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<NoiseMeasurementActivity> controller = Robolectric.buildActivity(NoiseMeasurementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NoiseMeasurementActivity.class)).setup();
        NoiseMeasurementActivity activity = controller.get();
        // Polls up to 50 times with 20 ms real sleeps until the max text is set. Real sleeps are
        // used because recording happens off the main thread, and idling runs the updates it
        // posts.
        for (int i = 0; i < 50 && activity.maxLevelText.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A further 300 ms collects more readings, so both the minimum and the maximum have been
        // updated by the steady signal.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("64", activity.maxLevelText.getText().toString());
        // A steady sound is both the lowest and the highest reading.
        assertEquals("64", activity.minLevelText.getText().toString());
        assertEquals("繁忙的街道里的环境", activity.levelDescText.getText().toString());
        // Destroying the activity ends the recording before the source is cleared.
        controller.destroy();
    }

    @Test
    public void refusedMicrophoneExplainsWhyItIsNeeded() {
        NoiseMeasurementActivity activity = Robolectric.buildActivity(NoiseMeasurementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NoiseMeasurementActivity.class)).setup().get();
        // Without a grant, setup itself requests RECORD_AUDIO.
        assertEquals(Manifest.permission.RECORD_AUDIO,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Denial with request code 200 must open a dialog whose message explains why the
        // microphone is needed.
        activity.onRequestPermissionsResult(200, new String[] {Manifest.permission.RECORD_AUDIO},
                new int[] {PackageManager.PERMISSION_DENIED});
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("需要同意麦克风录音功能才能使用该功能!", message.getText().toString());
    }
}

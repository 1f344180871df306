/*
 * Checks that AlipayVoiceActivity rejects an empty amount, trims typed input to two decimal
 * places, and speaks a payment notice for the amount through TextToSpeech, whose Robolectric
 * shadow records the spoken text.
 */
package com.app.htgjx2026.View.Tool.Recreation.AlipayVoice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class AlipayVoiceActivityTest {

    @Test
    public void theTypedAmountIsSpokenAsAPaymentNotice() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlipayVoiceActivity.class);
        AlipayVoiceActivity activity = Robolectric.buildActivity(AlipayVoiceActivity.class, intent).setup().get();
        activity.binding.submitButton.performClick();
        assertEquals("请输入金额", activity.binding.amountLayout.getError().toString());

        activity.binding.amountInput.setText("12.345");
        // The field drops the third decimal as the text is set, truncating rather than rounding:
        // 12.345 becomes 12.34, not 12.35.
        assertEquals("12.34", activity.binding.amountInput.getText().toString());
        activity.binding.submitButton.performClick();
        // The device's speech engine reports that it is ready.
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Speaking waits on initialisation, so the test delivers SUCCESS itself before reading the
        // spoken text.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("支付宝到账12.34元", tts.getLastSpokenText());
    }
}

/*
 * Checks Rc4Activity. Text encrypted with a key comes out as Base64 and decrypts back to the
 * plaintext with the same key. The exact ciphertexts pin down how the key string is turned into
 * bytes. A missing key is flagged on the key layout, and a wrong key gives a failure text.
 */
package com.app.htgjx2026.View.Tool.Development;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Rc4ActivityTest {

    /**
     * Builds a fully resumed activity for each test, so no key or value carries over between
     * tests.
     */
    private Rc4Activity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Rc4Activity.class);
        return Robolectric.buildActivity(Rc4Activity.class, intent).setup().get();
    }

    @Test
    public void encryptedTextDecryptsWithTheSameKey() {
        Rc4Activity activity = open();
        activity.keyInput.setText("Key");
        activity.valueInput.setText("Plaintext");
        activity.encryptButton.performClick();
        // The ciphertext is shown as Base64 text and is fed back into valueInput for decryption.
        String cipher = activity.resultView.getText().toString();
        // RC4("Key", "Plaintext") is BBF316E8D940AF0AD3 (the published test vector), in Base64.
        assertEquals("u/MW6NlArwrT", cipher);

        activity.valueInput.setText(cipher);
        // Decryption decodes the Base64 and applies the same key stream, which restores the
        // plaintext.
        activity.decryptButton.performClick();
        assertEquals("Plaintext", activity.resultView.getText().toString());

        // Key bytes count as 0..255: a Chinese key (GBK bytes) gives standard RC4 (the JDK's ARCFOUR).
        activity.keyInput.setText("中文密钥");
        activity.valueInput.setText("Plaintext");
        activity.encryptButton.performClick();
        // The expected value is fixed, so any change to how the key text becomes bytes breaks this
        // assertion.
        assertEquals("j5Hf1i89OYo5", activity.resultView.getText().toString());
    }

    @Test
    public void missingKeyOrWrongKeyShowsItsError() {
        Rc4Activity activity = open();
        activity.valueInput.setText("Plaintext");
        activity.encryptButton.performClick();
        // Without a key, the error goes on the key layout and no ciphertext is produced.
        assertEquals("输入内容不能为空", activity.keyLayout.getError().toString());
        assertNotEquals("u/MW6NlArwrT", activity.resultView.getText().toString());

        activity.keyInput.setText("Wrong");
        activity.valueInput.setText("u/MW6NlArwrT");
        activity.decryptButton.performClick();
        // Decrypting with a different key does not give the plaintext back; the result view shows
        // 加密失败 instead.
        assertEquals("加密失败", activity.resultView.getText().toString());
    }
}

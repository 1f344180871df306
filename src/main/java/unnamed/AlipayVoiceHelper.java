/*
 * One shared instance from getInstance keeps a single text-to-speech engine, the ready flag and
 * the latest unspoken notice for every caller of play.
 */
package unnamed;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import java.util.Locale;

/**
 * Speaks the Alipay "payment received" notice, 支付宝到账X元, with the device's text-to-speech
 * engine. The engine is made on the first play and kept; a notice asked for before it is ready is
 * spoken as soon as it is.
 */
public class AlipayVoiceHelper {
    private static AlipayVoiceHelper instance;

    public TextToSpeech textToSpeech;
    public boolean ready;
    public String pending;

    public static synchronized AlipayVoiceHelper getInstance() {
        if (instance == null) {
            instance = new AlipayVoiceHelper();
        }
        return instance;
    }

    /** Speaks the notice for amount (yuan, as typed). */
    public void play(Context context, String amount) {
        String text = "支付宝到账" + amount + "元";
        // On the first call the notice waits in pending while the engine starts on the application
        // context. If the engine fails to start, it is dropped so the next play tries again; if it
        // starts, the latest pending notice is spoken.
        if (textToSpeech == null) {
            Context app = context.getApplicationContext();
            pending = text;
            textToSpeech = new TextToSpeech(app, status -> {
                if (status != TextToSpeech.SUCCESS) {
                    textToSpeech = null;
                    Toast.makeText(app, "语音引擎不可用", Toast.LENGTH_SHORT).show();
                    return;
                }
                textToSpeech.setLanguage(Locale.SIMPLIFIED_CHINESE);
                ready = true;
                speak(pending);
            });
        } else if (ready) {
            speak(text);
        } else {
            // While the engine is still starting, a newer notice replaces the waiting one, so only
            // the last is spoken.
            pending = text;
        }
    }

    private void speak(String text) {
        // QUEUE_FLUSH stops any notice still being spoken.
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "alipay_voice");
    }
}

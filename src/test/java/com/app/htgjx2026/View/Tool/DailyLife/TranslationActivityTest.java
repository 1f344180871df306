/*
 * Runs TranslationActivity against a StandInServer after RemoteConfig has loaded the API map from
 * the server's config/API.json. The test covers empty input, choosing the target language from the
 * popup, a successful translation, and a phrase the service cannot translate. The config has to be
 * loaded before the activity is built, because the activity's requests take their endpoints from
 * it.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import standin.StandInServer;
import unnamed.RemoteConfig;
import com.app.htgjx2026.StandInSupport;

@RunWith(RobolectricTestRunner.class)
public class TranslationActivityTest {

    /**
     * Recreated per test; the config text read from it in startServer is loaded into RemoteConfig
     * on every run.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        // The app loads the tool API map at start.
        RemoteConfig.loadConfig(server.dataText("config/API.json"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The translation reply arrives asynchronously, so the tests poll for its effect; 100 is
     * passed on unchanged to StandInSupport.waitFor.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        StandInSupport.waitFor(condition, 100, null);
    }

    @Test
    public void translatesIntoTheChosenLanguageAndReportsWhatItCannot() throws Exception {
        TranslationActivity activity = Robolectric.buildActivity(TranslationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TranslationActivity.class)).setup().get();
        activity.translateFab.performClick();
        // Empty input is rejected with a toast before any request is sent.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        activity.targetLanguageButton.performClick();
        // Popup item 2 is the entry the button then shows as 日语.
        activity.languagePopup.performItemClick(2);
        assertEquals("日语", activity.targetLanguageButton.getText().toString());
        activity.inputEdit.setText("谢谢");
        activity.translateFab.performClick();
        // Waits until the reply has filled the result text, then checks the exact translation.
        waitFor(() -> activity.resultText.length() > 0);
        assertEquals("ありがとう", activity.resultText.getText().toString());

        activity.inputEdit.setText("一句词典里没有的话");
        activity.translateFab.performClick();
        // A failed translation shows only the error toast.
        waitFor(() -> "网络出错".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("网络出错", ShadowToast.getTextOfLatestToast());
        // The previous translation stays on screen after a failure instead of being cleared.
        assertEquals("ありがとう", activity.resultText.getText().toString());
    }
}

/*
 * Holds the helpers the search screens' tests share. loadRemoteConfig makes one request through
 * HttpClient, waits until the callback has stored a result, and passes it to
 * RemoteConfig.loadConfig. waitFor polls a condition through StandInSupport with a fixed budget,
 * so asynchronous replies can reach the main looper.
 */
package com.app.htgjx2026.View.Tool.Search;



import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.Rc4Cipher;
import unnamed.RemoteConfig;
import com.app.htgjx2026.StandInSupport;

/** What the search screens' tests share: the remote config loaded as the shell loads it, and waiting. */
final class SearchTests {

    /**
     * Only static helpers; no instances.
     */
    private SearchTests() {
    }

    /** Fetches the stand-in's API.json and hands it, decrypted, to RemoteConfig, as IndexActivity does. */
    static void loadRemoteConfig() {
        // A one-element array lets the anonymous callback store its result where a plain local
        // could not be assigned. Null means no reply yet.
        String[] config = new String[1];
        HttpClient.getInstance().get("https://gitee.com/exampleuser/examplerepo/raw/master/API.json", new HttpCallback() {
            @Override
            public void onSuccess(String body) {
                // The body is decrypted with Rc4Cipher.decryptBase64 before use.
                config[0] = Rc4Cipher.decryptBase64("API_KEY_PLACEHOLDER", body);
            }

            @Override
            public void onFailure(Exception e) {
                // A failure stores an empty string, so the wait ends at once instead of running
                // out its time.
                config[0] = "";
            }
        });
        waitFor(() -> config[0] != null);
        // Called only after the wait, so the config is loaded with whatever the callback stored.
        RemoteConfig.loadConfig(config[0]);
    }

    /** Lets the stand-in's replies arrive on the main looper until done holds (at most 3 s). */
    static void waitFor(BooleanSupplier done) {
        try {
            // 150 attempts spaced 20 ms apart give the 3 s limit.
            StandInSupport.waitFor(done, 150, Duration.ofMillis(20));
        } catch (InterruptedException e) {
            // An interruption is turned into an AssertionError, so callers fail the test without
            // declaring a checked exception.
            throw new AssertionError(e);
        }
    }
}

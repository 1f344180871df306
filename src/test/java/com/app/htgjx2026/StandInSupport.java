package com.app.htgjx2026;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import unnamed.AppConfig;
import unnamed.ConfigCallback;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.Rc4Cipher;
import unnamed.RemoteConfig;

/**
 * Waiting for replies from the stand-in server, and loading API.json the way IndexActivity does
 * and the app config (app.json) the way AppConfig does.
 */
public final class StandInSupport {

    private StandInSupport() {
    }

    /** Runs the main looper until the condition holds (replies come from OkHttp's threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** Fetches, decrypts and loads API.json as IndexActivity does at start. */
    public static void loadApiConfig() throws InterruptedException {
        boolean[] done = {false};
        HttpClient.getInstance().get("https://gitee.com/exampleuser/examplerepo/raw/master/API.json", new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                RemoteConfig.loadConfig("");
                done[0] = true;
            }

            @Override
            public void onSuccess(String response) {
                RemoteConfig.loadConfig(Rc4Cipher.decryptBase64("API_KEY_PLACEHOLDER", response));
                done[0] = true;
            }
        });
        await(() -> done[0]);
    }

    /** Fetches, decrypts and reads the app config (app.json) as AppConfig does after the licence check. */
    public static void loadAppConfig() throws InterruptedException {
        boolean[] done = {false};
        AppConfig.requestConfig(org.robolectric.RuntimeEnvironment.getApplication(),
                "https://repo.example/owner/software-library/raw/master/app.json", new ConfigCallback() {
                    @Override
                    public void onSuccess(String time) {
                        done[0] = true;
                    }

                    @Override
                    public void onFailure(Exception e) {
                        done[0] = true;
                    }
                });
        await(() -> done[0]);
    }
}

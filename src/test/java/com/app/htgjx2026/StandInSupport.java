/*
 * Shared helpers for Robolectric tests whose network replies come back on other threads. waitFor
 * runs the main looper in real-time steps until a condition holds, and await does the same but
 * fails when the condition never holds. Each loader starts one request and blocks in await on a
 * one-element flag. Either callback sets that flag, so a failed request also ends the wait.
 */
package com.app.htgjx2026;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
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
        waitFor(condition, 250, null);
        // waitFor can stop at its try limit with the condition still false, so the condition is
        // checked once more. 250 tries of 20 ms give about five seconds.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /**
     * Runs the main looper every 20 ms of real time, at most tries times, until the condition holds.
     * With a step the looper's clock also moves on by it, so delayed work runs too; without, only
     * what is due now runs.
     */
    public static void waitFor(BooleanSupplier condition, int tries, Duration step) throws InterruptedException {
        // The condition is checked before every try, so one that already holds runs no looper at
        // all.
        for (int i = 0; i < tries && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            if (step == null) {
                shadowOf(Looper.getMainLooper()).idle();
            } else {
                shadowOf(Looper.getMainLooper()).idleFor(step);
            }
        }
    }

    /** Fetches, decrypts and loads API.json as IndexActivity does at start. */
    public static void loadApiConfig() throws InterruptedException {
        // A one-element array gives the anonymous callback a flag it can set, since it can only
        // capture effectively final locals.
        boolean[] done = {false};
        HttpClient.getInstance().get("https://gitee.com/exampleuser/examplerepo/raw/master/API.json", new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                RemoteConfig.loadConfig("");
                done[0] = true;
            }

            @Override
            public void onSuccess(String response) {
                // The response body is decrypted with Rc4Cipher before RemoteConfig reads it.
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

/*
 * Downloads a URL to a file on a new thread and posts the outcome to the main looper. Only a
 * successful HTTP response with a body is written, and every other path reports false.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Saves a video's cover image to a file in the background, then reports on the main thread. */
public class CoverDownloader {

    public interface Callback {
        void onResult(boolean success);
    }

    private static final OkHttpClient client = new OkHttpClient();

    public static void download(String url, String path, Callback callback, Context context) {
        // Bound to the main looper, so callbacks run on the main thread whichever thread calls
        // download.
        Handler main = new Handler(context.getMainLooper());
        new Thread(() -> {
            boolean success = false;
            try (Response response = client.newCall(new Request.Builder().url(HttpClient.resolve(url)).build()).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    File file = new File(path);
                    // If path has no parent directory, getParentFile returns null; the resulting
                    // exception is caught and the result is false.
                    file.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(file)) {
                        out.write(response.body().bytes());
                    }
                    success = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            boolean result = success;
            main.post(() -> callback.onResult(result));
        }).start();
    }
}

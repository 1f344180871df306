/*
 * Sends GET, form POST and multipart upload requests through one shared OkHttp client. Each public
 * method builds a Request with builder, which runs the address through resolve and adds any
 * headers. It then hands the Request to send, which enqueues it and posts one callback onto the
 * main thread. The get, getWithHeaders, fetch and two-argument request methods all end in the same
 * GET path.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's HTTP client (OkHttp). Requests run in the background and their callbacks on the main
 * thread. When the system property {@code standin.url} names the stand-in server of this machine,
 * a request for http(s)://host/path goes to {@code <standin.url>/host/path} instead.
 */
public class HttpClient {
    public static final String STAND_IN_PROPERTY = "standin.url";

    /**
     * Created lazily by getInstance; the method is synchronized so two threads cannot build two
     * clients.
     */
    private static HttpClient instance;

    /**
     * A connection gets 15 seconds to open and each read gets 30 seconds; after that the call
     * fails through onFailure.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    /**
     * Bound to the main looper so callbacks can touch views.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    /** The address a request for url goes to: the stand-in when the setting names one. */
    public static String resolve(String url) {
        // Read on every call, so setting or clearing the property takes effect from the next
        // request on.
        String standIn = System.getProperty(STAND_IN_PROPERTY);
        // Addresses that already start with the base are left as they are, so resolving an address
        // twice does not prefix it twice.
        if (standIn == null || standIn.isEmpty() || url.startsWith(standIn)) {
            return url;
        }
        int scheme = url.indexOf("://");
        return scheme < 0 ? url : standIn + "/" + url.substring(scheme + 3);
    }

    public void get(String url, HttpCallback callback) {
        get(url, callback, null);
    }

    public void get(String url, HttpCallback callback, Map<String, String> headers) {
        send(builder(url, headers).get().build(), callback);
    }

    public void getWithHeaders(String url, HttpCallback callback, Map<String, String> headers) {
        get(url, callback, headers);
    }

    public void fetch(String url, HttpCallback callback) {
        get(url, callback, null);
    }

    public void request(String url, HttpCallback callback) {
        get(url, callback, null);
    }

    /** Posts the parameters as a form. */
    public void request(String url, HttpCallback callback, Map<String, String> params) {
        post(url, callback, params);
    }

    public void post(String url, HttpCallback callback, Map<String, String> form) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : form.entrySet()) {
            // A null value is sent as an empty field rather than passed to add.
            body.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        send(builder(url, null).post(body.build()).build(), callback);
    }

    /** Uploads the picked image as the multipart part "file". */
    public void uploadImage(String url, HttpCallback callback, Uri uri, File file) {
        RequestBody image = RequestBody.create(file, MediaType.parse("image/*"));
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), image)
                .build();
        send(builder(url, null).post(body).build(), callback);
    }

    private Request.Builder builder(String url, Map<String, String> headers) {
        Request.Builder builder = new Request.Builder().url(resolve(url));
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // header replaces any value already set under the same name.
                builder.header(header.getKey(), header.getValue());
            }
        }
        return builder;
    }

    private void send(Request request, HttpCallback callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    // The body is read here, on OkHttp's background thread, before posting. It
                    // cannot be read once the try block has closed the response.
                    String body = r.body() == null ? "" : r.body().string();
                    if (r.isSuccessful()) {
                        mainHandler.post(() -> callback.onSuccess(body));
                    } else {
                        // A non-2xx status is reported as an IOException carrying only the code,
                        // for example "HTTP 404"; the body read above is not passed on.
                        IOException e = new IOException("HTTP " + r.code());
                        mainHandler.post(() -> callback.onFailure(e));
                    }
                } catch (IOException e) {
                    // Reading the body can fail partway through, and that failure is also reported
                    // through onFailure.
                    mainHandler.post(() -> callback.onFailure(e));
                }
            }
        });
    }
}

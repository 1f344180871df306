/*
 * Runs one page load at a time in a WebView built on the application context, and reports a single
 * outcome to listener on the main thread. The caller sets the page with sniff and then calls
 * start. start destroys any earlier view, installs a client that checks every resource request
 * against settings, and schedules the timeout. Whichever comes first (a video match, a main-frame
 * load error or the timeout) wins. finish acts only while its view is still the current one, and
 * then clears that view through stop.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.htgjx2026.SniffWebkit.sniff.SniffingVideo;

/**
 * Finds the video of a web page (e.g. a parse site given the episode address): the page is loaded
 * in an off-screen WebView and the first resource whose URL is a video (SniffSettings) is handed
 * to the listener; a page that loads none within the timeout gives onFailure(ERROR_TIMEOUT).
 */
public class Sniffer {
    public static final int ERROR_TIMEOUT = 1;
    public static final int ERROR_PAGE = 2;

    public static Sniffer instance;
    /**
     * Shared by every Sniffer and read at each start, so a change applies only to runs started
     * afterwards. Null keeps the WebView's own agent.
     */
    public static String userAgent;

    public interface Listener {
        void onFailure(int errorCode);

        void onSuccess(SniffingVideo video);
    }

    /**
     * Called on the main thread, at most once per start. When it is null, the outcome is dropped.
     */
    public Listener listener;
    public SniffSettings settings = new SniffSettings();
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String pageUrl;
    private WebView webView;

    public Sniffer(Context context) {
        // Only the application context is kept, and the WebView is built on it in start.
        this.context = context.getApplicationContext();
    }

    public void sniff(String url) {
        // Only stores the address. Nothing loads until start is called.
        pageUrl = url;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void start() {
        // Destroys a run still in progress. Callbacks still pending from that run then find
        // webView changed, and finish drops them.
        stop();
        WebView view = new WebView(context);
        webView = view;
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setDomStorageEnabled(true);
        if (userAgent != null) {
            view.getSettings().setUserAgentString(userAgent);
        }
        view.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView v, WebResourceRequest request) {
                String url = request.getUrl().toString();
                String type = settings.videoType(url);
                if (type != null) {
                    // WebView calls shouldInterceptRequest off the main thread, so the result is
                    // posted to the main handler. Each later video request posts again, but finish
                    // ignores those once the view has been cleared.
                    mainHandler.post(() -> finish(view, new SniffingVideo(url, type, 0, "video"), 0));
                }
                // Returning null lets the WebView load the resource itself, so the page keeps
                // playing normally.
                return null;
            }

            @Override
            public void onReceivedError(WebView v, WebResourceRequest request, android.webkit.WebResourceError error) {
                // Failures of subresources such as images or scripts are ignored. Only a failed
                // load of the page itself ends the run with ERROR_PAGE.
                if (request.isForMainFrame()) {
                    finish(view, null, ERROR_PAGE);
                }
            }
        });
        // This post is not removed on success. By the time it runs, webView is null or a newer
        // view, so the call does nothing.
        mainHandler.postDelayed(() -> finish(view, null, ERROR_TIMEOUT), settings.timeoutMillis);
        view.loadUrl(pageUrl);
    }

    /** Reports the first outcome of the sniff run on view; later ones are ignored. */
    private void finish(WebView view, SniffingVideo video, int errorCode) {
        // A callback from a destroyed or replaced view lands here and is dropped. This is what
        // makes the first outcome the only one reported.
        if (webView != view) {
            return;
        }
        // Cleared before the listener runs, so a listener that calls start again gets a fresh run
        // that this one cannot touch.
        stop();
        if (listener != null) {
            if (video != null) {
                listener.onSuccess(video);
            } else {
                listener.onFailure(errorCode);
            }
        }
    }

    public void stop() {
        if (webView != null) {
            webView.stopLoading();
            // Setting the field to null next is what lets finish tell a stale callback from a live
            // one.
            webView.destroy();
            webView = null;
        }
    }
}

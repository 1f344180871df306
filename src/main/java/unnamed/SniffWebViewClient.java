/*
 * Classifies each resource URL a WebView loads as an image, audio or video file by its extension,
 * then looks up its size over HTTP and records it. onLoadResource hands each URL to a background
 * task: sniffUrl classifies it, blocks on fetchRemoteSize, then posts the item to the main thread.
 * On the main thread, addResult stores the item in one of the fragment's three lists, adds it to
 * the matching tab fragment in SniffActivity and refreshes that tab's badge. onPageStarted empties
 * all three lists, the tab contents and the badges, so results are kept per page.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.just.agentweb.WebViewClient;

import com.app.htgjx2026.View.Tool.DailyLife.Sniff.SniffActivity;
import com.app.htgjx2026.View.Tool.DailyLife.Sniff.SniffWebFragment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.HashMap;
import java.util.concurrent.Executors;

    public class SniffWebViewClient extends WebViewClient {
        /**
         * Owns the three result lists that the badges count, so it must still be attached to a
         * SniffActivity whenever appendToTab, updateTabBadge or onPageStarted run, since those
         * call requireActivity.
         */
        public SniffWebFragment sniffFragment;

        public SniffWebViewClient(SniffWebFragment sniffWebFragment) {
            this.sniffFragment = sniffWebFragment;
        }
        /**
         * Tests the patterns in order (image, then audio, then video) and returns the first
         * category label that matches, or null when the URL is not treated as media. Each pattern
         * needs the extension to end the URL or to come just before a query, so "a.mp4?t=1" gives
         * the video label but "a.mp4/next" gives null.
         */
        public final String detectMediaType(String url) {
            if (url.matches(".*\\.(jpg|png|webp|gif|ico|svg)(\\?.*)?$")) {
                return "图片";
            }
            if (url.matches(".*\\.(mp3|wav|ogg|flac|aac|wma|cda|m4a|mid|mp2|)(\\?.*)?$")) {
                return "音频";
            }
            if (url.matches(".*\\.(mp4|avi|mov|mkv|webm|m3u8)(\\?.*)?$")) {
                return "视频";
            }
            return null;
        }

        // 基于网络的资源大小检测
        public final String fetchRemoteSize(String urlString) {
            HttpURLConnection connection = null;
            try {
                URL url = new URL(urlString);
                connection = (HttpURLConnection) url.openConnection();
                // A HEAD request asks only for the headers, so the size can be read without
                // downloading the body.
                connection.setRequestMethod("HEAD");
                connection.setConnectTimeout(8000);
                connection.setReadTimeout(8000);

                // 处理重定向
                int maxRedirects = 5;
                int redirects = 0;
                while (true) {
                    int responseCode = connection.getResponseCode();
                    if (responseCode != 301 && responseCode != 302) {
                        break;
                    }
                    if (redirects >= maxRedirects) {
                        return "重定向次数过多";
                    }
                    String newUrl = connection.getHeaderField("Location");
                    // The old connection is closed before the one for the Location target is
                    // opened, so no more than one connection is open at a time.
                    connection.disconnect();
                    url = new URL(newUrl);
                    connection = (HttpURLConnection) url.openConnection();
                    redirects++;
                }

                // getContentLength returns -1 when the server sends no Content-Length, which the
                // checks below treat the same as zero.
                long contentLength = connection.getContentLength();
                // 处理分段内容检测
                if (contentLength <= 0) {
                    String contentRange = connection.getHeaderField("Content-Range");
                    if (contentRange != null) {
                        // A header such as "bytes 0-0/52428" splits into "bytes 0-0" and "52428",
                        // and the part after the slash is the full size; a malformed number leaves
                        // the length unchanged.
                        String[] parts = contentRange.split("/");
                        if (parts.length > 1) {
                            try {
                                contentLength = Long.parseLong(parts[1]);
                            } catch (NumberFormatException ignored) {
                            }
                        }
                    }
                }

                // 最终兜底方案：分片请求试探
                if (contentLength <= 0) {
                    // As a last resort, a one-byte ranged GET is sent to the final URL, because
                    // servers that omit the size on HEAD often report it in the Content-Range of a
                    // partial response.
                    connection.disconnect();
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("GET");
                    connection.setRequestProperty("Range", "bytes=0-0");
                    connection.connect();
                    contentLength = connection.getContentLength();
                    // With a range response the body length is the slice length, so the total is
                    // read from Content-Range only when the reported length is above one.
                    if (contentLength > 1) {
                        String contentRange = connection.getHeaderField("Content-Range");
                        if (contentRange != null) {
                            String[] parts = contentRange.split("/");
                            if (parts.length > 1) {
                                try {
                                    contentLength = Long.parseLong(parts[1]);
                                } catch (NumberFormatException ignored) {
                                }
                            }
                        }
                    }
                }

                // The result is always a display string: a formatted size, or the fixed label used
                // when no positive length was found.
                return contentLength > 0 ? AppUtils.formatFileSize(contentLength) : "动态内容";

            } catch (MalformedURLException e) {
                return "无效URL";
            } catch (ProtocolException e) {
                return "协议错误";
            } catch (IOException e) {
                return "网络异常";
            } catch (Exception e) {
                return "网络异常";
            } finally {
                // Closes whichever connection is current at exit, including the redirect or range
                // one.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        /**
         * The count for each category is the size of the list that appendToTab fills for that
         * category, so the badge equals the number of items added since the last page start.
         */
        public final int countByType(String type) {
            switch (type) {
                case "图片": return sniffFragment.pendingUrls.size();
                case "音频": return sniffFragment.blockedUrls.size();
                case "视频": return sniffFragment.loadedUrls.size();
                default: return 0;
            }
        }
        public final void addResult(String type, HashMap item) {

            // Results arriving with no fragment are dropped.
            if (sniffFragment != null) {
                appendToTab(type, item);
                updateTabBadge(type);
            }
        }
        /**
         * Runs off the main thread because fetchRemoteSize blocks for up to the connect and read
         * timeouts on each request it makes.
         */
        public final void sniffUrl(String url){
            String type = detectMediaType(url);
            if (type != null) {
                HashMap item = new HashMap<>();
                item.put("url", url);
                item.put("type", type);
                item.put("size", fetchRemoteSize(
                        url

                ));
                // The fragment lists and the tab UI are only touched on the main thread, which
                // also keeps the list updates serialized.
                new Handler(Looper.getMainLooper()).post(()->{
                    // The fragment may have been detached while the size lookup ran; without this
                    // check requireActivity in appendToTab would throw.
                    if (sniffFragment != null && sniffFragment.isAdded()) {
                        addResult(type, item);
                    }
                });
            }
        }
        /**
         * Writes the item both to the fragment list and to the tab fragment so the list size and
         * the shown items stay in step; an unknown type is ignored.
         */
        public final void appendToTab(String type, HashMap item) {
            SniffActivity activity = (SniffActivity) sniffFragment.requireActivity();
            switch (type) {
                case "图片":
                    sniffFragment.pendingUrls.add(item);
                    activity.imageFragment.addItem(item);
                    break;

                case "音频":
                    sniffFragment.blockedUrls.add(item);
                    activity.musicFragment.addItem(item);
                    break;

                case "视频":
                    sniffFragment.loadedUrls.add(item);
                    activity.videoFragment.addItem(item);
                    break;
            }
        }
        public final void updateTabBadge(String type) {
            SniffActivity activity = (SniffActivity) sniffFragment.requireActivity();
            int tabIndex;
            switch (type) {
                // Tab 1 shows images, tab 2 video and tab 3 audio, the same indices onPageStarted
                // resets.
                case "图片": tabIndex = 1; break;
                case "音频": tabIndex = 3; break;
                case "视频": tabIndex = 2; break;
                default: tabIndex = -1; break;
            }
            if (tabIndex != -1) {
                activity.tabLayout.getTabAt(tabIndex).getOrCreateBadge().setNumber(countByType(type));
            }
        }

        /**
         * WebView calls this for every resource, so the slow size lookup is moved to a background
         * thread to avoid blocking it.
         */
        @Override
        public void onLoadResource(WebView view, String url) {
            // 在后台线程中处理
            Executors.newCachedThreadPool().execute(() -> {
                sniffUrl(url);
            });
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Clears the lists before the badges are set, so the sizes read below are zero and
            // every badge restarts from zero for the new page.
            sniffFragment.pendingUrls.clear();
            sniffFragment.loadedUrls.clear();
            sniffFragment.blockedUrls.clear();
            SniffActivity activity2 = (SniffActivity) sniffFragment.requireActivity();
            activity2.imageFragment.clearItems();
            activity2.videoFragment.clearItems();
            activity2.musicFragment.clearItems();
            activity2.tabLayout.getTabAt(1).getOrCreateBadge().setNumber(sniffFragment.pendingUrls.size());
            activity2.tabLayout.getTabAt(2).getOrCreateBadge().setNumber(sniffFragment.loadedUrls.size());
            activity2.tabLayout.getTabAt(3).getOrCreateBadge().setNumber(sniffFragment.blockedUrls.size());

        }




        @Override
        public void onPageFinished(WebView view, String url) {

        }

    }

/*
 * Each HttpClient request ends in exactly one of these two calls.
 */
package unnamed;

/**
 * Result of an HttpClient request, delivered on the main thread: the response body, or the
 * failure (no connection, or a status outside 2xx).
 */
public interface HttpCallback {
    void onSuccess(String body);

    void onFailure(Exception e);
}

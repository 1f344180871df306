package unnamed;

/**
 * Callback of the requests whose body the caller parses as JSON; HttpClient delivers it like any
 * HttpCallback.
 */
public interface JsonCallback extends HttpCallback {
}

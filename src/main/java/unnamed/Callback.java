/*
 * Two-outcome callback: onSuccess gets an untyped result, onFailure the Throwable that ended the
 * operation.
 */
package unnamed;

public interface Callback {
    void onSuccess(Object result);

    void onFailure(Throwable throwable);
}

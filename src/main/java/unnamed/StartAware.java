/*
 * Declares three lifecycle callbacks: start, prepare and release.
 */
package unnamed;

public interface StartAware {
    void onStart();

    void onPrepare();

    void onRelease();
}

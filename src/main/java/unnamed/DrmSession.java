/*
 * Describes a DRM session whose holders pair acquire and release calls and, in between, query its
 * state, key status, crypto config and last error.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;

public interface DrmSession {

    /**
     * Carries the underlying failure together with a numeric errorCode.
     */
    class DrmSessionException extends IOException {
        public final int errorCode;

        public DrmSessionException(Throwable cause, int errorCode) {
            super(cause);
            this.errorCode = errorCode;
        }
    }

    /**
     * Acquires the new session before releasing the old one, so the new session is already held
     * when the old holder lets go. Identical references return early, and either argument may be
     * null.
     */
    static void replaceSession(DrmSession oldSession, DrmSession newSession) {
        if (oldSession == newSession) {
            return;
        }
        if (newSession != null) {
            newSession.acquire(null);
        }
        if (oldSession != null) {
            oldSession.release(null);
        }
    }

    void acquire(DrmEventHandler.EventListener eventListener);

    void release(DrmEventHandler.EventListener eventListener);

    CryptoConfig getCryptoConfig();

    DrmSessionException getError();

    int getState();

    UUID getSessionId();

    boolean isOpen();

    Map queryKeyStatus();

    boolean requiresSecureDecoder(String str);

}

/*
 * Delivers posted objects to all registered listeners on the main thread, whatever thread posts
 * them. Every listener receives every event and must ignore the types it does not handle.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** App-wide event bus: post hands an event to every registered listener on the main thread. */
public final class EventHub {
    private static final EventHub DEFAULT = new EventHub();
    /**
     * Copy-on-write, so a listener may register or unregister listeners during delivery without
     * disturbing the loop.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface Listener {
        void onEvent(Object event);
    }

    public static EventHub getDefault() {
        return DEFAULT;
    }

    public void register(Listener listener) {
        listeners.add(listener);
    }

    public void unregister(Listener listener) {
        listeners.remove(listener);
    }

    public void post(Object event) {
        // The list is read when the runnable runs, not when post is called, so a listener removed
        // in between does not receive the event.
        mainHandler.post(() -> {
            for (Listener listener : listeners) {
                listener.onEvent(event);
            }
        });
    }
}

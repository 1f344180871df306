// Stand-in for the task/ad unlock gate (an ad or task wall the user completes at the task URL):
// it never completes a task by itself, so a locked feature stays locked until the unlock state is
// set (setUnlocked), which only the app's own unlock path or a test does.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Every check here reads one boolean in the private "task" preferences file, so the unlock state
 * survives restarts and is shared by all instances and every Context of the app.
 */
public class AsyncTaskRunner {
    private static final String PREFS = "task";
    private static final String KEY_UNLOCKED = "unlocked";

    public interface Callback {
        void onSuccess();

        void onFailure(String error);
    }

    private final Context context;
    private final Callback callback;

    public AsyncTaskRunner(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Returns false until setUnlocked has stored true, because false is the default for an absent
     * key.
     */
    public static boolean isUnlocked(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_UNLOCKED, false);
    }

    public static void setUnlocked(Context context, boolean unlocked) {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // an isUnlocked call right after sees the new value.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_UNLOCKED, unlocked).apply();
    }

    /** Starts a run of the app with the given unlock state (the tools page starts locked). */
    public static void run(Context context, boolean unlocked) {
        // Overwrites the stored flag, so calling this with false relocks a feature that was
        // unlocked earlier.
        setUnlocked(context, unlocked);
    }

    /** Whether the task has been completed, so the gated feature may open without it. */
    public boolean isFinished() {
        return isUnlocked(context);
    }

    public boolean isVerified() {
        return isFinished();
    }

    public boolean canRunDirectly() {
        return isFinished();
    }

    /** Runs the task of taskUrl; the result reaches the callback on the main thread. */
    public void start(String taskUrl) {
        // taskUrl is not read; the callback runs on a later turn of the main loop with whatever
        // isFinished returns at that moment.
        new Handler(Looper.getMainLooper()).post(this::deliver);
    }

    public void execute(Executor executor) {
        // The executor only posts to the main thread, so the callback still runs there, after the
        // executor has run this task.
        executor.execute(() -> new Handler(Looper.getMainLooper()).post(this::deliver));
    }

    private void deliver() {
        // The flag is read at delivery time, not when start was called, so a setUnlocked in
        // between changes the outcome.
        if (isFinished()) {
            callback.onSuccess();
        } else {
            // Any locked state ends in onFailure with a fixed message; nothing is thrown.
            callback.onFailure("任务未完成");
        }
    }
}

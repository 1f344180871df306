/*
 * Posts one notification per download task, keyed by an int id, on a low-importance channel. The
 * expected sequence is showStarted, then any number of updateProgress calls, then showFinished or
 * cancel. showStarted records the task's title, updateProgress reuses it, and showFinished removes
 * it.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.app.htgjx2026.R;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** One notification per download task (id = task id): started, progress, finished with a text. */
public class DownloadNotifier {
    public static final String CHANNEL_ID = "download";
    public final Context context;
    public final NotificationManager manager;
    /** Titles of the tasks shown, so progress updates keep their title. */
    public final Map<Integer, String> titles = new ConcurrentHashMap<>();

    public DownloadNotifier(Context context) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26 on; older versions post without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.downloadChannelName), NotificationManager.IMPORTANCE_LOW));
        }
    }

    public void showStarted(int id, String videoId, String taskName) {
        titles.put(id, taskName);
        // Ongoing with an indeterminate bar, so the user cannot swipe it away while the task runs.
        manager.notify(id, builder(taskName, android.R.drawable.stat_sys_download)
                .setOngoing(true).setProgress(100, 0, true).build());
    }

    public void updateProgress(int id, int percent) {
        // If showStarted was not called for this id, the title comes back null. percent is
        // measured against a maximum of 100, so 45 fills the bar to 45 and shows "45%".
        manager.notify(id, builder(titles.get(id), android.R.drawable.stat_sys_download)
                .setOngoing(true).setProgress(100, percent, false).setContentText(percent + "%").build());
    }

    /** Replaces the task's notification with the final text and returns its id. */
    public int showFinished(int id, String videoId, String taskName, String text) {
        titles.remove(id);
        // Reusing the id replaces the progress notification. Without setOngoing it can be swiped
        // away, and auto-cancel dismisses it on tap.
        manager.notify(id, builder(taskName, android.R.drawable.stat_sys_download_done)
                .setAutoCancel(true).setContentText(text).build());
        return id;
    }

    public void cancel(int id) {
        manager.cancel(id);
    }

    private NotificationCompat.Builder builder(String title, int icon) {
        return new NotificationCompat.Builder(context, CHANNEL_ID).setSmallIcon(icon).setContentTitle(title);
    }
}

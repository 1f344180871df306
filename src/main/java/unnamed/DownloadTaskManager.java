/*
 * Looks up the Video row linked to an Aria task id and copies its id and title into a fresh
 * two-item list.
 */
package unnamed;

import com.app.htgjx2026.Download.AppDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Values of an Aria download task, read from the download records: item 0 is the id of the video
 * the task downloads, item 1 its title (both null for a task that has no TDownloadData row).
 */
public abstract class DownloadTaskManager {

    public static List<Object> getTaskItems(long ariaTaskId) {
        Video video = AppDatabase.getInstance(AppUtils.getAppContext()).videoDao().findByAriaTaskId(ariaTaskId);
        List<Object> items = new ArrayList<>();
        // Both items are always added, so callers can read index 0 and 1 even when no row matched.
        items.add(video == null ? null : video.getVideoId());
        items.add(video == null ? null : video.getVideoTitle());
        return items;
    }
}

/*
 * Looks up the TVideo row by title and its TDownload row, then inserts a new TDownloadData row
 * linked to that download.
 */
package unnamed;

import com.app.htgjx2026.Download.AppDatabase;

import java.util.UUID;

/**
 * Records one episode download (a TDownloadData row) under the video PlayHistory recorded for the
 * title, with its state (0 downloading) and its Aria task id, which DownloadService looks it up by.
 */
public class DownloadRecords {

    public static void save(String title, String episode, int complete, long ariaTaskId) {
        AppDatabase db = AppDatabase.getInstance(AppUtils.getAppContext());
        // Both rows must already exist; findByLinkId returns null when no TDownload row matches,
        // and getDownloadId then throws.
        Download download = db.downloadDao().findByLinkId(db.videoDao().findByTitle(title).getVideoId());
        DownloadData data = new DownloadData();
        data.setDownloadDataId(UUID.randomUUID().toString());
        data.setLinkId(download.getDownloadId());
        data.setVideoNumber(episode);
        data.setComplete(complete);
        data.setAriaTaskId(ariaTaskId);
        data.setCreateTime(String.valueOf(System.currentTimeMillis()));
        // Every call inserts a fresh row, so saving the same episode twice gives two rows.
        db.downloadDataDao().insertAll(data);
    }
}

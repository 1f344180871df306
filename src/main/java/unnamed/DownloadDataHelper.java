/*
 * Static entry points that record how a download task ended. Each call gets the database singleton
 * and runs the matching DownloadDataDao update on the calling thread.
 */
package unnamed;

import com.app.htgjx2026.Download.AppDatabase;

/** Writes the outcome of an Aria task into its TDownloadData row, found by the task id. */
public final class DownloadDataHelper {

    public static void onDownloadComplete(String savePath, long ariaTaskId, long fileSize) {
        AppDatabase.getInstance(AppUtils.getAppContext()).downloadDataDao().updateFileInfo(savePath, ariaTaskId, fileSize);
    }

    /**
     * Unlike completion, failure keeps the task id on the row.
     */
    public static void onDownloadFailed(String savePath, long ariaTaskId, long fileSize) {
        AppDatabase.getInstance(AppUtils.getAppContext()).downloadDataDao().markAsFailed(savePath, ariaTaskId, fileSize);
    }
}

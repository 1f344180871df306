/*
 * Writes a state code into the download record whose Aria task id matches, through the database
 * singleton built from the app context.
 */
package unnamed;

import com.app.htgjx2026.Download.AppDatabase;

/** Sets the state (the complete column) of the TDownloadData row of an Aria task. */
public final class DownloadStateHelper {

    public static void updateState(int state, long ariaTaskId) {
        AppDatabase.getInstance(AppUtils.getAppContext()).downloadDataDao().updateComplete(state, ariaTaskId);
    }
}

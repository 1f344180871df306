/*
 * Does all its work on a new thread started per call, so merge returns at once and its outcome is
 * seen only through DownloadDataHelper, the notifier and an EventHub event. The thread collects
 * the segments, hands them to AppUtils.mergeTsSegments, renames tsPath to mp4Path, and picks the
 * success or the failure reports by whether every step returned true.
 */
package unnamed;

import com.app.htgjx2026.R;
import com.arialyy.aria.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Turns a finished m3u8 download into one video file: its ts segments (Aria's cache folder, or
 * the file Aria merged them into) are joined into tsPath and that is moved to mp4Path. The record,
 * the task's notification and EventHub then get the result, as for a plain download.
 */
public final class M3u8Merger {

    public static void merge(int notifyId, String path, String tsPath, String mp4Path, Long taskId,
                             String videoId, String taskName, DownloadNotifier notifier) {
        new Thread(() -> {
            List<File> segments = new ArrayList<>();
            // listFiles gives null when the cache folder is missing, and that case is handled
            // together with an empty result.
            File[] cached = new File(FileUtil.getTsCacheDir(path, 0)).listFiles((dir, name) -> name.endsWith(".ts"));
            if (cached != null && cached.length > 0) {
                // Segments are ordered by the number in their names, so 10.ts comes after 9.ts
                // rather than after 1.ts as a text sort would put it.
                Arrays.sort(cached, (a, b) -> Integer.compare(segmentIndex(a), segmentIndex(b)));
                segments.addAll(Arrays.asList(cached));
            } else {
                segments.add(new File(path));
            }
            File mp4 = new File(mp4Path);
            // Each step runs only if the one before it succeeded: a missing first segment skips
            // the merge, and a failed merge skips the rename.
            boolean merged = segments.get(0).exists() && AppUtils.mergeTsSegments(path, segments)
                    && new File(tsPath).renameTo(mp4);
            if (merged) {
                new File(path).delete();
                DownloadDataHelper.onDownloadComplete(mp4Path, taskId, mp4.length());
                notifier.showFinished(notifyId, videoId, taskName, AppUtils.getString2(R.string.downloadSuccessMsg));
                EventHub.getDefault().post(new DownloadResultEvent(taskId, videoId, taskName, mp4Path, mp4.length(), 1));
            } else {
                DownloadDataHelper.onDownloadFailed(path, taskId, 0);
                notifier.showFinished(notifyId, videoId, taskName, String.format(AppUtils.getString2(R.string.downloadErrorMsg),
                        AppUtils.getString2(R.string.downloadMergeErrorMsg)));
                // Failure reports the original path with size 0 and status 2, while success
                // reports mp4Path, its length and status 1.
                EventHub.getDefault().post(new DownloadResultEvent(taskId, videoId, taskName, path, 0L, 2));
            }
        }).start();
    }

    /**
     * Names that are not plain numbers, such as seg.ts, get Integer.MAX_VALUE and so sort after
     * all numbered segments.
     */
    private static int segmentIndex(File file) {
        try {
            return Integer.parseInt(file.getName().replace(".ts", ""));
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }
}

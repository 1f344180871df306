/*
 * Immutable result of one finished task, carrying its task id, names, file path, size and outcome.
 */
package unnamed;

/** Posted on EventHub when a download ends: status 1 finished, 2 failed. */
public class DownloadResultEvent {
    public final long taskId;
    public final String videoId;
    public final String taskName;
    public final String path;
    public final long fileSize;
    /**
     * Matches the complete codes 1 and 2 used in TDownloadData.
     */
    public final int status;

    public DownloadResultEvent(long taskId, String videoId, String taskName, String path, long fileSize, int status) {
        this.taskId = taskId;
        this.videoId = videoId;
        this.taskName = taskName;
        this.path = path;
        this.fileSize = fileSize;
        this.status = status;
    }
}

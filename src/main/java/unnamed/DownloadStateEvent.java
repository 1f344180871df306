/*
 * Immutable message that carries a download task's id, name and state code to EventHub listeners.
 * It has no behaviour of its own.
 */
package unnamed;

/** Posted on EventHub when a download changes state without ending (3: segments being merged). */
public class DownloadStateEvent {
    public final Long taskId;
    public final String taskName;
    public final int state;

    public DownloadStateEvent(Long taskId, String taskName, int state) {
        this.taskId = taskId;
        this.taskName = taskName;
        this.state = state;
    }
}

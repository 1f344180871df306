/*
 * Immutable value of one watched video. Only recordTime can change; it starts at the moment of
 * construction.
 */
package unnamed;

/** One watched video: where it comes from, and the episode and position reached. */
public class VideoHistory {
    private final String videoId, videoName, videoApi, coverImage, description;
    /**
     * Position reached; VideoHistoryAdapter formats it with AppUtils.formatDuration.
     */
    private final long lastPosition;
    /**
     * Zero-based: VideoHistoryAdapter adds one, so episode 0 shows as the first.
     */
    private final int episode;
    /**
     * Milliseconds since the epoch, taken when the object is made unless setRecordTime replaces
     * it.
     */
    private long recordTime = System.currentTimeMillis();

    public VideoHistory(String videoId, String videoName, String videoApi, String coverImage, String description,
                        long lastPosition, int episode) {
        this.videoId = videoId;
        this.videoName = videoName;
        this.videoApi = videoApi;
        this.coverImage = coverImage;
        this.description = description;
        this.lastPosition = lastPosition;
        this.episode = episode;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoApi() {
        return videoApi;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getDescription() {
        return description;
    }

    public long getLastPosition() {
        return lastPosition;
    }

    public int getEpisode() {
        return episode;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }
}

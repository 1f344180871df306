/*
 * Room entity for one TDownloadData row. Its linkId points to TDownload.downloadId, which in turn
 * links to a TVideo row. DownloadRecords creates rows in state 0 with a task id. DownloadDataDao
 * later finds rows by that task id to change their state, and on completion sets the save path and
 * file size.
 */
package unnamed;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One downloaded episode (table TDownloadData); linkId is the downloadId of its TDownload row. */
@Entity(tableName = "TDownloadData")
public class DownloadData {
    /**
     * 0 on a new object lets the insert assign the key.
     */
    @PrimaryKey(autoGenerate = true)
    private int index;
    /**
     * A random UUID string when created by DownloadRecords, and the key deleteByDownloadId
     * matches.
     */
    private String downloadDataId;
    private String linkId;
    private String videoNumber;
    /** 0 downloading, 1 complete, 2 failed, 3 merging segments. */
    private int complete;
    /**
     * Filled only when the task ends, whether it finished or failed.
     */
    private String savePath;
    private long videoFileSize;
    /**
     * findWithVideoInfo sorts on this before videoNumber.
     */
    private int videoPlaySource;
    /** The Aria task id; -99 once the download is complete. */
    private long ariaTaskId;
    /**
     * DownloadRecords stores epoch milliseconds as text.
     */
    private String createTime;
    private long watchProgress;
    private long videoDuration;

    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
    public String getDownloadDataId() { return downloadDataId; }
    public void setDownloadDataId(String downloadDataId) { this.downloadDataId = downloadDataId; }
    public String getLinkId() { return linkId; }
    public void setLinkId(String linkId) { this.linkId = linkId; }
    public String getVideoNumber() { return videoNumber; }
    public void setVideoNumber(String videoNumber) { this.videoNumber = videoNumber; }
    public int getComplete() { return complete; }
    public void setComplete(int complete) { this.complete = complete; }
    public String getSavePath() { return savePath; }
    public void setSavePath(String savePath) { this.savePath = savePath; }
    public long getVideoFileSize() { return videoFileSize; }
    public void setVideoFileSize(long videoFileSize) { this.videoFileSize = videoFileSize; }
    public int getVideoPlaySource() { return videoPlaySource; }
    public void setVideoPlaySource(int videoPlaySource) { this.videoPlaySource = videoPlaySource; }
    public long getAriaTaskId() { return ariaTaskId; }
    public void setAriaTaskId(long ariaTaskId) { this.ariaTaskId = ariaTaskId; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public long getWatchProgress() { return watchProgress; }
    public void setWatchProgress(long watchProgress) { this.watchProgress = watchProgress; }
    public long getVideoDuration() { return videoDuration; }
    public void setVideoDuration(long videoDuration) { this.videoDuration = videoDuration; }
}

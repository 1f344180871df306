package unnamed;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** The downloads of one video (table TDownload); linkId is the videoId of its TVideo row. */
@Entity(tableName = "TDownload")
public class Download {
    /**
     * Left at 0 on a new object, the insert binds it as NULL so SQLite assigns the next key.
     */
    @PrimaryKey(autoGenerate = true)
    private int index;
    /**
     * Other tables point here: TDownloadData.linkId holds this value.
     */
    private String downloadId;
    private String linkId;
    private String videoImgUrl;
    private String videoDescUrl;
    private String createTime;
    private String updateTime;

    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
    public String getDownloadId() { return downloadId; }
    public void setDownloadId(String downloadId) { this.downloadId = downloadId; }
    public String getLinkId() { return linkId; }
    public void setLinkId(String linkId) { this.linkId = linkId; }
    public String getVideoImgUrl() { return videoImgUrl; }
    public void setVideoImgUrl(String videoImgUrl) { this.videoImgUrl = videoImgUrl; }
    public String getVideoDescUrl() { return videoDescUrl; }
    public void setVideoDescUrl(String videoDescUrl) { this.videoDescUrl = videoDescUrl; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public String getUpdateTime() { return updateTime; }
    public void setUpdateTime(String updateTime) { this.updateTime = updateTime; }
}

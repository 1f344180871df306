/*
 * Result row of findWithVideoInfo. Room maps the t1.* columns into the embedded DownloadData and
 * the two aliased columns into the extra fields.
 */
package unnamed;

import androidx.room.Embedded;

/** A TDownloadData row with the title of its video and the cover of its download. */
public class DownloadDataWithVideo {
    @Embedded
    private DownloadData downloadData;
    /**
     * Null when the joined TVideo row is absent.
     */
    private String videoTitle;
    private String videoImgUrl;

    public DownloadData getDownloadData() { return downloadData; }
    public void setDownloadData(DownloadData downloadData) { this.downloadData = downloadData; }
    public String getVideoTitle() { return videoTitle; }
    public void setVideoTitle(String videoTitle) { this.videoTitle = videoTitle; }
    public String getVideoImgUrl() { return videoImgUrl; }
    public void setVideoImgUrl(String videoImgUrl) { this.videoImgUrl = videoImgUrl; }
}

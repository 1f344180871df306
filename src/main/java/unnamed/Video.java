package unnamed;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A video that has downloads (table TVideo). */
@Entity(tableName = "TVideo")
public class Video {
    /**
     * Zero means unassigned: the insert binds it through nullif(?, 0), so SQLite picks the key.
     */
    @PrimaryKey(autoGenerate = true)
    private int index;
    private String videoId;
    private String videoTitle;

    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
    public String getVideoId() { return videoId; }
    public void setVideoId(String videoId) { this.videoId = videoId; }
    public String getVideoTitle() { return videoTitle; }
    public void setVideoTitle(String videoTitle) { this.videoTitle = videoTitle; }
}

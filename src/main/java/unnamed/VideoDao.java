/*
 * Room DAO for TVideo: insert a row, fetch one by exact title, or fetch the video reached from an
 * Aria task id through TDownloadData and TDownload. Both lookups give null when no row matches.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

/** Queries on TVideo; VideoDaoImpl runs them. */
@Dao
public interface VideoDao {
    @Insert
    void insert(Video video);

    /**
     * If several rows share a title, limit 1 returns one of them in no set order.
     */
    @Query("select * from TVideo where videoTitle = ? limit 1")
    Video findByTitle(String videoTitle);

    /** The video whose episode the Aria task downloads: TDownloadData.linkId -> TDownload.linkId -> TVideo. */
    @Query("SELECT t3.* FROM TDownloadData t1 JOIN TDownload t2 ON t1.linkId = t2.downloadId"
            + " JOIN TVideo t3 ON t2.linkId = t3.videoId WHERE t1.ariaTaskId = ? LIMIT 1")
    Video findByAriaTaskId(long ariaTaskId);
}

/*
 * Declares the TDownloadData queries. Rows are looked up by their task id to move between states,
 * by linkId to count or sum per download, and joined with TDownload and TVideo for paged listing.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/** Queries on TDownloadData; DownloadDataDaoImpl runs them. */
@Dao
public interface DownloadDataDao {
    @Insert
    void insertAll(DownloadData... downloadData);

    /**
     * Changes every row carrying this task id.
     */
    @Query("update TDownloadData set complete =? where ariaTaskId=?")
    void updateComplete(int complete, long taskId);

    /**
     * Sets the state back to 0 only when both the download and the task id match.
     */
    @Query("update TDownloadData set complete = 0 where linkId=? AND ariaTaskId=?")
    void resetComplete(String linkId, long taskId);

    /**
     * Marks the row complete and records the file. Replacing the task id with -99 means later
     * updates for that task id no longer reach this row.
     */
    @Query("update TDownloadData set complete = 1, savePath=:savePath, videoFileSize=:videoFileSize, ariaTaskId = -99  where ariaTaskId=:ariaTaskId")
    void updateFileInfo(String savePath, long ariaTaskId, long videoFileSize);

    /**
     * Keeps the task id, so resetComplete with the same id can put a failed row back to 0.
     */
    @Query("update TDownloadData set complete = 2, savePath=:savePath, videoFileSize=:videoFileSize where ariaTaskId=:ariaTaskId")
    void markAsFailed(String savePath, long ariaTaskId, long videoFileSize);

    @Query("delete from TDownloadData where downloadDataId =?")
    void deleteByDownloadId(String downloadId);

    @Query("SELECT count(*) FROM TDownloadData where linkId=?")
    int countByLinkId(String linkId);

    /**
     * Counts rows in states 0, 2 and 3.
     */
    @Query("select count(*) from TDownloadData where linkId =? AND complete != 1")
    int countIncompleteByLinkId(String linkId);

    @Query("select * from TDownloadData where linkId =? AND videoNumber=?")
    DownloadData findByLinkAndVideoNumber(String linkId, String videoNumber);

    /**
     * SQL sum over no rows is NULL, so this returns null when the download has no episodes.
     */
    @Query("select sum(videoFileSize) from TDownloadData where linkId =?")
    String sumFileSizeByLinkId(String linkId);

    /**
     * LEFT JOINs keep rows whose TDownload or TVideo is missing, with null title and cover.
     * videoNumber is compared as text, so "10" sorts before "2". LIMIT 20 OFFSET 40 returns rows
     * 41 to 60.
     */
    @Query("SELECT t1.*, t3.videoTitle as videoTitle, t2.videoImgUrl as videoImgUrl FROM TDownloadData t1"
            + " LEFT JOIN TDownload t2 ON t1.linkId = t2.downloadId LEFT JOIN TVideo t3 ON t2.linkId = t3.videoId"
            + " WHERE t1.linkId = ? ORDER BY t1.videoPlaySource ASC, t1.videoNumber ASC LIMIT ? OFFSET ?")
    List<DownloadDataWithVideo> findWithVideoInfo(String linkId, int limit, int offset);
}

/*
 * Declares an insert and a single-row lookup on TDownload by linkId.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

/** Queries on TDownload; DownloadDaoImpl runs them. */
@Dao
public interface DownloadDao {
    @Insert
    void insert(Download download);

    /**
     * Returns at most one row, or null when none matches.
     */
    @Query("select * from TDownload where linkId = ? limit 1")
    Download findByLinkId(String linkId);
}

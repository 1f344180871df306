/*
 * Declares a lookup of one fiction_chapters row by book id and url, null when none matches, and a
 * plain row insert.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

/** The chapter text cache in fiction_chapters; ChapterDao_Impl runs it. */
@Dao
public interface ChapterDao {
    @Query("SELECT * FROM fiction_chapters WHERE bookId = :bookId AND url = :url LIMIT 1")
    ChapterEntity getByUrl(long bookId, String url);

    @Insert
    void insert(ChapterEntity chapter);
}

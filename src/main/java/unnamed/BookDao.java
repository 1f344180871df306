/*
 * Declares the bookshelf queries that BookDao_Impl carries out: list all books, find one by detail
 * URL, add one and save reading progress.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/** Queries on fiction_books, the bookshelf; BookDao_Impl runs them. */
@Dao
public interface BookDao {
    /** Newest additions first. */
    @Query("SELECT * FROM fiction_books ORDER BY addTime DESC")
    List<BookEntity> getAll();

    /**
     * Gives null when no row matches; if several rows share detailUrl, LIMIT 1 returns just one of
     * them.
     */
    @Query("SELECT * FROM fiction_books WHERE detailUrl = :detailUrl LIMIT 1")
    BookEntity getByDetailUrl(String detailUrl);

    @Insert
    long insert(BookEntity book);

    /**
     * Leaves lastReadPos and every column besides the three named ones untouched.
     */
    @Query("UPDATE fiction_books SET lastChapter = :lastChapter, lastChapterIndex = :lastChapterIndex, lastChapterUrl = :lastChapterUrl WHERE id = :id")
    void updateProgress(long id, String lastChapter, int lastChapterIndex, String lastChapterUrl);
}

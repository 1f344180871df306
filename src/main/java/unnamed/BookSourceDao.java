/*
 * Declares the reads and writes on book sources as Room annotations. Every list comes back in
 * ascending id order.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/** Queries on fiction_book_sources; BookSourceDao_Impl runs them. */
@Dao
public interface BookSourceDao {
    @Query("SELECT * FROM fiction_book_sources ORDER BY id")
    List<BookSourceEntity> getAll();

    /** The sources a search asks. */
    @Query("SELECT * FROM fiction_book_sources WHERE enabled = 1 ORDER BY id")
    List<BookSourceEntity> getEnabled();

    /**
     * Gives null when no row has this id, as BookSourceDao_Impl shows.
     */
    @Query("SELECT * FROM fiction_book_sources WHERE id = :id")
    BookSourceEntity getById(long id);

    @Insert
    long insert(BookSourceEntity source);

    /**
     * Finds the row to change by the entity's id.
     */
    @Update
    void update(BookSourceEntity source);
}

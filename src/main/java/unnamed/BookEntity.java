/*
 * Room entity for one book row; the database assigns id on the first insert, so a new object keeps
 * 0 until then. The constructor fills only what a source gives for a book, leaving lastChapter and
 * lastChapterUrl null, the indexes and lastReadPos 0, and addTime 0 unless a caller sets it.
 */
package unnamed;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A book found through a source (table fiction_books). A search result is one with id 0; adding it
 * to the bookshelf inserts it. lastChapter, lastChapterIndex and lastChapterUrl keep the reading
 * progress.
 */
@Entity(tableName = "fiction_books")
public class BookEntity {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public long sourceId;
    public String name;
    public String author;
    public String cover;
    public String detailUrl;
    public String lastChapter;
    public int lastChapterIndex;
    public int lastReadPos;
    public String lastChapterUrl;
    public long addTime;

    public BookEntity(long sourceId, String name, String author, String cover, String detailUrl) {
        this.sourceId = sourceId;
        this.name = name;
        this.author = author;
        this.cover = cover;
        this.detailUrl = detailUrl;
    }
}

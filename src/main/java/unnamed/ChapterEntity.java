/*
 * A plain Room entity whose public fields map one to one onto the fiction_chapters columns that
 * ChapterDao_Impl binds and reads.
 */
package unnamed;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A chapter of a book (table fiction_chapters): an entry of the detail page's chapter list, and,
 * once read, its text cached for the bookshelf book it belongs to.
 */
@Entity(tableName = "fiction_chapters")
public class ChapterEntity {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public long bookId;
    public String title;
    public String url;
    public String content = "";
    public int index;
    public long cacheTime;

    public ChapterEntity(long bookId, String title, String url, int index) {
        this.bookId = bookId;
        this.title = title;
        this.url = url;
        this.index = index;
    }
}

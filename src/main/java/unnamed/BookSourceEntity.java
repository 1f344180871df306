/*
 * Room entity for one book source. A new object starts enabled and stamped with the current time
 * in milliseconds, and its id stays 0 until the insert lets SQLite assign one.
 */
package unnamed;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A book source (table fiction_book_sources): its name, the site it reads (domain) and its whole
 * rule set as JSON (ruleJson, read back with SourceJsonParser.parseSingle).
 */
@Entity(tableName = "fiction_book_sources")
public class BookSourceEntity {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String name;
    public String domain;
    public String ruleJson;
    public boolean enabled = true;
    public long createTime = System.currentTimeMillis();

    public BookSourceEntity(String name, String domain, String ruleJson) {
        this.name = name;
        this.domain = domain;
        this.ruleJson = ruleJson;
    }
}

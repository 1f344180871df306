/*
 * Creates the schema the first time anniversary.db is opened: a categories table, and an
 * anniversary table whose category_id points at it.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The anniversary tool's database (AnniversaryDao): the user's categories and the anniversary
 * events, each event in one category.
 */
public class AnniversaryDatabaseHelper extends SQLiteOpenHelper {

    public AnniversaryDatabaseHelper(Context context) {
        // This is version 1; SQLiteOpenHelper calls onUpgrade only when this number is raised
        // above the one stored in the file.
        super(context, "anniversary.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // strftime('%s','now') is seconds since the epoch, so multiplying by 1000 stores
        // milliseconds.
        db.execSQL("CREATE TABLE categories ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "name TEXT NOT NULL, "
                + "sort_order INTEGER NOT NULL DEFAULT 0, "
                + "created_at INTEGER NOT NULL DEFAULT (strftime('%s','now') * 1000))");
        // date is text, which AnniversaryAdapter reads as yyyy-MM-dd. The cascade removes a
        // category's events only when SQLite foreign-key enforcement is on for the connection.
        db.execSQL("CREATE TABLE anniversary ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "name TEXT NOT NULL, "
                + "icon TEXT, "
                + "category_id INTEGER REFERENCES categories(id) ON DELETE CASCADE, "
                + "date TEXT NOT NULL, "
                + "is_lunar INTEGER NOT NULL DEFAULT 0, "
                + "is_top INTEGER NOT NULL DEFAULT 0, "
                + "is_repeat INTEGER NOT NULL DEFAULT 0, "
                + "created_at INTEGER NOT NULL DEFAULT (strftime('%s','now') * 1000))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

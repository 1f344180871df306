/*
 * Reads and writes the video_favorite table in DatabaseHelper's database. It counts, checks, adds
 * and removes favourites by video id, and pages them newest first by create_time. Every method
 * opens the database and closes it again through try-with-resources, so nothing is held between
 * calls.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/** The favourites table of the movie database (DatabaseHelper), newest first. */
public class FavoriteDao {
    /**
     * Rows per page. getPage turns page n into offset n * 12.
     */
    private static final int PAGE_SIZE = 12;
    private final DatabaseHelper dbHelper;

    public FavoriteDao(Context context) {
        dbHelper = new DatabaseHelper(context);
    }

    public int getFavoriteCount() {
        try (SQLiteDatabase db = dbHelper.getReadableDatabase()) {
            // queryNumEntries returns a long. The cast keeps only counts below 2^31 intact.
            return (int) DatabaseUtils.queryNumEntries(db, "video_favorite");
        }
    }

    public boolean isFavorite(String id) {
        try (SQLiteDatabase db = dbHelper.getReadableDatabase()) {
            return DatabaseUtils.queryNumEntries(db, "video_favorite", "video_id = ?", new String[]{id}) > 0;
        }
    }

    /** False when the video is already a favourite. */
    public boolean addFavorite(FavoriteItem item) {
        ContentValues cv = new ContentValues();
        cv.put("video_id", item.getIds());
        cv.put("video_name", item.getName());
        cv.put("video_api", item.getApi());
        cv.put("cover_image", item.getCover());
        cv.put("description", item.getDescription());
        // Wall-clock milliseconds at insertion. getPage sorts by this, so the newest favourite
        // comes first.
        cv.put("create_time", System.currentTimeMillis());
        try (SQLiteDatabase db = dbHelper.getWritableDatabase()) {
            // A row the table's constraints reject is skipped instead of raising an error, and
            // insertWithOnConflict then returns -1.
            return db.insertWithOnConflict("video_favorite", null, cv, SQLiteDatabase.CONFLICT_IGNORE) != -1;
        }
    }

    public boolean removeFavorite(String id) {
        try (SQLiteDatabase db = dbHelper.getWritableDatabase()) {
            // Counts deleted rows, so removing an id that is not a favourite returns false.
            return db.delete("video_favorite", "video_id = ?", new String[]{id}) > 0;
        }
    }

    /** Zero-based pages of PAGE_SIZE favourites. */
    public List<FavoriteItem> getPage(int page) {
        List<FavoriteItem> items = new ArrayList<>();
        try (SQLiteDatabase db = dbHelper.getReadableDatabase();
             Cursor cursor = db.query("video_favorite", null, null, null, null, null, "create_time DESC",
                     page * PAGE_SIZE + "," + PAGE_SIZE)) {
            while (cursor.moveToNext()) {
                // Columns are found by name. getColumnIndexOrThrow throws if the table lacks one.
                items.add(new FavoriteItem(
                        cursor.getString(cursor.getColumnIndexOrThrow("video_id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("video_name")),
                        cursor.getString(cursor.getColumnIndexOrThrow("video_api")),
                        cursor.getString(cursor.getColumnIndexOrThrow("cover_image")),
                        cursor.getString(cursor.getColumnIndexOrThrow("description"))));
            }
        }
        return items;
    }
}

/*
 * Stores and reads categories and anniversary rows in a SQLite database through a helper, turning
 * each row into a HashMap keyed by column name. A caller constructs the object, calls open() to
 * get the writable database and turn on foreign keys, runs the query and write methods, and
 * finally calls close(). Anniversary reads put rows with is_top = 1 first, then sort by the date
 * text. Flags are stored as 0/1 in the table and carried as Boolean in the maps. Inserts report
 * failure as -1 and deletes as false, but update lets exceptions propagate.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public class AnniversaryDao {

    /**
     * Created in the constructor; the database itself is not opened until open() runs.
     */
    public AnniversaryDatabaseHelper dbHelper;
    /**
     * Null until open() runs, so every query or write must come after open(); close() goes through
     * dbHelper rather than this field.
     */
    public SQLiteDatabase database;

    public AnniversaryDao(Context context) {
        dbHelper = new AnniversaryDatabaseHelper(context);
    }

    public AnniversaryDao open() {
        database = dbHelper.getWritableDatabase();
        // Bật foreign key constraints
        database.execSQL("PRAGMA foreign_keys = ON;");
        return this;
    }

    public void close() {
        dbHelper.close();
    }

    // Categories operations
    public ArrayList getCategories() {
        // Rows come back in ascending sort_order. Each row becomes a map with id as a Long and the
        // other three columns as strings. An empty table gives an empty list, not null.
        ArrayList categories = new ArrayList<>();
        Cursor cursor =
                database.query(
                        "categories",
                        null,
                        null,
                        null,
                        null,
                        null,
                        "sort_order ASC");

        if (cursor != null) {
            while (cursor.moveToNext()) {
                HashMap category = new HashMap<>();
                category.put(
                        "id",
                        cursor.getLong(cursor.getColumnIndex("id")));
                category.put(
                        "name",
                        cursor.getString(
                                cursor.getColumnIndex("name")));
                category.put(
                        "sort_order",
                        cursor.getString(
                                cursor.getColumnIndex("sort_order")));
                category.put(
                        "created_at",
                        cursor.getString(
                                cursor.getColumnIndex("created_at")));
                categories.add(category);
            }
            cursor.close();
        }
        return categories;
    }

    /**
     * Only name is supplied, so the other columns take their table defaults. Returns the new row
     * id, or -1 when the insert fails or throws.
     */
    public long insertCategory(String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        try {
            return database.insert("categories", null, values);
        } catch (Exception e) {
            return -1;
        }
    }

    // Anniversary operations
    public long insertAnniversary(HashMap anniversary) {
        // The map must hold non-null Booleans for is_lunar, is_top and is_repeat. A missing one
        // throws NullPointerException when it is unboxed, and this happens before the try is
        // reached.
        ContentValues values = new ContentValues();
        values.put("name", (String) anniversary.get("name"));
        values.put("icon", (String) anniversary.get("icon"));
        values.put(
                "category_id", (Long) anniversary.get("category_id"));
        values.put("date", (String) anniversary.get("date"));
        values.put(
                "is_lunar",
                (Boolean) anniversary.get("is_lunar") ? 1 : 0);
        values.put(
                "is_top",
                (Boolean) anniversary.get("is_top") ? 1 : 0);
        values.put(
                "is_repeat",
                (Boolean) anniversary.get("is_repeat") ? 1 : 0);
        // Returns the new row id, or -1 when the insert fails or throws.
        try {
            return database.insert("anniversary", null, values);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * A null selection returns every row. Each flag reads back as true only when it is stored as
     * exactly 1; any other integer becomes false.
     */
    public final ArrayList getAnniversaries(String selection, String[] selectionArgs) {
        ArrayList anniversaries = new ArrayList<>();
        String orderBy = "is_top DESC, date ASC";

        Cursor cursor =
                database.query(
                        "anniversary",
                        null,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        orderBy);

        if (cursor != null) {
            while (cursor.moveToNext()) {
                HashMap anniversary = new HashMap<>();
                anniversary.put("id", cursor.getLong(cursor.getColumnIndex("id")));
                anniversary.put("name", cursor.getString(cursor.getColumnIndex("name")));
                anniversary.put("icon", cursor.getString(cursor.getColumnIndex("icon")));
                anniversary.put("category_id", cursor.getLong(cursor.getColumnIndex("category_id")));
                anniversary.put("date", cursor.getString(cursor.getColumnIndex("date")));
                anniversary.put("is_lunar", cursor.getInt(cursor.getColumnIndex("is_lunar")) == 1);
                anniversary.put("is_top", cursor.getInt(cursor.getColumnIndex("is_top")) == 1);
                anniversary.put("is_repeat", cursor.getInt(cursor.getColumnIndex("is_repeat")) == 1);
                anniversary.put("created_at", cursor.getString(cursor.getColumnIndex("created_at")));
                anniversaries.add(anniversary);
            }
            cursor.close();
        }
        return anniversaries;
    }

    /** Phân trang với LIMIT / OFFSET */
    public ArrayList getAnniversariesPage(
            String selection, String[] selectionArgs, int offset, int limit) {
        ArrayList anniversaries = new ArrayList<>();
        String orderBy = "is_top DESC, date ASC";
        // SQLite reads "offset,count" as skip-then-take. For example, offset 20 and limit 10 give
        // "20,10", which returns rows 21 to 30 of the ordered result. A limit of 0 or less gives
        // null, which returns all rows and ignores offset.
        String limitClause = limit > 0 ? offset + "," + limit : null;

        Cursor cursor =
                database.query(
                        "anniversary",
                        null,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        orderBy,
                        limitClause);

        // Column indexes are looked up once before the loop instead of once per row as in
        // getAnniversaries.
        if (cursor != null) {
            int idIdx = cursor.getColumnIndex("id");
            int nameIdx = cursor.getColumnIndex("name");
            int iconIdx = cursor.getColumnIndex("icon");
            int catIdx = cursor.getColumnIndex("category_id");
            int dateIdx = cursor.getColumnIndex("date");
            int lunarIdx = cursor.getColumnIndex("is_lunar");
            int topIdx = cursor.getColumnIndex("is_top");
            int repeatIdx = cursor.getColumnIndex("is_repeat");
            int createdIdx = cursor.getColumnIndex("created_at");

            while (cursor.moveToNext()) {
                HashMap anniversary = new HashMap<>();
                anniversary.put("id", cursor.getLong(idIdx));
                anniversary.put("name", cursor.getString(nameIdx));
                anniversary.put("icon", cursor.getString(iconIdx));
                anniversary.put("category_id", cursor.getLong(catIdx));
                anniversary.put("date", cursor.getString(dateIdx));
                anniversary.put("is_lunar", cursor.getInt(lunarIdx) == 1);
                anniversary.put("is_top", cursor.getInt(topIdx) == 1);
                anniversary.put("is_repeat", cursor.getInt(repeatIdx) == 1);
                anniversary.put("created_at", cursor.getLong(createdIdx));
                anniversaries.add(anniversary);
            }
            cursor.close();
        }
        return anniversaries;
    }

    /** Lấy một sự kiện theo id */
    public HashMap getAnniversaryById(long id) {
        // Reuses getAnniversaries with a bound id argument. Returns the first match, or null when
        // no row has that id.
        ArrayList list = getAnniversaries("id = ?", new String[] {String.valueOf(id)});
        return list.isEmpty() ? null : (HashMap) list.get(0);
    }

    /**
     * Writes only the keys present in the map and leaves other columns unchanged. Returns the
     * number of rows updated, which is 0 when no row has this id. A flag key that is present with
     * a null value throws NullPointerException when unboxed. Exceptions from update are not caught
     * here.
     */
    public int updateAnniversary(long id, HashMap anniversary) {
        ContentValues values = new ContentValues();
        if (anniversary.containsKey("name"))
            values.put("name", (String) anniversary.get("name"));
        if (anniversary.containsKey("icon"))
            values.put("icon", (String) anniversary.get("icon"));
        if (anniversary.containsKey("category_id"))
            values.put(
                    "category_id",
                    (Long) anniversary.get("category_id"));
        if (anniversary.containsKey("date"))
            values.put("date", (String) anniversary.get("date"));
        if (anniversary.containsKey("is_lunar"))
            values.put(
                    "is_lunar",
                    (Boolean) anniversary.get("is_lunar") ? 1 : 0);
        if (anniversary.containsKey("is_top"))
            values.put(
                    "is_top",
                    (Boolean) anniversary.get("is_top") ? 1 : 0);
        if (anniversary.containsKey("is_repeat"))
            values.put(
                    "is_repeat",
                    (Boolean) anniversary.get("is_repeat") ? 1 : 0);

        return database.update(
                "anniversary",
                values,
                "id = ?",
                new String[] {String.valueOf(id)});
    }

    /**
     * Returns true only when at least one row was removed. Any exception, such as a constraint
     * failure while foreign keys are enforced, gives false.
     */
    public boolean deleteAnniversary(long id) {
        try {
            int result =
                    database.delete(
                            "anniversary",
                            "id = ?",
                            new String[] {String.valueOf(id)});
            return result > 0;
        } catch (Exception e) {
            return false;
        }
    }
}

/*
 * Creates the two movie tables the first time the database file is opened. Each table is keyed by
 * video_id, so a video has at most one history row and one favourite row.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The movie section's own SQLite database: watch history and favourites, one row per video id. */
public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        super(context, "movie.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // History rows also store last_position and episode; favourite rows store only create_time
        // instead.
        db.execSQL("CREATE TABLE video_history (video_id TEXT PRIMARY KEY, video_name TEXT, video_api TEXT,"
                + " cover_image TEXT, description TEXT, record_time INTEGER, last_position INTEGER, episode INTEGER)");
        db.execSQL("CREATE TABLE video_favorite (video_id TEXT PRIMARY KEY, video_name TEXT, video_api TEXT,"
                + " cover_image TEXT, description TEXT, create_time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

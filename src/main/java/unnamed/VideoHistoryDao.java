/*
 * Stores viewing history rows in the "video_history" table through a DatabaseHelper built from the
 * given Context. Each method asks the helper for its own database handle: saveHistory,
 * deleteByVideoId and updateHistory close it when done, while getPage and getVideoCount close only
 * their cursors. Reads come in pages of ten rows, newest record_time first. updateHistory stamps
 * the current time on the row, and saveHistory replaces a conflicting row instead of failing.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class VideoHistoryDao {
    public final DatabaseHelper dbHelper;
    public VideoHistoryDao(Context context){
        dbHelper = new DatabaseHelper(context);
    }
    public void saveHistory(VideoHistory videoHistory){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        String table = "video_history";
        cv.put("video_id",videoHistory.getVideoId());
        cv.put("video_name",videoHistory.getVideoName());
        cv.put("video_api",videoHistory.getVideoApi());
        cv.put("cover_image",videoHistory.getCoverImage());
        cv.put("description",videoHistory.getDescription());
        cv.put("record_time",videoHistory.getRecordTime());
        cv.put("last_position",videoHistory.getLastPosition());
        cv.put("episode",videoHistory.getEpisode());
        // If the new row conflicts with an existing row's unique or primary key, that row is
        // removed and this one inserted, so saving again overwrites rather than throws.
        db.insertWithOnConflict(table,null,cv,SQLiteDatabase.CONFLICT_REPLACE);
        db.close();
    }

    public Boolean deleteByVideoId(String videoId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            String table = "video_history";
            String whereClause = "video_id = ?";
            String[] whereArgs = { videoId };
            int rowsAffected = db.delete(table, whereClause, whereArgs);
            // True only when at least one row matched the id; an id that is not stored yields
            // false.
            return rowsAffected > 0;
        } finally {
            db.close();
        }
    }
    public List<VideoHistory> getPage(int page) {
        List<VideoHistory> histories = new ArrayList<>();
        // Page numbers start at zero: page 0 skips no rows, while page 2 skips 20 and returns rows
        // 21 to 30 by newest record_time.
        String sql = "SELECT * FROM video_history ORDER BY record_time DESC " +
                " LIMIT "+10+" OFFSET "+page * 10;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        try (Cursor cursor = db.rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                // 根据您的VideoHistory结构填充对象
                VideoHistory history = new VideoHistory(
                        cursor.getString(cursor.getColumnIndex("video_id")),
                        cursor.getString(cursor.getColumnIndex("video_name")),
                        cursor.getString(cursor.getColumnIndex("video_api")),
                        cursor.getString(cursor.getColumnIndex("cover_image")),
                        cursor.getString(cursor.getColumnIndex("description")),
                        cursor.getLong(cursor.getColumnIndex("last_position")),
                        cursor.getInt(cursor.getColumnIndex("episode"))
                );
                // record_time is not a constructor argument, so it is set afterwards from the row.
                history.setRecordTime(cursor.getLong(cursor.getColumnIndex("record_time")));
                histories.add(history);
            }
        }
        return histories;
    }
    public int getVideoCount(){
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String sql = "SELECT COUNT(*) FROM video_history";
        try (Cursor cursor = db.rawQuery(sql,null)){
            // COUNT(*) yields one row, so a missing first row or an exception in the query falls
            // through to returning 0.
            if (cursor.moveToFirst()){
                return cursor.getInt(0);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }
    public boolean updateHistory(VideoHistory videoHistory){
        SQLiteDatabase db = null;
        try{
            db = dbHelper.getWritableDatabase();
            ContentValues cv = new ContentValues();
            String table = "video_history";
            cv.put("video_name",videoHistory.getVideoName());
            cv.put("video_api",videoHistory.getVideoApi());
            cv.put("cover_image",videoHistory.getCoverImage());
            cv.put("description",videoHistory.getDescription());
            cv.put("last_position",videoHistory.getLastPosition());
            cv.put("episode",videoHistory.getEpisode());
            // The stored time is the moment of the update, not the object's own record time, which
            // moves the entry to the front of getPage.
            cv.put("record_time",System.currentTimeMillis());
            String whereClause = "video_id = ?";
            String[] whereArgs = { videoHistory.getVideoId() };
            int rowsAffected = db.update(table, cv, whereClause, whereArgs);
            return rowsAffected > 0;
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if (db != null) {
                db.close();
            }
        }
        return false;
    }
}

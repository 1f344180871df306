/*
 * Runs the VideoDao operations against the given RoomDatabase. Inserts go through an
 * EntityInsertionAdapter inside a transaction. Both lookups bind their argument into a pooled
 * RoomSQLiteQuery and share queryOne, which turns the first cursor row into a Video. Cursors are
 * closed and statements released in finally blocks, so a failed query leaves neither open.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/** Data access for TVideo rows, in the shape of DownloadDataDaoImpl. */
public final class VideoDaoImpl implements VideoDao {
  public final RoomDatabase __db;

  /**
   * Built once per DAO; its SQL and bind method map the Video getters onto the TVideo columns in
   * the same order.
   */
  public final EntityInsertionAdapter<Video> __insertionAdapterOfVideo;

  public VideoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideo = new EntityInsertionAdapter<Video>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an index of 0 into NULL, so a new Video gets a key from SQLite; OR
        // ABORT makes a constraint clash fail the statement.
        return "INSERT OR ABORT INTO `TVideo` (`index`,`videoId`,`videoTitle`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Video value) {
        // A value of 0 becomes NULL through the SQL above; any other value is stored as the key as
        // it is.
        stmt.bindLong(1, value.getIndex());
        // Null fields are bound explicitly as SQL NULL.
        if (value.getVideoId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideoId());
        }
        if (value.getVideoTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideoTitle());
        }
      }
    };
  }

  /**
   * No type converters are needed, since every column is a plain int or string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(Video video) {
    // Refuses to run from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideo.insert(video);
      // Without this mark, endTransaction rolls back, so an exception from insert leaves no row.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Video findByTitle(String videoTitle) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from TVideo where videoTitle = ? limit 1", 1);
    // A null title binds NULL, and "videoTitle = NULL" matches no row in SQL, so the result is
    // then always null.
    if (videoTitle == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, videoTitle);
    }
    return queryOne(_statement);
  }

  @Override
  public Video findByAriaTaskId(long ariaTaskId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT t3.* FROM TDownloadData t1 JOIN TDownload t2 ON t1.linkId = t2.downloadId JOIN TVideo t3 ON t2.linkId = t3.videoId WHERE t1.ariaTaskId = ? LIMIT 1", 1);
    _statement.bindLong(1, ariaTaskId);
    return queryOne(_statement);
  }

  /**
   * Shared by both lookups; it releases the statement when done, so callers must not use it again.
   */
  private Video queryOne(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the result lacks a column; for the join, t3.* keeps the TVideo column names.
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfVideoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTitle");
      final Video _result;
      // Only the first row is read; an empty result gives null.
      if (_cursor.moveToFirst()) {
        _result = new Video();
        _result.setIndex(_cursor.getInt(_cursorIndexOfIndex));
        _result.setVideoId(_cursor.isNull(_cursorIndexOfVideoId) ? null : _cursor.getString(_cursorIndexOfVideoId));
        _result.setVideoTitle(_cursor.isNull(_cursorIndexOfVideoTitle) ? null : _cursor.getString(_cursorIndexOfVideoTitle));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Runs the TDownload queries against a RoomDatabase. An insertion adapter, built once in the
 * constructor, holds the INSERT statement and binds a Download's fields to it, and insert runs it
 * inside a transaction. findByLinkId runs a pooled one-parameter query, maps the first row column
 * by column through readText, and always closes the cursor and releases the statement.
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

/** Data access for TDownload rows, in the shape of DownloadDataDaoImpl. */
public final class DownloadDaoImpl implements DownloadDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Download> __insertionAdapterOfDownload;

  public DownloadDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownload = new EntityInsertionAdapter<Download>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `TDownload` (`index`,`downloadId`,`linkId`,`videoImgUrl`,`videoDescUrl`,`createTime`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Download value) {
        stmt.bindLong(1, value.getIndex());
        // The array follows the column list after index, so element i binds placeholder i + 2. For
        // example, linkId is element 1 and binds placeholder 3.
        String[] _texts = {value.getDownloadId(), value.getLinkId(), value.getVideoImgUrl(), value.getVideoDescUrl(), value.getCreateTime(), value.getUpdateTime()};
        for (int i = 0; i < _texts.length; i++) {
          if (_texts[i] == null) {
            stmt.bindNull(i + 2);
          } else {
            stmt.bindString(i + 2, _texts[i]);
          }
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(Download download) {
    __db.assertNotSuspendingTransaction();
    // endTransaction in finally commits only if setTransactionSuccessful was reached; an exception
    // from the insert rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownload.insert(download);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Download findByLinkId(String linkId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from TDownload where linkId = ? limit 1", 1);
    // A null linkId binds NULL, and linkId = NULL is never true in SQL, so the lookup then returns
    // null.
    if (linkId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, linkId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Download _result;
      // Only the first row is read; no row gives null.
      if (_cursor.moveToFirst()) {
        _result = new Download();
        // getColumnIndexOrThrow throws if the column is absent from the result.
        _result.setIndex(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "index")));
        _result.setDownloadId(readText(_cursor, "downloadId"));
        _result.setLinkId(readText(_cursor, "linkId"));
        _result.setVideoImgUrl(readText(_cursor, "videoImgUrl"));
        _result.setVideoDescUrl(readText(_cursor, "videoDescUrl"));
        _result.setCreateTime(readText(_cursor, "createTime"));
        _result.setUpdateTime(readText(_cursor, "updateTime"));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static String readText(Cursor _cursor, String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, column);
    // Checking isNull keeps SQL NULL as Java null rather than relying on getString.
    return _cursor.isNull(_index) ? null : _cursor.getString(_index);
  }
}

/*
 * Reads and writes rows of the TDownloadData table through one RoomDatabase, mapping each row to a
 * DownloadData and back. Writes either go through an insertion adapter inside a transaction, or
 * through reusable prepared statements that are acquired, bound, run in a transaction and
 * released. Reads bind a pooled RoomSQLiteQuery, run it through DBUtil and copy columns out of the
 * cursor by name. The complete column works as a small status: updateFileInfo writes 1,
 * markAsFailed writes 2, resetComplete writes 0, updateComplete writes any given value, and
 * countIncompleteByLinkId counts every row not equal to 1. findWithVideoInfo also joins TDownload
 * and TVideo to add a title and an image URL.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DownloadDataDaoImpl implements DownloadDataDao {
  /**
   * Shared by every adapter and statement below, so all of them open their transactions and
   * statements on this one database.
   */
  public final RoomDatabase __db;

  /**
   * Builds and binds the INSERT used by insertAll; the same instance binds each entity of a batch
   * in turn.
   */
  public final EntityInsertionAdapter<DownloadData> __insertionAdapterOfDownloadData;

  /**
   * Writes every column of an entity back to the row whose index equals the entity's own index.
   */
  public final EntityDeletionOrUpdateAdapter<DownloadData> __updateAdapterOfDownloadData;

  /**
   * Backs updateFileInfo: marks the rows of one task id as finished and records their file path
   * and size.
   */
  public final SharedSQLiteStatement __preparedStmtOfComplete;

  /**
   * Backs markAsFailed: sets status 2 and records path and size, keyed by task id.
   */
  public final SharedSQLiteStatement __preparedStmtOfMarkAsFailed;

  /**
   * Backs resetComplete: sets status 0 on rows matching both a link id and a task id.
   */
  public final SharedSQLiteStatement __preparedStmtOfResetComplete;

  /**
   * Backs updateComplete: writes a caller-chosen status for one task id.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateComplete;

  /**
   * Backs deleteByDownloadId.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByDownloadId;

  /**
   * Deletes every row of the table, since the statement has no WHERE clause.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only creates the adapters and statement holders; no SQL runs here.
   */
  public DownloadDataDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadData = new EntityInsertionAdapter<DownloadData>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound index of 0 into NULL, so an entity whose index is still 0 is stored
        // without that 0 as its key. OR ABORT makes a constraint conflict throw instead of
        // skipping or replacing the row.
        return "INSERT OR ABORT INTO `TDownloadData` (`index`,`downloadDataId`,`linkId`,`videoNumber`,`complete`,`savePath`,`videoFileSize`,`videoPlaySource`,`ariaTaskId`,`createTime`,`watchProgress`,`videoDuration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadData value) {
        // Slot numbers follow the column list: 1 is index, 2 downloadDataId, and so on up to 12
        // videoDuration. Nullable strings bind NULL explicitly because bindString does not accept
        // null.
        stmt.bindLong(1, value.getIndex());
        if (value.getDownloadDataId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDownloadDataId());
        }
        if (value.getLinkId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLinkId());
        }
        if (value.getVideoNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideoNumber());
        }
        stmt.bindLong(5, value.getComplete());
        if (value.getSavePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSavePath());
        }
        stmt.bindLong(7, value.getVideoFileSize());
        stmt.bindLong(8, value.getVideoPlaySource());
        stmt.bindLong(9, value.getAriaTaskId());
        if (value.getCreateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreateTime());
        }
        stmt.bindLong(11, value.getWatchProgress());
        stmt.bindLong(12, value.getVideoDuration());
      }
    };
    this.__updateAdapterOfDownloadData = new EntityDeletionOrUpdateAdapter<DownloadData>(__db) {
      @Override
      public String createQuery() {
        // index appears in both SET and WHERE. Because bind sends the same value to both, the key
        // never changes, and an entity whose index has no row updates nothing.
        return "UPDATE OR ABORT `TDownloadData` SET `index` = ?,`downloadDataId` = ?,`linkId` = ?,`videoNumber` = ?,`complete` = ?,`savePath` = ?,`videoFileSize` = ?,`videoPlaySource` = ?,`ariaTaskId` = ?,`createTime` = ?,`watchProgress` = ?,`videoDuration` = ? WHERE `index` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadData value) {
        stmt.bindLong(1, value.getIndex());
        if (value.getDownloadDataId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDownloadDataId());
        }
        if (value.getLinkId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLinkId());
        }
        if (value.getVideoNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideoNumber());
        }
        stmt.bindLong(5, value.getComplete());
        if (value.getSavePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSavePath());
        }
        stmt.bindLong(7, value.getVideoFileSize());
        stmt.bindLong(8, value.getVideoPlaySource());
        stmt.bindLong(9, value.getAriaTaskId());
        if (value.getCreateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreateTime());
        }
        stmt.bindLong(11, value.getWatchProgress());
        stmt.bindLong(12, value.getVideoDuration());
        // Slot 13 feeds the WHERE clause with the same index as slot 1.
        stmt.bindLong(13, value.getIndex());
      }
    };
    this.__preparedStmtOfComplete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Besides setting complete to 1, this overwrites ariaTaskId with -99. A second call with
        // the same original task id then finds no row, unless that id was itself -99.
        final String _query = "update TDownloadData set complete = 1, savePath=?, videoFileSize=?, ariaTaskId = -99  where ariaTaskId=?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAsFailed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the finish statement, the task id is left in place, so a later resetComplete or
        // updateComplete with the same id still reaches these rows.
        final String _query = "update TDownloadData set complete = 2, savePath=?, videoFileSize=? where ariaTaskId=?";
        return _query;
      }
    };
    this.__preparedStmtOfResetComplete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both the link id and the task id must match. A NULL link id matches nothing, because =
        // NULL is never true in SQL.
        final String _query = "update TDownloadData set complete = 0 where linkId=? AND ariaTaskId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateComplete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The status is written exactly as passed, with no range check.
        final String _query = "update TDownloadData set complete =? where ariaTaskId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByDownloadId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from TDownloadData where downloadDataId =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from TDownloadData";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column maps to a plain string or number and needs no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(DownloadData... downloadData) {
    // Fails fast if called inside a suspending transaction. The whole batch shares one
    // transaction. If any row aborts on a constraint, setTransactionSuccessful is skipped and
    // endTransaction rolls back the rows already inserted.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadData.insert(downloadData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateComplete(int complete, long taskId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement and binds it before the transaction starts. Release
    // follows endTransaction in finally, so the statement is handed back even when execution
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateComplete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, complete);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, taskId);
    __db.beginTransaction();
    try {
      // Every row carrying this task id is updated; zero matches is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateComplete.release(_stmt);
    }
  }

  @Override
  public void resetComplete(String linkId, long taskId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetComplete.acquire();
    int _argIndex = 1;
    // A null link id is bound as NULL, which makes the WHERE clause match no row.
    if (linkId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, linkId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, taskId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetComplete.release(_stmt);
    }
  }

  @Override
  public void updateFileInfo(String savePath, long ariaTaskId, long videoFileSize) {
    __db.assertNotSuspendingTransaction();
    // Parameters arrive as (savePath, ariaTaskId, videoFileSize), but the SQL expects path, size,
    // task id. So the size goes to slot 2 and the id to slot 3.
    final SupportSQLiteStatement _stmt = __preparedStmtOfComplete.acquire();
    int _argIndex = 1;
    if (savePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, savePath);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, videoFileSize);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, ariaTaskId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfComplete.release(_stmt);
    }
  }

  @Override
  public void markAsFailed(String savePath, long ariaTaskId, long videoFileSize) {
    __db.assertNotSuspendingTransaction();
    // Uses the same reordering as updateFileInfo: size in slot 2, task id in slot 3.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsFailed.acquire();
    int _argIndex = 1;
    if (savePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, savePath);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, videoFileSize);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, ariaTaskId);
    __db.beginTransaction();
    try {
      // Rows keep their task id after this, so later calls keyed by the same id still match them.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkAsFailed.release(_stmt);
    }
  }

  @Override
  public void deleteByDownloadId(String downloadId) {
    __db.assertNotSuspendingTransaction();
    // Removes every row with this downloadDataId. A null id deletes nothing, because
    // downloadDataId = NULL never holds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDownloadId.acquire();
    int _argIndex = 1;
    if (downloadId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, downloadId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByDownloadId.release(_stmt);
    }
  }

  @Override
  public int countByLinkId(String linkId) {
    final String _sql = "SELECT count(*) FROM TDownloadData where linkId=?";
    // Takes a pooled query sized for one argument; release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (linkId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, linkId);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied, and null means no cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row, so the 0 branch only guards an empty cursor. For example,
      // a link with 3 rows returns 3 and an unknown link returns 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countIncompleteByLinkId(String linkId) {
    // Counts rows whose status is anything but 1, so both 0 and 2 count as incomplete. For
    // example, statuses 1, 0 and 2 give 2.
    final String _sql = "select count(*) from TDownloadData where linkId =? AND complete != 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (linkId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, linkId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DownloadData findByLinkAndVideoNumber(String linkId, String videoNumber) {
    final String _sql = "select * from TDownloadData where linkId =? AND videoNumber=?";
    // Two arguments are bound: link id in slot 1 and video number in slot 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (linkId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, linkId);
    }
    _argIndex = 2;
    if (videoNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so a result missing any of them throws instead of reading the
      // wrong column.
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfDownloadDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadDataId");
      final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
      final int _cursorIndexOfVideoNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "videoNumber");
      final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "complete");
      final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "savePath");
      final int _cursorIndexOfVideoFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFileSize");
      final int _cursorIndexOfVideoPlaySource = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPlaySource");
      final int _cursorIndexOfAriaTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "ariaTaskId");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfWatchProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "watchProgress");
      final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDuration");
      final DownloadData _result;
      // Only the first matching row is mapped. Further matches are ignored, and no match returns
      // null.
      if (_cursor.moveToFirst()) {
        _result = new DownloadData();
        final int _tmpIndex;
        // Numeric columns are read directly, while each string column is first checked with
        // isNull.
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _result.setIndex(_tmpIndex);
        final String _tmpDownloadDataId;
        if (_cursor.isNull(_cursorIndexOfDownloadDataId)) {
          _tmpDownloadDataId = null;
        } else {
          _tmpDownloadDataId = _cursor.getString(_cursorIndexOfDownloadDataId);
        }
        _result.setDownloadDataId(_tmpDownloadDataId);
        final String _tmpLinkId;
        if (_cursor.isNull(_cursorIndexOfLinkId)) {
          _tmpLinkId = null;
        } else {
          _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
        }
        _result.setLinkId(_tmpLinkId);
        final String _tmpVideoNumber;
        if (_cursor.isNull(_cursorIndexOfVideoNumber)) {
          _tmpVideoNumber = null;
        } else {
          _tmpVideoNumber = _cursor.getString(_cursorIndexOfVideoNumber);
        }
        _result.setVideoNumber(_tmpVideoNumber);
        final int _tmpComplete;
        _tmpComplete = _cursor.getInt(_cursorIndexOfComplete);
        _result.setComplete(_tmpComplete);
        final String _tmpSavePath;
        if (_cursor.isNull(_cursorIndexOfSavePath)) {
          _tmpSavePath = null;
        } else {
          _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
        }
        _result.setSavePath(_tmpSavePath);
        final long _tmpVideoFileSize;
        _tmpVideoFileSize = _cursor.getLong(_cursorIndexOfVideoFileSize);
        _result.setVideoFileSize(_tmpVideoFileSize);
        final int _tmpVideoPlaySource;
        _tmpVideoPlaySource = _cursor.getInt(_cursorIndexOfVideoPlaySource);
        _result.setVideoPlaySource(_tmpVideoPlaySource);
        final long _tmpAriaTaskId;
        _tmpAriaTaskId = _cursor.getLong(_cursorIndexOfAriaTaskId);
        _result.setAriaTaskId(_tmpAriaTaskId);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        final long _tmpWatchProgress;
        _tmpWatchProgress = _cursor.getLong(_cursorIndexOfWatchProgress);
        _result.setWatchProgress(_tmpWatchProgress);
        final long _tmpVideoDuration;
        _tmpVideoDuration = _cursor.getLong(_cursorIndexOfVideoDuration);
        _result.setVideoDuration(_tmpVideoDuration);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String sumFileSizeByLinkId(String linkId) {
    // SQL sum over no rows is NULL, so an unknown or null link id returns null rather than "0".
    // Otherwise the total comes back as text; for example, sizes 100 and 250 give "350".
    final String _sql = "select sum(videoFileSize) from TDownloadData where linkId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (linkId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, linkId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DownloadDataWithVideo> findWithVideoInfo(String linkId, int limit, int offset) {
    // Both joins are LEFT, so a data row with no matching TDownload or TVideo still appears, with
    // a null title or image URL. Rows sort by videoPlaySource, then videoNumber. LIMIT and OFFSET
    // page the result: limit 20 with offset 40 returns the 41st to 60th rows.
    final String _sql = "SELECT t1.*,\n       t3.videoTitle as videoTitle,\n       t2.videoImgUrl as videoImgUrl\n  FROM TDownloadData t1\n       LEFT JOIN\n       TDownload t2 ON t1.linkId = t2.downloadId\n       LEFT JOIN\n       TVideo t3 ON t2.linkId = t3.videoId\n WHERE t1.linkId = ?\n ORDER BY t1.videoPlaySource ASC,\n          t1.videoNumber ASC\n LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (linkId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, linkId);
    }
    _argIndex = 2;
    // Limit and offset take slots 2 and 3, after the link id.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfDownloadDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadDataId");
      final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
      final int _cursorIndexOfVideoNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "videoNumber");
      final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "complete");
      final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "savePath");
      final int _cursorIndexOfVideoFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFileSize");
      final int _cursorIndexOfVideoPlaySource = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPlaySource");
      final int _cursorIndexOfAriaTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "ariaTaskId");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfWatchProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "watchProgress");
      final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDuration");
      // The two joined columns are looked up by their aliases from the SELECT.
      final int _cursorIndexOfVideoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTitle");
      final int _cursorIndexOfVideoImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoImgUrl");
      // Sized from the cursor's row count, so the list never has to grow.
      final List<DownloadDataWithVideo> _result = new ArrayList<DownloadDataWithVideo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadData _item;
        final boolean _tmp;
        // The embedded DownloadData is left null only when all twelve of its columns are NULL; a
        // single non-null column is enough to build it.
        _tmp = _cursor.isNull(_cursorIndexOfIndex) && _cursor.isNull(_cursorIndexOfDownloadDataId) && _cursor.isNull(_cursorIndexOfLinkId) && _cursor.isNull(_cursorIndexOfVideoNumber) && _cursor.isNull(_cursorIndexOfComplete) && _cursor.isNull(_cursorIndexOfSavePath) && _cursor.isNull(_cursorIndexOfVideoFileSize) && _cursor.isNull(_cursorIndexOfVideoPlaySource) && _cursor.isNull(_cursorIndexOfAriaTaskId) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfWatchProgress) && _cursor.isNull(_cursorIndexOfVideoDuration);
        if (_tmp) {
          _item = null;
        } else {
          _item = new DownloadData();
          final int _tmpIndex;
          _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
          _item.setIndex(_tmpIndex);
          final String _tmpDownloadDataId;
          if (_cursor.isNull(_cursorIndexOfDownloadDataId)) {
            _tmpDownloadDataId = null;
          } else {
            _tmpDownloadDataId = _cursor.getString(_cursorIndexOfDownloadDataId);
          }
          _item.setDownloadDataId(_tmpDownloadDataId);
          final String _tmpLinkId;
          if (_cursor.isNull(_cursorIndexOfLinkId)) {
            _tmpLinkId = null;
          } else {
            _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
          }
          _item.setLinkId(_tmpLinkId);
          final String _tmpVideoNumber;
          if (_cursor.isNull(_cursorIndexOfVideoNumber)) {
            _tmpVideoNumber = null;
          } else {
            _tmpVideoNumber = _cursor.getString(_cursorIndexOfVideoNumber);
          }
          _item.setVideoNumber(_tmpVideoNumber);
          final int _tmpComplete;
          _tmpComplete = _cursor.getInt(_cursorIndexOfComplete);
          _item.setComplete(_tmpComplete);
          final String _tmpSavePath;
          if (_cursor.isNull(_cursorIndexOfSavePath)) {
            _tmpSavePath = null;
          } else {
            _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
          }
          _item.setSavePath(_tmpSavePath);
          final long _tmpVideoFileSize;
          _tmpVideoFileSize = _cursor.getLong(_cursorIndexOfVideoFileSize);
          _item.setVideoFileSize(_tmpVideoFileSize);
          final int _tmpVideoPlaySource;
          _tmpVideoPlaySource = _cursor.getInt(_cursorIndexOfVideoPlaySource);
          _item.setVideoPlaySource(_tmpVideoPlaySource);
          final long _tmpAriaTaskId;
          _tmpAriaTaskId = _cursor.getLong(_cursorIndexOfAriaTaskId);
          _item.setAriaTaskId(_tmpAriaTaskId);
          final String _tmpCreateTime;
          if (_cursor.isNull(_cursorIndexOfCreateTime)) {
            _tmpCreateTime = null;
          } else {
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
          }
          _item.setCreateTime(_tmpCreateTime);
          final long _tmpWatchProgress;
          _tmpWatchProgress = _cursor.getLong(_cursorIndexOfWatchProgress);
          _item.setWatchProgress(_tmpWatchProgress);
          final long _tmpVideoDuration;
          _tmpVideoDuration = _cursor.getLong(_cursorIndexOfVideoDuration);
          _item.setVideoDuration(_tmpVideoDuration);
        }
        // A wrapper is built for each row even when its DownloadData is null, so the list length
        // always equals the number of rows returned.
        final DownloadDataWithVideo _tmpItem;
        _tmpItem = new DownloadDataWithVideo();
        final String _tmpVideoTitle;
        if (_cursor.isNull(_cursorIndexOfVideoTitle)) {
          _tmpVideoTitle = null;
        } else {
          _tmpVideoTitle = _cursor.getString(_cursorIndexOfVideoTitle);
        }
        _tmpItem.setVideoTitle(_tmpVideoTitle);
        final String _tmpVideoImgUrl;
        if (_cursor.isNull(_cursorIndexOfVideoImgUrl)) {
          _tmpVideoImgUrl = null;
        } else {
          _tmpVideoImgUrl = _cursor.getString(_cursorIndexOfVideoImgUrl);
        }
        _tmpItem.setVideoImgUrl(_tmpVideoImgUrl);
        _tmpItem.setDownloadData(_item);
        _result.add(_tmpItem);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Runs the ChapterDao calls on a RoomDatabase. insert binds a ChapterEntity into one prepared
 * INSERT through the insertion adapter, inside a transaction. getByUrl binds book id and url into
 * a pooled query, reads at most one row and builds the entity from its columns. Both calls first
 * assert they are not inside a suspending transaction.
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

/** Data access for fiction_chapters rows, in the shape Room's processor writes. */
@SuppressWarnings("unchecked")
public final class ChapterDao_Impl implements ChapterDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ChapterEntity> __insertionAdapterOfChapterEntity;

  public ChapterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChapterEntity = new EntityInsertionAdapter<ChapterEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `fiction_chapters` (`id`,`bookId`,`title`,`url`,`content`,`index`,`cacheTime`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChapterEntity value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.bookId);
        // Title, url and content take slots 3 to 5 in column order; a null field is bound as SQL
        // NULL.
        String[] _texts = {value.title, value.url, value.content};
        for (int i = 0; i < _texts.length; i++) {
          if (_texts[i] == null) {
            stmt.bindNull(i + 3);
          } else {
            stmt.bindString(i + 3, _texts[i]);
          }
        }
        stmt.bindLong(6, value.index);
        stmt.bindLong(7, value.cacheTime);
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(ChapterEntity chapter) {
    __db.assertNotSuspendingTransaction();
    // When setTransactionSuccessful is not reached, for example because the insert throws,
    // endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChapterEntity.insert(chapter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ChapterEntity getByUrl(long bookId, String url) {
    // The acquired statement is pooled; release in the finally block returns it, after the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM fiction_chapters WHERE bookId = ? AND url = ? LIMIT 1", 2);
    _statement.bindLong(1, bookId);
    if (url == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ChapterEntity _result;
      if (_cursor.moveToFirst()) {
        // The constructor takes bookId, title, url and index; id, content and cacheTime are then
        // set from their columns, so a NULL content column yields null content rather than the
        // field's initial value.
        _result = new ChapterEntity(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "bookId")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "url")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "index")));
        _result.id = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
        _result.content = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "content"));
        _result.cacheTime = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "cacheTime"));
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

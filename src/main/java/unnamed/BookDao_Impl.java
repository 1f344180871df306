/*
 * Carries out BookDao's queries against a RoomDatabase. The constructor prepares an insertion
 * adapter and a shared update statement once. insert and updateProgress run these inside a
 * transaction. getAll and getByDetailUrl both go through query, which maps each cursor row to a
 * BookEntity and then closes the cursor and releases the statement. Every call first asserts it is
 * not inside a suspending transaction.
 */
package unnamed;

import android.database.Cursor;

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

/** Data access for fiction_books rows, in the shape Room's processor writes. */
@SuppressWarnings("unchecked")
public final class BookDao_Impl implements BookDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<BookEntity> __insertionAdapterOfBookEntity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateProgress;

  public BookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookEntity = new EntityInsertionAdapter<BookEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database assigns the key, while any other
        // id is stored as given. OR ABORT makes a constraint conflict throw instead of replacing
        // the row.
        return "INSERT OR ABORT INTO `fiction_books` (`id`,`sourceId`,`name`,`author`,`cover`,`detailUrl`,`lastChapter`,`lastChapterIndex`,`lastReadPos`,`lastChapterUrl`,`addTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookEntity value) {
        // Positions follow the column list above, from id at 1 to addTime at 11.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.sourceId);
        bindText(stmt, 3, value.name);
        bindText(stmt, 4, value.author);
        bindText(stmt, 5, value.cover);
        bindText(stmt, 6, value.detailUrl);
        bindText(stmt, 7, value.lastChapter);
        stmt.bindLong(8, value.lastChapterIndex);
        stmt.bindLong(9, value.lastReadPos);
        bindText(stmt, 10, value.lastChapterUrl);
        stmt.bindLong(11, value.addTime);
      }
    };
    this.__preparedStmtOfUpdateProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE fiction_books SET lastChapter = ?, lastChapterIndex = ?, lastChapterUrl = ? WHERE id = ?";
      }
    };
  }

  /**
   * Null strings go through bindNull because bindString rejects null with an
   * IllegalArgumentException.
   */
  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * Empty because every column maps to a long, int or String with no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(BookEntity book) {
    __db.assertNotSuspendingTransaction();
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the insert back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBookEntity.insertAndReturnId(book);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateProgress(long id, String lastChapter, int lastChapterIndex, String lastChapterUrl) {
    __db.assertNotSuspendingTransaction();
    // The borrowed statement goes back through release in the outer finally, even when the update
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProgress.acquire();
    bindText(_stmt, 1, lastChapter);
    _stmt.bindLong(2, lastChapterIndex);
    bindText(_stmt, 3, lastChapterUrl);
    // id binds last because it fills the fourth placeholder, in the WHERE clause. An id with no
    // row updates nothing and raises no error.
    _stmt.bindLong(4, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateProgress.release(_stmt);
    }
  }

  @Override
  public List<BookEntity> getAll() {
    return query(RoomSQLiteQuery.acquire("SELECT * FROM fiction_books ORDER BY addTime DESC", 0));
  }

  @Override
  public BookEntity getByDetailUrl(String detailUrl) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM fiction_books WHERE detailUrl = ? LIMIT 1", 1);
    // A null detailUrl binds NULL, and detailUrl = NULL is never true in SQL, so the lookup then
    // returns null.
    if (detailUrl == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, detailUrl);
    }
    List<BookEntity> _list = query(_statement);
    return _list.isEmpty() ? null : _list.get(0);
  }

  private List<BookEntity> query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once per query; getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is absent.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfDetailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "detailUrl");
      final int _cursorIndexOfLastChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChapter");
      final int _cursorIndexOfLastChapterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChapterIndex");
      final int _cursorIndexOfLastReadPos = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadPos");
      final int _cursorIndexOfLastChapterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChapterUrl");
      final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addTime");
      final List<BookEntity> _result = new ArrayList<BookEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The constructor takes sourceId, name, author, cover and detailUrl, and the remaining
        // fields are set after it. NULL integer columns read as 0.
        final BookEntity _item = new BookEntity(_cursor.getLong(_cursorIndexOfSourceId),
            _cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfAuthor),
            _cursor.getString(_cursorIndexOfCover), _cursor.getString(_cursorIndexOfDetailUrl));
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.lastChapter = _cursor.isNull(_cursorIndexOfLastChapter) ? null : _cursor.getString(_cursorIndexOfLastChapter);
        _item.lastChapterIndex = _cursor.getInt(_cursorIndexOfLastChapterIndex);
        _item.lastReadPos = _cursor.getInt(_cursorIndexOfLastReadPos);
        _item.lastChapterUrl = _cursor.isNull(_cursorIndexOfLastChapterUrl) ? null : _cursor.getString(_cursorIndexOfLastChapterUrl);
        _item.addTime = _cursor.getLong(_cursorIndexOfAddTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to RoomSQLiteQuery's pool even if mapping
      // throws, so _statement must not be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }
}

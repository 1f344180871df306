/*
 * Runs the BookSourceDao SQL by hand against a RoomDatabase. Each write opens its own transaction,
 * binds the entity's six columns through one shared helper, and marks the transaction successful
 * only after the adapter returns, so an exception rolls the write back. Every read goes through
 * one cursor routine that rebuilds each row as a BookSourceEntity. The update statement reuses the
 * insert binding for its SET list and then binds the id a second time as the WHERE key.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Data access for fiction_book_sources rows, in the shape Room's processor writes. */
@SuppressWarnings("unchecked")
public final class BookSourceDao_Impl implements BookSourceDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<BookSourceEntity> __insertionAdapterOfBookSourceEntity;

  public final EntityDeletionOrUpdateAdapter<BookSourceEntity> __updateAdapterOfBookSourceEntity;

  public BookSourceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid. A non-zero id is
    // written as given, and OR ABORT fails the insert if that id already exists.
    this.__insertionAdapterOfBookSourceEntity = new EntityInsertionAdapter<BookSourceEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `fiction_book_sources` (`id`,`name`,`domain`,`ruleJson`,`enabled`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookSourceEntity value) {
        bindEntity(stmt, value);
      }
    };
    // The SET list writes id back to itself, because the WHERE clause is bound from the same
    // value.
    this.__updateAdapterOfBookSourceEntity = new EntityDeletionOrUpdateAdapter<BookSourceEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `fiction_book_sources` SET `id` = ?,`name` = ?,`domain` = ?,`ruleJson` = ?,`enabled` = ?,`createTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookSourceEntity value) {
        bindEntity(stmt, value);
        // Parameter 7 is the WHERE id. For an entity with id 42 the statement is SET id = 42, ...
        // WHERE id = 42. If no row has that id, nothing changes and no error is raised.
        stmt.bindLong(7, value.id);
      }
    };
  }

  /**
   * Parameter slots follow the column order of both statements: 1 is id, 2 to 4 are name, domain
   * and ruleJson, 5 is enabled and 6 is createTime. Reordering columns in either query means
   * changing this mapping, and the WHERE slot in the update adapter with it.
   */
  private static void bindEntity(SupportSQLiteStatement stmt, BookSourceEntity value) {
    stmt.bindLong(1, value.id);
    String[] _texts = {value.name, value.domain, value.ruleJson};
    for (int i = 0; i < _texts.length; i++) {
      // Slot i + 2 maps the array onto parameters 2 to 4. For example, i = 0 is name in slot 2. A
      // null string is stored as SQL NULL rather than as text.
      if (_texts[i] == null) {
        stmt.bindNull(i + 2);
      } else {
        stmt.bindString(i + 2, _texts[i]);
      }
    }
    // The boolean is stored as 1 or 0, and query reads it back as any value other than 0.
    stmt.bindLong(5, value.enabled ? 1 : 0);
    stmt.bindLong(6, value.createTime);
  }

  /**
   * No type converters are needed, because every column is a primitive or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(BookSourceEntity source) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives the rowid of the new row, which is the id SQLite assigned when the entity's id was
      // 0.
      long _result = __insertionAdapterOfBookSourceEntity.insertAndReturnId(source);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(BookSourceEntity source) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBookSourceEntity.handle(source);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BookSourceEntity> getAll() {
    // Takes no bound arguments, so the query is acquired with 0 parameter slots.
    return query(RoomSQLiteQuery.acquire("SELECT * FROM fiction_book_sources ORDER BY id", 0));
  }

  @Override
  public List<BookSourceEntity> getEnabled() {
    return query(RoomSQLiteQuery.acquire("SELECT * FROM fiction_book_sources WHERE enabled = 1 ORDER BY id", 0));
  }

  @Override
  public BookSourceEntity getById(long id) {
    // One slot is reserved for the id placeholder, which is filled on the next line.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM fiction_book_sources WHERE id = ?", 1);
    _statement.bindLong(1, id);
    List<BookSourceEntity> _list = query(_statement);
    // id is the primary key, so the list holds at most one row. An empty list becomes null.
    return _list.isEmpty() ? null : _list.get(0);
  }

  /**
   * Looks up each column index by name once, throwing if a column is absent, and then walks every
   * row. The finally block closes the cursor and releases the statement back to Room's pool even
   * when mapping fails, so the statement must not be reused after this returns.
   */
  private List<BookSourceEntity> query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
      final int _cursorIndexOfRuleJson = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleJson");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<BookSourceEntity> _result = new ArrayList<BookSourceEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The constructor sets only the three text columns. id, enabled and createTime are
        // overwritten right after, so the constructor's defaults (enabled true, the current time)
        // never reach the result.
        final BookSourceEntity _item = new BookSourceEntity(_cursor.getString(_cursorIndexOfName),
            _cursor.getString(_cursorIndexOfDomain), _cursor.getString(_cursorIndexOfRuleJson));
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.enabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

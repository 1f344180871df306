/*
 * Concrete Room database behind FictionDatabase: it creates, drops and validates the three fiction
 * tables, tracks them for change notifications, and lazily builds one implementation per DAO type.
 * Room calls createOpenHelper when the database is first needed. The delegate inside it creates
 * the tables for a new file, checks an existing file's columns against the expected layout, and
 * drops everything when a version change has no migration. clearAllTables empties every table in
 * one transaction and then compacts the file.
 */
package com.app.htgjx2026.View.Fiction.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.BookDao;
import unnamed.BookDao_Impl;
import unnamed.BookSourceDao;
import unnamed.BookSourceDao_Impl;
import unnamed.ChapterDao;
import unnamed.ChapterDao_Impl;

public final class FictionDatabase_Impl extends FictionDatabase {
  /**
   * Each DAO field is volatile and set once by its getter, so after the first call threads read a
   * fully built DAO without locking.
   */
  public volatile BookDao bookDao;

  public volatile BookSourceDao bookSourceDao;

  public volatile ChapterDao chapterDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 2 is the schema version. The two strings are the identity hash and the legacy hash, which
    // Room compares with what the file stores to decide whether the schema changed.
    final RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Column types and nullability must match onValidateSchema below: lastChapter and
        // lastChapterUrl are the only nullable columns, and each table's id is an autoincrementing
        // primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `fiction_book_sources` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `domain` TEXT NOT NULL, `ruleJson` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `createTime` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `fiction_books` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sourceId` INTEGER NOT NULL, `name` TEXT NOT NULL, `author` TEXT NOT NULL, `cover` TEXT NOT NULL, `detailUrl` TEXT NOT NULL, `lastChapter` TEXT, `lastChapterIndex` INTEGER NOT NULL, `lastReadPos` INTEGER NOT NULL, `lastChapterUrl` TEXT, `addTime` INTEGER NOT NULL)");
        // index is an SQL keyword, which is why every name is quoted with backticks.
        db.execSQL("CREATE TABLE IF NOT EXISTS `fiction_chapters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookId` INTEGER NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `content` TEXT NOT NULL, `index` INTEGER NOT NULL, `cacheTime` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash written here must equal the first string passed to RoomOpenHelper;
        // INSERT OR REPLACE keeps the table to a single row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '20ce0e34e4d51e827d0f0a608a9f2289')");
      }

      // Used for destructive migration, which FictionDatabase enables: all three tables are
      // dropped, each registered callback is told, and createAllTables then rebuilds them.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `fiction_book_sources`");
        db.execSQL("DROP TABLE IF EXISTS `fiction_books`");
        db.execSQL("DROP TABLE IF EXISTS `fiction_chapters`");
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsFictionBookSources = new HashMap<String, TableInfo.Column>(6);
        // Column arguments in order: name, declared type, not-null flag, position in the primary
        // key (1 for id, 0 otherwise) and default value (none).
        _columnsFictionBookSources.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFictionBookSources.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsFictionBookSources.put("domain", new TableInfo.Column("domain", "TEXT", true, 0, null, 1));
        _columnsFictionBookSources.put("ruleJson", new TableInfo.Column("ruleJson", "TEXT", true, 0, null, 1));
        _columnsFictionBookSources.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, 1));
        _columnsFictionBookSources.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        // No foreign keys or indices are declared for these tables, so both sets are empty.
        final HashSet _foreignKeysFictionBookSources = new HashSet(0);
        final HashSet _indicesFictionBookSources = new HashSet(0);
        final TableInfo _infoFictionBookSources = new TableInfo("fiction_book_sources", _columnsFictionBookSources, _foreignKeysFictionBookSources, _indicesFictionBookSources);
        final TableInfo _existingFictionBookSources = TableInfo.read(db, "fiction_book_sources");
        if (!_infoFictionBookSources.equals(_existingFictionBookSources)) {
          return new RoomOpenHelper.ValidationResult(false, "fiction_book_sources(com.app.htgjx2026.View.Fiction.data.local.entity.BookSourceEntity).\n"
                  + " Expected:\n" + _infoFictionBookSources + "\n"
                  + " Found:\n" + _existingFictionBookSources);
        }
        final HashMap<String, TableInfo.Column> _columnsFictionBooks = new HashMap<String, TableInfo.Column>(11);
        _columnsFictionBooks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFictionBooks.put("sourceId", new TableInfo.Column("sourceId", "INTEGER", true, 0, null, 1));
        _columnsFictionBooks.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsFictionBooks.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, 1));
        _columnsFictionBooks.put("cover", new TableInfo.Column("cover", "TEXT", true, 0, null, 1));
        _columnsFictionBooks.put("detailUrl", new TableInfo.Column("detailUrl", "TEXT", true, 0, null, 1));
        _columnsFictionBooks.put("lastChapter", new TableInfo.Column("lastChapter", "TEXT", false, 0, null, 1));
        _columnsFictionBooks.put("lastChapterIndex", new TableInfo.Column("lastChapterIndex", "INTEGER", true, 0, null, 1));
        _columnsFictionBooks.put("lastReadPos", new TableInfo.Column("lastReadPos", "INTEGER", true, 0, null, 1));
        _columnsFictionBooks.put("lastChapterUrl", new TableInfo.Column("lastChapterUrl", "TEXT", false, 0, null, 1));
        _columnsFictionBooks.put("addTime", new TableInfo.Column("addTime", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysFictionBooks = new HashSet(0);
        final HashSet _indicesFictionBooks = new HashSet(0);
        final TableInfo _infoFictionBooks = new TableInfo("fiction_books", _columnsFictionBooks, _foreignKeysFictionBooks, _indicesFictionBooks);
        final TableInfo _existingFictionBooks = TableInfo.read(db, "fiction_books");
        if (!_infoFictionBooks.equals(_existingFictionBooks)) {
          return new RoomOpenHelper.ValidationResult(false, "fiction_books(com.app.htgjx2026.View.Fiction.data.local.entity.BookEntity).\n"
                  + " Expected:\n" + _infoFictionBooks + "\n"
                  + " Found:\n" + _existingFictionBooks);
        }
        final HashMap<String, TableInfo.Column> _columnsFictionChapters = new HashMap<String, TableInfo.Column>(7);
        _columnsFictionChapters.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFictionChapters.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 0, null, 1));
        _columnsFictionChapters.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsFictionChapters.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsFictionChapters.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        _columnsFictionChapters.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        _columnsFictionChapters.put("cacheTime", new TableInfo.Column("cacheTime", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysFictionChapters = new HashSet(0);
        final HashSet _indicesFictionChapters = new HashSet(0);
        final TableInfo _infoFictionChapters = new TableInfo("fiction_chapters", _columnsFictionChapters, _foreignKeysFictionChapters, _indicesFictionChapters);
        final TableInfo _existingFictionChapters = TableInfo.read(db, "fiction_chapters");
        if (!_infoFictionChapters.equals(_existingFictionChapters)) {
          return new RoomOpenHelper.ValidationResult(false, "fiction_chapters(com.app.htgjx2026.View.Fiction.data.local.entity.ChapterEntity).\n"
                  + " Expected:\n" + _infoFictionChapters + "\n"
                  + " Found:\n" + _existingFictionChapters);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "20ce0e34e4d51e827d0f0a608a9f2289", "aac994b4f7ba2d791dbeeee12df5e275");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(openHelper)
            .build();
    final SupportSQLiteOpenHelper _db = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _db;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables and no views, so both maps are empty; writes to the
    // three listed tables notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "fiction_book_sources","fiction_books","fiction_chapters");
  }

  @Override
  public List getAutoMigrations(Map autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BookDao.class, BookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookSourceDao.class, BookSourceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChapterDao.class, ChapterDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public BookDao bookDao() {
    if (bookDao != null) {
      return bookDao;
    } else {
      synchronized(this) {
        if(bookDao == null) {
          bookDao = new BookDao_Impl(this);
        }
        return bookDao;
      }
    }
  }

  @Override
  public BookSourceDao bookSourceDao() {
    if (bookSourceDao != null) {
      return bookSourceDao;
    } else {
      synchronized(this) {
        if(bookSourceDao == null) {
          bookSourceDao = new BookSourceDao_Impl(this);
        }
        return bookSourceDao;
      }
    }
  }

  @Override
  public ChapterDao chapterDao() {
    // Same pattern as bookDao(): one ChapterDao_Impl per database, created on first use.
    if (chapterDao != null) {
      return chapterDao;
    } else {
      synchronized(this) {
        if(chapterDao == null) {
          chapterDao = new ChapterDao_Impl(this);
        }
        return chapterDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // This returns without checking the thread when main-thread queries are allowed, which
    // FictionDatabase.getInstance enables for its instance.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction, so either every table is emptied or, if one
      // statement fails, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `fiction_book_sources`");
      _db.execSQL("DELETE FROM `fiction_books`");
      _db.execSQL("DELETE FROM `fiction_chapters`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws. The transaction is ended first, then a full WAL checkpoint
      // writes logged pages back into the main file, and the cursor is closed at once because only
      // the side effect is needed.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open on this connection; it rewrites the file to release the space the deletes
      // freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}

package com.app.htgjx2026.View.Fiction.data.local;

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
import unnamed.jv0;
import unnamed.pm5;
import unnamed.pt2;
import unnamed.rn3;
import unnamed.rt0;
import unnamed.ta4;
import unnamed.wb6;
import unnamed.we6;
import unnamed.xb6;

/**
 * Room implementation of FictionDatabase. It creates, checks and drops the three fiction_ tables
 * and hands out the DAOs.
 */
public final class FictionDatabase_Impl extends FictionDatabase {
  public volatile BookDao bookDao;

  public volatile BookSourceDao bookSourceDao;

  @Override
  public xb6 h(jv0 config) {
    // The hash written into room_master_table in a() must equal the first hash passed to pm5
    // below. Any schema change must update both together.
    final pm5 openHelper = new pm5(config, new pm5.b(2) {
      @Override
      public void a(wb6 db) {
        // Each CREATE statement must match the column maps in g(): names, types, NOT NULL flags
        // and primary keys. Otherwise the check in g() reports a mismatch.
        db.q("CREATE TABLE IF NOT EXISTS `fiction_book_sources` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `domain` TEXT NOT NULL, `ruleJson` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `createTime` INTEGER NOT NULL)");
        // lastChapter and lastChapterUrl are the only nullable columns. They are marked false in
        // g() to match.
        db.q("CREATE TABLE IF NOT EXISTS `fiction_books` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sourceId` INTEGER NOT NULL, `name` TEXT NOT NULL, `author` TEXT NOT NULL, `cover` TEXT NOT NULL, `detailUrl` TEXT NOT NULL, `lastChapter` TEXT, `lastChapterIndex` INTEGER NOT NULL, `lastReadPos` INTEGER NOT NULL, `lastChapterUrl` TEXT, `addTime` INTEGER NOT NULL)");
        // `index` is quoted because INDEX is an SQL keyword, and the bare name would not parse.
        db.q("CREATE TABLE IF NOT EXISTS `fiction_chapters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookId` INTEGER NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `content` TEXT NOT NULL, `index` INTEGER NOT NULL, `cacheTime` INTEGER NOT NULL)");
        db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '20ce0e34e4d51e827d0f0a608a9f2289')");
      }

      @Override
      public void b(wb6 db) {
        // Drops all three tables. Every stored source, book and cached chapter is lost.
        db.q("DROP TABLE IF EXISTS `fiction_book_sources`");
        db.q("DROP TABLE IF EXISTS `fiction_books`");
        db.q("DROP TABLE IF EXISTS `fiction_chapters`");
        // any registered callback ends here with a NullPointerException
        if (FictionDatabase_Impl.this.h != null && FictionDatabase_Impl.this.h.size() > 0) {
          rn3.a(FictionDatabase_Impl.this.h.get(0));
          throw null;
        }
      }

      @Override
      public void c(wb6 db) {
        // any registered callback ends here with a NullPointerException
        if (FictionDatabase_Impl.this.h != null && FictionDatabase_Impl.this.h.size() > 0) {
          rn3.a(FictionDatabase_Impl.this.h.get(0));
          throw null;
        }
      }

      @Override
      public void d(wb6 db) {
        FictionDatabase_Impl.this.a = db;
        u(db);
        // any registered callback ends here with a NullPointerException
        if (FictionDatabase_Impl.this.h != null && FictionDatabase_Impl.this.h.size() > 0) {
          rn3.a(FictionDatabase_Impl.this.h.get(0));
          throw null;
        }
      }

      @Override
      public void e(wb6 db) {
      }

      @Override
      public void f(wb6 db) {
        rt0.a(db);
      }

      @Override
      public pm5.c g(wb6 db) {
        // Tables are checked in order, and the first mismatch returns at once, so a difference in
        // fiction_book_sources hides any in later tables. The message names the entity class and
        // prints both the expected and found schema. Map sizes 6, 11 and 7 equal each table's
        // column count.
        final HashMap<String, we6.a> _columnsFictionBookSources = new HashMap<String, we6.a>(6);
        _columnsFictionBookSources.put("id", new we6.a("id", "INTEGER", true, 1, null, 1));
        _columnsFictionBookSources.put("name", new we6.a("name", "TEXT", true, 0, null, 1));
        _columnsFictionBookSources.put("domain", new we6.a("domain", "TEXT", true, 0, null, 1));
        _columnsFictionBookSources.put("ruleJson", new we6.a("ruleJson", "TEXT", true, 0, null, 1));
        _columnsFictionBookSources.put("enabled", new we6.a("enabled", "INTEGER", true, 0, null, 1));
        _columnsFictionBookSources.put("createTime", new we6.a("createTime", "INTEGER", true, 0, null, 1));
        // No foreign keys or indices are declared. fiction_books.sourceId and
        // fiction_chapters.bookId refer to other rows only by value, so SQLite removes nothing
        // when a source or book row is deleted.
        final HashSet _foreignKeysFictionBookSources = new HashSet(0);
        final HashSet _indicesFictionBookSources = new HashSet(0);
        final we6 _infoFictionBookSources = new we6("fiction_book_sources", _columnsFictionBookSources, _foreignKeysFictionBookSources, _indicesFictionBookSources);
        final we6 _existingFictionBookSources = we6.a(db, "fiction_book_sources");
        if (!_infoFictionBookSources.equals(_existingFictionBookSources)) {
          return new pm5.c(false, "fiction_book_sources(com.app.htgjx2026.View.Fiction.data.local.entity.BookSourceEntity).\n"
                  + " Expected:\n" + _infoFictionBookSources + "\n"
                  + " Found:\n" + _existingFictionBookSources);
        }
        final HashMap<String, we6.a> _columnsFictionBooks = new HashMap<String, we6.a>(11);
        _columnsFictionBooks.put("id", new we6.a("id", "INTEGER", true, 1, null, 1));
        _columnsFictionBooks.put("sourceId", new we6.a("sourceId", "INTEGER", true, 0, null, 1));
        _columnsFictionBooks.put("name", new we6.a("name", "TEXT", true, 0, null, 1));
        _columnsFictionBooks.put("author", new we6.a("author", "TEXT", true, 0, null, 1));
        _columnsFictionBooks.put("cover", new we6.a("cover", "TEXT", true, 0, null, 1));
        _columnsFictionBooks.put("detailUrl", new we6.a("detailUrl", "TEXT", true, 0, null, 1));
        _columnsFictionBooks.put("lastChapter", new we6.a("lastChapter", "TEXT", false, 0, null, 1));
        _columnsFictionBooks.put("lastChapterIndex", new we6.a("lastChapterIndex", "INTEGER", true, 0, null, 1));
        _columnsFictionBooks.put("lastReadPos", new we6.a("lastReadPos", "INTEGER", true, 0, null, 1));
        _columnsFictionBooks.put("lastChapterUrl", new we6.a("lastChapterUrl", "TEXT", false, 0, null, 1));
        _columnsFictionBooks.put("addTime", new we6.a("addTime", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysFictionBooks = new HashSet(0);
        final HashSet _indicesFictionBooks = new HashSet(0);
        final we6 _infoFictionBooks = new we6("fiction_books", _columnsFictionBooks, _foreignKeysFictionBooks, _indicesFictionBooks);
        final we6 _existingFictionBooks = we6.a(db, "fiction_books");
        if (!_infoFictionBooks.equals(_existingFictionBooks)) {
          return new pm5.c(false, "fiction_books(com.app.htgjx2026.View.Fiction.data.local.entity.BookEntity).\n"
                  + " Expected:\n" + _infoFictionBooks + "\n"
                  + " Found:\n" + _existingFictionBooks);
        }
        final HashMap<String, we6.a> _columnsFictionChapters = new HashMap<String, we6.a>(7);
        _columnsFictionChapters.put("id", new we6.a("id", "INTEGER", true, 1, null, 1));
        _columnsFictionChapters.put("bookId", new we6.a("bookId", "INTEGER", true, 0, null, 1));
        _columnsFictionChapters.put("title", new we6.a("title", "TEXT", true, 0, null, 1));
        _columnsFictionChapters.put("url", new we6.a("url", "TEXT", true, 0, null, 1));
        _columnsFictionChapters.put("content", new we6.a("content", "TEXT", true, 0, null, 1));
        _columnsFictionChapters.put("index", new we6.a("index", "INTEGER", true, 0, null, 1));
        _columnsFictionChapters.put("cacheTime", new we6.a("cacheTime", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysFictionChapters = new HashSet(0);
        final HashSet _indicesFictionChapters = new HashSet(0);
        final we6 _infoFictionChapters = new we6("fiction_chapters", _columnsFictionChapters, _foreignKeysFictionChapters, _indicesFictionChapters);
        final we6 _existingFictionChapters = we6.a(db, "fiction_chapters");
        if (!_infoFictionChapters.equals(_existingFictionChapters)) {
          return new pm5.c(false, "fiction_chapters(com.app.htgjx2026.View.Fiction.data.local.entity.ChapterEntity).\n"
                  + " Expected:\n" + _infoFictionChapters + "\n"
                  + " Found:\n" + _existingFictionChapters);
        }
        return new pm5.c(true, null);
      }
    }, "20ce0e34e4d51e827d0f0a608a9f2289", "aac994b4f7ba2d791dbeeee12df5e275");
    final xb6.b _sqliteConfig = xb6.b.a(config.a)
            .c(config.b)
            .b(openHelper)
            .a();
    final xb6 _db = config.c.a(_sqliteConfig);
    return _db;
  }

  @Override
  public pt2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new pt2(this, _shadowTablesMap, _viewTables, "fiction_book_sources","fiction_books","fiction_chapters");
  }

  @Override
  public List j(Map autoMigrationSpecs) {
    return Arrays.asList(new ta4[0]);
  }

  @Override
  public Set o() {
    return new HashSet<>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> p() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BookDao.class, BookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookSourceDao.class, BookSourceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChapterDao.class, ChapterDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public BookDao bookDao() {
    // Lazy creation with double-checked locking. The volatile read avoids the lock after the first
    // call, and the check inside synchronized(this) keeps it to one BookDao_Impl per database.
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
    // Same pattern as bookDao(): one BookSourceDao_Impl per database, created on first use.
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
}

/*
 * Defines schema version 1, made up of three tables: TVideo, TDownload and TDownloadData. Room
 * calls createOpenHelper first, and its delegate then creates, validates or drops the tables on
 * the database file. onOpen stores the opened database and starts the invalidation tracker, which
 * watches all three tables. The three DAO accessors each build their implementation once, on first
 * request, and share this database. clearAllTables empties every table in one transaction and then
 * compacts the file.
 */
package com.app.htgjx2026.Download;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import unnamed.DownloadDao;
import unnamed.DownloadDaoImpl;
import unnamed.DownloadDataDao;
import unnamed.DownloadDataDaoImpl;
import unnamed.VideoDao;
import unnamed.VideoDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // These fields are null until first requested. They are volatile because the accessors below
  // read them without a lock.
  public volatile VideoDao videoDao;

  public volatile DownloadDao downloadDao;

  public volatile DownloadDataDao downloadDataDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version. RoomOpenHelper compares it and the stored identity hash with
    // the values given here, then decides whether to create, migrate or only validate.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // index is quoted because INDEX is an SQL keyword. AUTOINCREMENT stops a deleted row's key
        // from ever being reused.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TVideo` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoId` TEXT, `videoTitle` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TDownload` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `downloadId` TEXT, `linkId` TEXT, `videoImgUrl` TEXT, `videoDescUrl` TEXT, `createTime` TEXT, `updateTime` TEXT)");
        // The numeric columns are NOT NULL and the text columns are nullable. onValidateSchema
        // expects exactly these flags, so any change here must be made there too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TDownloadData` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `downloadDataId` TEXT, `linkId` TEXT, `videoNumber` TEXT, `complete` INTEGER NOT NULL, `savePath` TEXT, `videoFileSize` INTEGER NOT NULL, `videoPlaySource` INTEGER NOT NULL, `ariaTaskId` INTEGER NOT NULL, `createTime` TEXT, `watchProgress` INTEGER NOT NULL, `videoDuration` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The single row with id 42 holds the identity hash, and INSERT OR REPLACE keeps it a
        // single row. This text must equal the first hash passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9c3152f64fba453d8df7b23078e9c871')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `TVideo`");
        _db.execSQL("DROP TABLE IF EXISTS `TDownload`");
        _db.execSQL("DROP TABLE IF EXISTS `TDownloadData`");
        // mCallbacks is null when no callbacks were added to the builder, so the loop is skipped.
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker set up before user callbacks run, so those
        // callbacks get a usable database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTVideo = new HashMap<String, TableInfo.Column>(3);
        // The arguments are the name, type, not-null flag, primary-key position (1 marks the first
        // key column, 0 means not in the key) and default value.
        _columnsTVideo.put("index", new TableInfo.Column("index", "INTEGER", true, 1, null, 1));
        _columnsTVideo.put("videoId", new TableInfo.Column("videoId", "TEXT", false, 0, null, 1));
        _columnsTVideo.put("videoTitle", new TableInfo.Column("videoTitle", "TEXT", false, 0, null, 1));
        // The foreign-key and index sets are empty, so the live table is expected to have none of
        // either.
        final HashSet _foreignKeysTVideo = new HashSet<>(0);
        final HashSet _indicesTVideo = new HashSet<>(0);
        final TableInfo _infoTVideo = new TableInfo("TVideo", _columnsTVideo, _foreignKeysTVideo, _indicesTVideo);
        final TableInfo _existingTVideo = TableInfo.read(_db, "TVideo");
        if (!_infoTVideo.equals(_existingTVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "TVideo(com.app.htgjx2026.Download.model.TVideo).\n"
                  + " Expected:\n" + _infoTVideo + "\n"
                  + " Found:\n" + _existingTVideo);
        }
        final HashMap<String, TableInfo.Column> _columnsTDownload = new HashMap<String, TableInfo.Column>(7);
        _columnsTDownload.put("index", new TableInfo.Column("index", "INTEGER", true, 1, null, 1));
        _columnsTDownload.put("downloadId", new TableInfo.Column("downloadId", "TEXT", false, 0, null, 1));
        _columnsTDownload.put("linkId", new TableInfo.Column("linkId", "TEXT", false, 0, null, 1));
        _columnsTDownload.put("videoImgUrl", new TableInfo.Column("videoImgUrl", "TEXT", false, 0, null, 1));
        _columnsTDownload.put("videoDescUrl", new TableInfo.Column("videoDescUrl", "TEXT", false, 0, null, 1));
        _columnsTDownload.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, 1));
        _columnsTDownload.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysTDownload = new HashSet<>(0);
        final HashSet _indicesTDownload = new HashSet<>(0);
        final TableInfo _infoTDownload = new TableInfo("TDownload", _columnsTDownload, _foreignKeysTDownload, _indicesTDownload);
        final TableInfo _existingTDownload = TableInfo.read(_db, "TDownload");
        if (!_infoTDownload.equals(_existingTDownload)) {
          return new RoomOpenHelper.ValidationResult(false, "TDownload(com.app.htgjx2026.Download.model.TDownload).\n"
                  + " Expected:\n" + _infoTDownload + "\n"
                  + " Found:\n" + _existingTDownload);
        }
        final HashMap<String, TableInfo.Column> _columnsTDownloadData = new HashMap<String, TableInfo.Column>(12);
        _columnsTDownloadData.put("index", new TableInfo.Column("index", "INTEGER", true, 1, null, 1));
        _columnsTDownloadData.put("downloadDataId", new TableInfo.Column("downloadDataId", "TEXT", false, 0, null, 1));
        _columnsTDownloadData.put("linkId", new TableInfo.Column("linkId", "TEXT", false, 0, null, 1));
        _columnsTDownloadData.put("videoNumber", new TableInfo.Column("videoNumber", "TEXT", false, 0, null, 1));
        _columnsTDownloadData.put("complete", new TableInfo.Column("complete", "INTEGER", true, 0, null, 1));
        _columnsTDownloadData.put("savePath", new TableInfo.Column("savePath", "TEXT", false, 0, null, 1));
        _columnsTDownloadData.put("videoFileSize", new TableInfo.Column("videoFileSize", "INTEGER", true, 0, null, 1));
        _columnsTDownloadData.put("videoPlaySource", new TableInfo.Column("videoPlaySource", "INTEGER", true, 0, null, 1));
        _columnsTDownloadData.put("ariaTaskId", new TableInfo.Column("ariaTaskId", "INTEGER", true, 0, null, 1));
        _columnsTDownloadData.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, 1));
        _columnsTDownloadData.put("watchProgress", new TableInfo.Column("watchProgress", "INTEGER", true, 0, null, 1));
        _columnsTDownloadData.put("videoDuration", new TableInfo.Column("videoDuration", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysTDownloadData = new HashSet<>(0);
        final HashSet _indicesTDownloadData = new HashSet<>(0);
        final TableInfo _infoTDownloadData = new TableInfo("TDownloadData", _columnsTDownloadData, _foreignKeysTDownloadData, _indicesTDownloadData);
        final TableInfo _existingTDownloadData = TableInfo.read(_db, "TDownloadData");
        if (!_infoTDownloadData.equals(_existingTDownloadData)) {
          return new RoomOpenHelper.ValidationResult(false, "TDownloadData(com.app.htgjx2026.Download.model.TDownloadData).\n"
                  + " Expected:\n" + _infoTDownloadData + "\n"
                  + " Found:\n" + _existingTDownloadData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9c3152f64fba453d8df7b23078e9c871", "a6d2c7d00ce110e70ed560d89b3a7821");
    // The file name comes from the configuration, which is "download_database" as set in
    // AppDatabase.getInstance. The configured factory builds the SQLite helper around the open
    // callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // This guard passes on the main thread only when the builder allowed main-thread queries, as
    // getInstance does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TVideo`");
      _db.execSQL("DELETE FROM `TDownload`");
      _db.execSQL("DELETE FROM `TDownloadData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL checkpoint runs after the transaction ends so the deletions reach the main file
      // before VACUUM shrinks it. VACUUM is skipped while a caller's outer transaction is still
      // open, because it cannot run inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty. A write to any of the three
    // named tables notifies its observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TVideo","TDownload","TDownloadData");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters that its implementation reports needing.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DownloadDataDao.class, DownloadDataDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(VideoDao.class, VideoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DownloadDao.class, DownloadDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    // This database uses no auto-migrations, so both this set and the list below are empty.
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map autoMigrationSpecsMap) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public VideoDao videoDao() {
    // The fast path returns without locking. The check inside synchronized keeps two threads from
    // each building an implementation. The other two accessors follow the same pattern.
    if (videoDao != null) {
      return videoDao;
    } else {
      synchronized(this) {
        if(videoDao == null) {
          videoDao = new VideoDaoImpl(this);
        }
        return videoDao;
      }
    }
  }

  @Override
  public DownloadDao downloadDao() {
    if (downloadDao != null) {
      return downloadDao;
    } else {
      synchronized(this) {
        if(downloadDao == null) {
          downloadDao = new DownloadDaoImpl(this);
        }
        return downloadDao;
      }
    }
  }

  @Override
  public DownloadDataDao downloadDataDao() {
    if (downloadDataDao != null) {
      return downloadDataDao;
    } else {
      synchronized(this) {
        if(downloadDataDao == null) {
          downloadDataDao = new DownloadDataDaoImpl(this);
        }
        return downloadDataDao;
      }
    }
  }
}

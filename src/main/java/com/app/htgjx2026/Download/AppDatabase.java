package com.app.htgjx2026.Download;

import unnamed.DownloadDao;
import unnamed.DownloadDataDao;
import unnamed.RoomDatabase;
import unnamed.VideoDao;

/**
 * Abstract database exposing one DAO per table; AppDatabase_Impl supplies the instances.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract VideoDao videoDao();
    public abstract DownloadDao downloadDao();
    public abstract DownloadDataDao downloadDataDao();
}

/*
 * Keeps one Room database for the download records and hands out its three DAOs. getInstance
 * builds it lazily, checking twice around a lock on the class, and uses the application context so
 * no caller's context is held. Every later call returns the same object.
 */
package com.app.htgjx2026.Download;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.DownloadDao;
import unnamed.DownloadDataDao;
import unnamed.VideoDao;

public abstract class AppDatabase extends RoomDatabase {
    /**
     * Volatile, so a thread that skips the lock on the fast path never sees a half-built database.
     */
    private static volatile AppDatabase instance;

    public abstract VideoDao videoDao();
    public abstract DownloadDao downloadDao();
    public abstract DownloadDataDao downloadDataDao();

    /** The one database of the download records; the download callbacks query it on the main thread. */
    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                // The second check inside the lock stops a thread that waited from building a
                // second database.
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "download_database")
                            .allowMainThreadQueries().build();
                }
            }
        }
        return instance;
    }
}

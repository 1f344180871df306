/*
 * Holds the app's single Room database for book sources, books and chapters and hands out its
 * three DAOs. getInstance builds it on the first call, and Room supplies the concrete subclass
 * that implements the abstract DAO getters.
 */
package com.app.htgjx2026.View.Fiction.data.local;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.BookDao;
import unnamed.BookSourceDao;
import unnamed.ChapterDao;

public abstract class FictionDatabase extends RoomDatabase {

    public static volatile FictionDatabase instance;

    public abstract BookSourceDao bookSourceDao();

    public abstract BookDao bookDao();

    public abstract ChapterDao chapterDao();

    /**
     * Double-checked locking on the volatile field lets only the first caller build the database.
     * Using the application context means the instance never keeps an activity alive.
     */
    public static FictionDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (FictionDatabase.class) {
                if (instance == null) {
                    instance = (FictionDatabase) Room.databaseBuilder(context.getApplicationContext(),
                                    FictionDatabase.class, "fiction_database")
                            .fallbackToDestructiveMigration()
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}

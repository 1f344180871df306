package com.app.htgjx2026.View.Fiction.data.local;

import android.content.Context;

import unnamed.BookDao;
import unnamed.BookSourceDao;
import unnamed.mm5;
import unnamed.nm5;

/**
 * Single database file named "fiction_database", shared by the whole process.
 */
public abstract class FictionDatabase extends nm5 {

    public static volatile FictionDatabase instance;

    public abstract BookSourceDao bookSourceDao();

    public abstract BookDao bookDao();

    /**
     * Double-checked locking: the volatile field lets callers skip the lock once it is set. The
     * second null check inside the lock stops two threads from both building a database. The
     * application context keeps the singleton from holding on to an activity.
     */
    public static FictionDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (FictionDatabase.class) {
                if (instance == null) {
                    instance = (FictionDatabase) mm5.a(context.getApplicationContext(),
                                    FictionDatabase.class, "fiction_database")
                            .c()
                            .a()
                            .b();
                }
            }
        }
        return instance;
    }
}

package com.app.htgjx2026.View.Fiction.ui.reader;

import android.os.Bundle;

import com.app.htgjx2026.Base.Base1Activity;
import com.app.htgjx2026.View.Fiction.data.local.FictionDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.BindingGuard;

public class ReaderActivity extends Base1Activity<Object> {

    public FictionDatabase database;
    /**
     * A single worker runs tasks one at a time in submission order. onDestroy calls shutdownNow,
     * which drops queued tasks and interrupts the running one.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public String currentChapterUrl;
    public String currentChapterName;
    public int chapterIndex;

    // Full chapter list passed in the intent
    public String[] chapterUrls;
    public String[] chapterNames;

    public long sourceId;
    public long bookId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        database = FictionDatabase.getInstance(this);

        // Missing string and array extras come back null. Missing numeric extras fall back to 0,
        // so index 0 and id 0 also mean "not supplied".
        currentChapterUrl = getIntent().getStringExtra("chapterUrl");
        currentChapterName = getIntent().getStringExtra("chapterName");
        chapterIndex = getIntent().getIntExtra("chapterIndex", 0);
        sourceId = getIntent().getLongExtra("sourceId", 0);
        chapterUrls = getIntent().getStringArrayExtra("chapterUrls");
        chapterNames = getIntent().getStringArrayExtra("chapterNames");
        bookId = getIntent().getLongExtra("bookId", 0);

        loadChapter();
        BindingGuard.check(binding);
        throw null;
    }

    public final void loadChapter() {
        BindingGuard.check(binding);
        throw null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        executor.shutdownNow();
    }
}

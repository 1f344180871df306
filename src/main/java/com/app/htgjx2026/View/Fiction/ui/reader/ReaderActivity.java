/*
 * Shows one chapter's text and steps to the previous or next chapter using the url and name arrays
 * the detail screen passed in. Each load is queued on one background thread. That thread reads the
 * chapter from the local cache, or fetches and parses it through the source's content rule,
 * records progress, and posts the text to the UI thread. Loads run one at a time in request order,
 * and a result is shown only if its url is still the current chapter. A bookId of 0 marks a book
 * not on the shelf; for it nothing is cached or saved.
 */
package com.app.htgjx2026.View.Fiction.ui.reader;

import android.os.Bundle;

import com.app.htgjx2026.Base.BaseBindingActivity;
import com.app.htgjx2026.View.Fiction.data.local.FictionDatabase;

import java.io.IOException;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ActivityFictionReaderBinding;
import unnamed.BindingGuard;
import unnamed.BookSourceEntity;
import unnamed.ChapterEntity;
import unnamed.SourceConfig;
import unnamed.SourceJsonParser;

public class ReaderActivity extends BaseBindingActivity<ActivityFictionReaderBinding> {

    public FictionDatabase database;
    /**
     * A single thread keeps fetches and database writes in the order chapters were requested; it
     * is shut down in onDestroy.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public String currentChapterUrl;
    public String currentChapterName;
    /**
     * Index into chapterUrls and chapterNames of the chapter on screen.
     */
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

        currentChapterUrl = getIntent().getStringExtra("chapterUrl");
        currentChapterName = getIntent().getStringExtra("chapterName");
        chapterIndex = getIntent().getIntExtra("chapterIndex", 0);
        sourceId = getIntent().getLongExtra("sourceId", 0);
        chapterUrls = getIntent().getStringArrayExtra("chapterUrls");
        chapterNames = getIntent().getStringArrayExtra("chapterNames");
        bookId = getIntent().getLongExtra("bookId", 0);

        loadChapter();
        BindingGuard.check(binding);
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        // Both buttons go through openChapter's bounds check; loadChapter also disables them at
        // the ends.
        binding.prevButton.setOnClickListener(view -> openChapter(chapterIndex - 1));
        binding.nextButton.setOnClickListener(view -> openChapter(chapterIndex + 1));
    }

    public final void loadChapter() {
        BindingGuard.check(binding);
        binding.toolbar.setTitle(currentChapterName);
        binding.contentView.setText("加载中…");
        binding.prevButton.setEnabled(chapterIndex > 0);
        // With 10 urls, index 9 disables next; a null array disables it as well.
        binding.nextButton.setEnabled(chapterUrls != null && chapterIndex < chapterUrls.length - 1);
        // Copies are taken so the background task works on this request's values even if a later
        // tap changes the fields.
        final String url = currentChapterUrl;
        final String name = currentChapterName;
        final int index = chapterIndex;
        executor.execute(() -> {
            String text;
            try {
                text = readChapter(url, name, index);
            } catch (Exception e) {
                text = null;
            }
            final String shown = text;
            runOnUiThread(() -> showChapter(url, shown));
        });
    }

    /**
     * The chapter's text: for a bookshelf book from its cache when read before, else from the site
     * through the source's content rule, then cached; the book's progress moves to this chapter.
     */
    private String readChapter(String url, String name, int index) throws IOException {
        // The cache is keyed by both book id and chapter url.
        ChapterEntity chapter = bookId == 0 ? null : database.chapterDao().getByUrl(bookId, url);
        if (chapter == null) {
            BookSourceEntity source = database.bookSourceDao().getById(sourceId);
            chapter = new ChapterEntity(bookId, name, url, index);
            chapter.content = SourceJsonParser.parseSingle(source.ruleJson).chapterText(SourceConfig.fetch(url));
            chapter.cacheTime = System.currentTimeMillis();
            // Empty text is not cached, so a later open tries the site again.
            if (bookId != 0 && !chapter.content.isEmpty()) {
                database.chapterDao().insert(chapter);
            }
        }
        if (bookId != 0) {
            // Progress moves even when the text came from the cache, so reopening an earlier
            // chapter moves the saved position back to it.
            database.bookDao().updateProgress(bookId, name, index, url);
        }
        return chapter.content;
    }

    private void showChapter(String url, String text) {
        // A chapter left before its text came is not shown over the one opened since.
        if (!url.equals(currentChapterUrl)) {
            return;
        }
        // null comes from a failed load, and an empty string from a page the rule found no text
        // in.
        if (text == null || text.isEmpty()) {
            binding.contentView.setText("章节加载失败");
            return;
        }
        binding.contentView.setText(text);
        // A new chapter starts at the top rather than at the previous scroll position.
        binding.scrollView.scrollTo(0, 0);
    }

    /** Moves to another chapter of the list the intent brought; outside it nothing happens. */
    private void openChapter(int index) {
        if (chapterUrls == null || index < 0 || index >= chapterUrls.length) {
            return;
        }
        chapterIndex = index;
        currentChapterUrl = chapterUrls[index];
        currentChapterName = chapterNames[index];
        loadChapter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdownNow drops queued loads so none start after the screen is gone.
        executor.shutdownNow();
    }
}

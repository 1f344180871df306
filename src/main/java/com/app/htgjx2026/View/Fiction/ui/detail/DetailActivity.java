/*
 * Shows one book's cover, name and author, loads its chapter list from the site through the book's
 * source rules, and opens the reader at a chosen chapter. The book arrives as five intent extras
 * built by newIntent, so it starts with id 0. onResume then swaps it for the shelf row matched by
 * detailUrl, which brings the row id and the saved reading progress. Adding to the shelf inserts
 * that row and reruns the same lookup. The chapter list lives only in memory and is sent to the
 * reader as two parallel arrays.
 */
package com.app.htgjx2026.View.Fiction.ui.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseBindingActivity;
import com.app.htgjx2026.R;
import com.app.htgjx2026.View.Fiction.data.local.FictionDatabase;
import com.app.htgjx2026.View.Fiction.ui.reader.ReaderActivity;
import com.bumptech.glide.Glide;

import org.jsoup.Jsoup;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityFictionDetailBinding;
import unnamed.BindingGuard;
import unnamed.BookEntity;
import unnamed.BookSourceEntity;
import unnamed.ChapterEntity;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.SourceConfig;
import unnamed.SourceJsonParser;

public class DetailActivity extends BaseBindingActivity<ActivityFictionDetailBinding> {

    /**
     * Filled by loadChapters with ChapterEntity items; it stays empty until the download answers,
     * and openChapter refuses to act while it is empty.
     */
    public List chapters = new ArrayList<>();
    public FictionDatabase database;
    /** The book shown: its shelf row once it is on the bookshelf, else the search result (id 0). */
    public BookEntity book;
    /**
     * Parsed rules of the book's source; stays null when the source row is missing, and in that
     * case loadChapters is never called.
     */
    public SourceConfig source;

    /** Opens the detail page of a shelf book or a search result. */
    public static Intent newIntent(Context context, BookEntity book) {
        // Only these five fields travel, not the id or the progress; the receiver gets those back
        // from the database through showShelfState.
        return new Intent(context, DetailActivity.class)
                .putExtra("sourceId", book.sourceId)
                .putExtra("name", book.name)
                .putExtra("author", book.author)
                .putExtra("cover", book.cover)
                .putExtra("detailUrl", book.detailUrl);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BindingGuard.check(binding);
        database = FictionDatabase.getInstance(this);
        // sourceId falls back to 0 when the extra is absent.
        book = new BookEntity(getIntent().getLongExtra("sourceId", 0), getIntent().getStringExtra("name"),
                getIntent().getStringExtra("author"), getIntent().getStringExtra("cover"),
                getIntent().getStringExtra("detailUrl"));
        binding.toolbar.setTitle(book.name);
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        binding.nameView.setText(book.name);
        binding.authorView.setText(book.author);
        // A null or empty cover leaves whatever image the layout already shows.
        if (book.cover != null && !book.cover.isEmpty()) {
            Glide.with(this).load(HttpClient.resolve(book.cover)).placeholder(R.drawable.image).into(binding.coverView);
        }
        binding.addButton.setOnClickListener(view -> addToShelf());
        // Reading goes on from the chapter last opened, or starts at the first.
        binding.readButton.setOnClickListener(view -> openChapter(book.lastChapterIndex));
        binding.chapterListView.setOnItemClickListener((parent, view, position, id) -> openChapter(position));
        // With no source row, the page stays without chapters, so the read button and the list
        // only ever show the not-loaded toast.
        BookSourceEntity sourceEntity = database.bookSourceDao().getById(book.sourceId);
        if (sourceEntity == null) {
            Toast.makeText(this, "书源不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        source = SourceJsonParser.parseSingle(sourceEntity.ruleJson);
        // Chapters are fetched once per creation, not on each resume.
        loadChapters();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return, for example back from the reader, so the button labels and
        // lastChapterIndex reflect progress the reader saved.
        showShelfState();
    }

    /** Takes the shelf row of this book if there is one, so progress read elsewhere shows. */
    private void showShelfState() {
        // Matched by detailUrl rather than id, because a book opened from search still has id 0.
        BookEntity saved = database.bookDao().getByDetailUrl(book.detailUrl);
        if (saved != null) {
            book = saved;
            binding.addButton.setEnabled(false);
            binding.addButton.setText("已在书架");
            binding.readButton.setText(book.lastChapter == null ? "开始阅读" : "继续阅读");
        }
    }

    private void addToShelf() {
        // Stamps the time before the insert so the stored row carries it.
        book.addTime = System.currentTimeMillis();
        // The returned row id is kept so the reader can cache chapters and save progress against
        // it; left at 0, the reader does neither.
        book.id = database.bookDao().insert(book);
        Toast.makeText(this, "已加入书架", Toast.LENGTH_SHORT).show();
        // Reloads the stored row, which disables the add button and relabels the read button.
        showShelfState();
    }

    private void loadChapters() {
        HttpClient.getInstance().get(book.detailUrl, new HttpCallback() {
            @Override
            public void onSuccess(String body) {
                // detailUrl is the base URI for parsing, so relative chapter links in the page can
                // be resolved against it.
                chapters = source.chapters(Jsoup.parse(body, book.detailUrl));
                List<String> titles = new ArrayList<>();
                // Titles keep the order of chapters, so a list position is directly a chapter
                // index for openChapter.
                for (Object chapter : chapters) {
                    titles.add(((ChapterEntity) chapter).title);
                }
                binding.chapterListView.setAdapter(new ArrayAdapter<>(DetailActivity.this,
                        android.R.layout.simple_list_item_1, titles));
            }

            @Override
            public void onFailure(Exception e) {
                // On failure chapters keeps its previous content, empty on first load.
                Toast.makeText(DetailActivity.this, "目录加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Opens the reader at a chapter, handing it the whole list for previous and next. */
    private void openChapter(int index) {
        if (chapters.isEmpty()) {
            Toast.makeText(this, "目录还未加载", Toast.LENGTH_SHORT).show();
            return;
        }
        // Clamps a saved index past the end: lastChapterIndex 120 with 100 chapters opens index
        // 99.
        index = Math.min(index, chapters.size() - 1);
        // Parallel arrays: the same index names the same chapter in both.
        String[] urls = new String[chapters.size()];
        String[] names = new String[chapters.size()];
        for (int i = 0; i < urls.length; i++) {
            urls[i] = ((ChapterEntity) chapters.get(i)).url;
            names[i] = ((ChapterEntity) chapters.get(i)).title;
        }
        // A book not on the shelf sends bookId 0, which tells the reader to skip caching and
        // progress.
        startActivity(new Intent(this, ReaderActivity.class)
                .putExtra("chapterUrl", urls[index])
                .putExtra("chapterName", names[index])
                .putExtra("chapterIndex", index)
                .putExtra("sourceId", book.sourceId)
                .putExtra("chapterUrls", urls)
                .putExtra("chapterNames", names)
                .putExtra("bookId", book.id));
    }
}

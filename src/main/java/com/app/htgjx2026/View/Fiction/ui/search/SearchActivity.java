/*
 * Searches every enabled book source for a keyword in parallel and lists the books found, each
 * opening the detail screen. Each source is searched on a pool of five threads, and its result is
 * posted to the UI thread. There it is appended to one shared list while a counter of sources
 * still pending goes down. A round number stamped on each task drops answers from an older search
 * once a new one has started. The search state is touched only in search and showResults, and both
 * run on the UI thread.
 */
package com.app.htgjx2026.View.Fiction.ui.search;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.htgjx2026.Base.BaseBindingActivity;
import com.app.htgjx2026.View.Fiction.data.local.FictionDatabase;
import com.app.htgjx2026.View.Fiction.ui.detail.DetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ActivityFictionSearchBinding;
import unnamed.BindingGuard;
import unnamed.BookEntity;
import unnamed.BookSourceEntity;
import unnamed.BookshelfAdapter;
import unnamed.SourceConfig;
import unnamed.SourceJsonParser;

public class SearchActivity extends BaseBindingActivity<ActivityFictionSearchBinding> {

    /**
     * One list instance is reused and handed to the adapter after every change.
     */
    public final List results = new ArrayList<>();
    /**
     * At most five sources are fetched at once; the rest wait in the pool's queue.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(5);
    public BookshelfAdapter resultAdapter;
    /** Counts searches, so answers to an earlier one are dropped. */
    public int searchRound;
    /** The sources of the current search that have not answered yet. */
    public int pendingSources;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BindingGuard.check(binding);
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        resultAdapter = new BookshelfAdapter(new ArrayList<>());
        resultAdapter.setOnItemClickListener((view, position, book) ->
                startActivity(DetailActivity.newIntent(this, book)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(resultAdapter);
        binding.searchButton.setOnClickListener(view -> search());
        // Any editor action, such as the keyboard's search key, starts a search; returning true
        // consumes it.
        binding.searchInput.setOnEditorActionListener((view, actionId, event) -> {
            search();
            return true;
        });
    }

    /** Asks every enabled source at once; each one's books are added as it answers. */
    public final void search() {
        String keyword = binding.searchInput.getText().toString().trim();
        if (keyword.isEmpty()) {
            Toast.makeText(this, "请输入书名或作者", Toast.LENGTH_SHORT).show();
            return;
        }
        List<BookSourceEntity> sources = FictionDatabase.getInstance(this).bookSourceDao().getEnabled();
        if (sources.isEmpty()) {
            Toast.makeText(this, "请先在书源管理中导入书源", Toast.LENGTH_SHORT).show();
            return;
        }
        // A second search makes round 2, so a late answer stamped 1 is ignored in showResults.
        int round = ++searchRound;
        // Set to the source count so the indicator hides after the last answer of this round.
        pendingSources = sources.size();
        results.clear();
        // The cleared list is shown at once, so old results vanish before any source answers.
        resultAdapter.submitList(results);
        binding.progressIndicator.setVisibility(View.VISIBLE);
        for (BookSourceEntity source : sources) {
            executor.execute(() -> {
                List<BookEntity> found = searchSource(source, keyword);
                runOnUiThread(() -> showResults(round, found));
            });
        }
    }

    /** The books one source finds; none when its site fails or its rules do not fit. */
    private static List<BookEntity> searchSource(BookSourceEntity source, String keyword) {
        try {
            SourceConfig config = SourceJsonParser.parseSingle(source.ruleJson);
            // The search URL is built from the keyword by the source's rules, fetched, and the
            // page is parsed into books along with the source id.
            return config.searchResults(SourceConfig.fetch(config.searchUrlFor(keyword)), source.id);
        } catch (Exception e) {
            // Any exception, from parsing the rules or from the network, yields an empty list, so
            // the source still counts down.
            return new ArrayList<>();
        }
    }

    private void showResults(int round, List<BookEntity> found) {
        if (round != searchRound) {
            return;
        }
        results.addAll(found);
        resultAdapter.submitList(results);
        // With 3 sources the third answer takes the counter from 1 to 0, hides the indicator, and
        // shows a toast if nothing at all was found.
        if (--pendingSources == 0) {
            binding.progressIndicator.setVisibility(View.GONE);
            if (results.isEmpty()) {
                Toast.makeText(this, "没有找到相关书籍", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdown lets searches already running finish but accepts no new tasks.
        executor.shutdown();
    }
}

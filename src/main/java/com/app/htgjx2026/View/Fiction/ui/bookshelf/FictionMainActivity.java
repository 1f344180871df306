/*
 * Shows the saved bookshelf as a list and opens the search, source-management and per-book detail
 * screens from it. The list and the toolbar's book count are both reread from the local database
 * each time the screen resumes. This means books added on the detail screen, or progress saved by
 * the reader, show up as soon as the user comes back here.
 */
package com.app.htgjx2026.View.Fiction.ui.bookshelf;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.htgjx2026.Base.BaseBindingActivity;
import com.app.htgjx2026.R;
import com.app.htgjx2026.View.Fiction.data.local.FictionDatabase;
import com.app.htgjx2026.View.Fiction.ui.detail.DetailActivity;
import com.app.htgjx2026.View.Fiction.ui.search.SearchActivity;
import com.app.htgjx2026.View.Fiction.ui.source.SourceManageActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityFictionMainBinding;
import unnamed.BindingGuard;
import unnamed.BookshelfAdapter;

public class FictionMainActivity extends BaseBindingActivity<ActivityFictionMainBinding> {

    /**
     * Created empty in onCreate and refilled by loadBookshelf; onResume always runs after
     * onCreate, so it is set before the first load.
     */
    public BookshelfAdapter bookshelfAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BindingGuard.check(binding);
        setSupportActionBar(binding.toolbar);
        // The navigation icon closes the screen.
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        bookshelfAdapter = new BookshelfAdapter(new ArrayList<>());
        // A shelf book opens its detail page, where its chapters and reading progress are.
        bookshelfAdapter.setOnItemClickListener((view, position, book) ->
                startActivity(DetailActivity.newIntent(this, book)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(bookshelfAdapter);
        binding.searchButton.setOnClickListener(view -> startActivity(new Intent(this, SearchActivity.class)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.fiction_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the source-management item is handled here; any other item goes to the superclass.
        if (id == R.id.menu_source_manage) {
            startActivity(new Intent(this, SourceManageActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadBookshelf();
    }

    /**
     * Uses the list getAll returns directly, so the rows are read right here in onResume rather
     * than through a callback.
     */
    public final void loadBookshelf() {
        FictionDatabase db = FictionDatabase.getInstance(this);
        List all = db.bookDao().getAll();
        // Hands the adapter a new ArrayList each time, so it never holds the very list object the
        // DAO returned.
        bookshelfAdapter.submitList(new ArrayList<>(all));
        BindingGuard.check(binding);
        // The count comes from the same query as the list; with 3 rows the subtitle reads 共 3 本.
        binding.toolbar.setSubtitle("共 " + all.size() + " 本");
    }
}

/*
 * Lists all stored book sources, opens the editor for a tapped source or for a new one, and
 * imports sources from a picked JSON file. The list is reread from the database on every resume,
 * so saves made in the editor appear on return. Import reads the whole file as text, passes it to
 * importSources, reports the inserted count and refreshes the list at once.
 */
package com.app.htgjx2026.View.Fiction.ui.source;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.htgjx2026.Base.BaseBindingActivity;
import com.app.htgjx2026.View.Fiction.data.local.FictionDatabase;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityFictionSourceManageBinding;
import unnamed.BindingGuard;
import unnamed.BookSourceEntity;
import unnamed.SourceAdapter;
import unnamed.SourceConfig;
import unnamed.SourceJsonParser;

public class SourceManageActivity extends BaseBindingActivity<ActivityFictionSourceManageBinding> {

    public FictionDatabase database;
    public SourceAdapter sourceAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BindingGuard.check(binding);
        database = FictionDatabase.getInstance(this);
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        sourceAdapter = new SourceAdapter(new ArrayList<>());
        sourceAdapter.setOnItemClickListener((view, position, source) ->
                startActivity(new Intent(this, SourceEditActivity.class).putExtra("sourceId", source.id)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(sourceAdapter);
        // The picked file comes back to onActivityResult as request 200.
        binding.importButton.setOnClickListener(view -> startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"), 200));
        // No extra is sent, so the editor treats this as a new source.
        binding.addButton.setOnClickListener(view -> startActivity(new Intent(this, SourceEditActivity.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshList();
    }

    public final void refreshList() {
        // Lists every row through getAll, where search asks only for getEnabled.
        List sources = database.bookSourceDao().getAll();
        sourceAdapter.submitList(new ArrayList<>(sources));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                try {
                    // Lines are read in the platform default charset and joined with newlines
                    // before parsing.
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(getContentResolver().openInputStream(uri)));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) sb.append(line).append("\n");
                    reader.close();
                    // The toast shows the count even when it is 0 because the text held no usable
                    // source.
                    int count = importSources(sb.toString());
                    Toast.makeText(this, "已导入 " + count + " 个书源", Toast.LENGTH_SHORT).show();
                    refreshList();
                } catch (Exception e) {
                    Toast.makeText(this, "读取文件失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Returns how many sources were inserted. Null or blank input gives 0. A JSON array is parsed
     * as a list, and entries with a null or empty name or url are skipped. For example, three
     * entries with one lacking a url insert two and return 2. Duplicates are not filtered here.
     * Any other text goes through parseSingle as one entry, skipped by the same rule, and returns 1 or 0.
     */
    public final int importSources(String json) {
        if (json == null || json.trim().isEmpty()) return 0;
        json = json.trim();
        // The text was trimmed first, so input with leading whitespace before the bracket still
        // takes the array path.
        if (json.startsWith("[")) {
            List<SourceConfig> configs = SourceJsonParser.parseList(json);
            // A list that fails to parse yields 0 and inserts nothing.
            if (configs == null) return 0;
            FictionDatabase db = FictionDatabase.getInstance(this);
            int count = 0;
            // Each entry is checked and inserted on its own, so valid entries go in even when
            // others are skipped.
            for (SourceConfig c : configs) {
                if (c.name != null && !c.name.isEmpty() && c.url != null && !c.url.isEmpty()) {
                    db.bookSourceDao().insert(new BookSourceEntity(c.name, c.url, SourceJsonParser.extraOf(c)));
                    count++;
                }
            }
            return count;
        } else {
            SourceConfig c = SourceJsonParser.parseSingle(json);
            if (c != null && c.name != null && !c.name.isEmpty() && c.url != null && !c.url.isEmpty()) {
                FictionDatabase.getInstance(this).bookSourceDao().insert(new BookSourceEntity(c.name, c.url, SourceJsonParser.extraOf(c)));
                return 1;
            }
        }
        return 0;
    }
}

/*
 * Edits one book source either as twelve separate text fields or as raw JSON, and saves it to the
 * source table. Field values map to SourceConfig properties through KEYS, whose order must match
 * inputs(). Switching modes converts one editor's content into the other through Gson. A source id
 * from the intent selects an existing row to update; without one, saving inserts a new row. A JSON
 * file chosen in the system document picker can also be loaded into the editor.
 */
package com.app.htgjx2026.View.Fiction.ui.source;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseBindingActivity;
import com.app.htgjx2026.R;
import com.app.htgjx2026.View.Fiction.data.local.FictionDatabase;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import unnamed.ActivityFictionSourceEditBinding;
import unnamed.BindingGuard;
import unnamed.BookSourceDao;
import unnamed.BookSourceEntity;
import unnamed.GsonHolder;
import unnamed.SourceConfig;
import unnamed.SourceJsonParser;

public class SourceEditActivity extends BaseBindingActivity<ActivityFictionSourceEditBinding> {

    /**
     * Stays -1 until a row exists; save stores the id a fresh insert returns.
     */
    public long sourceId = -1;
    /**
     * Names the editor that is live; save and toggleMode read from that one only.
     */
    public boolean fieldMode = true;
    /** The SourceConfig field each input of the field editor holds, in the inputs' order. */
    private static final String[] KEYS = {"name", "url", "searchUrl", "searchList", "searchName", "searchAuthor",
            "searchCover", "searchDetail", "chapterList", "chapterName", "chapterUrl", "content"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BindingGuard.check(binding);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        // -1 (no extra) edits a new source.
        sourceId = getIntent().getLongExtra("sourceId", -1);
        if (sourceId != -1) {
            BookSourceEntity source = FictionDatabase.getInstance(this).bookSourceDao().getById(sourceId);
            // If the row is gone the editor starts empty, and save later inserts a new row because
            // getById returns null again.
            if (source != null) {
                showFields(SourceJsonParser.parseSingle(source.ruleJson));
            }
        }
        // Request code 200 ties the picked file to onActivityResult.
        binding.importButton.setOnClickListener(view -> startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"), 200));
        binding.saveButton.setOnClickListener(view -> save());
    }

    /**
     * Built anew on each call in KEYS order; adding a field means changing both arrays together,
     * or the indexes fall out of step.
     */
    private EditText[] inputs() {
        return new EditText[]{binding.nameInput, binding.urlInput, binding.searchUrlInput, binding.searchListInput,
                binding.searchNameInput, binding.searchAuthorInput, binding.searchCoverInput,
                binding.searchDetailInput, binding.chapterListInput, binding.chapterNameInput,
                binding.chapterUrlInput, binding.contentInput};
    }

    private SourceConfig readFields() {
        JsonObject json = new JsonObject();
        EditText[] inputs = inputs();
        for (int i = 0; i < KEYS.length; i++) {
            // Values are trimmed, so a blank field gives an empty string, which save's name and
            // url check rejects.
            json.addProperty(KEYS[i], inputs[i].getText().toString().trim());
        }
        // Gson turns the object into a SourceConfig, so the keys must be SourceConfig's field
        // names.
        return GsonHolder.getGson().fromJson(json, SourceConfig.class);
    }

    /** Fills the field editor; false (with a toast) when the text held no source. */
    private boolean showFields(SourceConfig config) {
        if (config == null) {
            Toast.makeText(this, "书源格式错误", Toast.LENGTH_SHORT).show();
            return false;
        }
        // The config is turned back into a JSON tree to read fields by key; a key absent from the
        // tree clears its input.
        JsonObject json = GsonHolder.getGson().toJsonTree(config).getAsJsonObject();
        EditText[] inputs = inputs();
        for (int i = 0; i < KEYS.length; i++) {
            inputs[i].setText(json.has(KEYS[i]) ? json.get(KEYS[i]).getAsString() : "");
        }
        return true;
    }

    /** Saves the source the active editor holds: a new row for a new source, else its own row. */
    private void save() {
        // In JSON mode the text is parsed, which may give null; the next check catches that.
        SourceConfig config = fieldMode ? readFields()
                : SourceJsonParser.parseSingle(binding.jsonInput.getText().toString());
        // Both the name and the site url are required in either mode.
        if (config == null || config.name == null || config.name.isEmpty() || config.url == null || config.url.isEmpty()) {
            Toast.makeText(this, "名称和网站地址不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        BookSourceDao dao = FictionDatabase.getInstance(this).bookSourceDao();
        BookSourceEntity source = sourceId == -1 ? null : dao.getById(sourceId);
        if (source == null) {
            // The new row's id is kept in sourceId.
            sourceId = dao.insert(new BookSourceEntity(config.name, config.url, SourceJsonParser.extraOf(config)));
        } else {
            source.name = config.name;
            // The domain column takes the config's url.
            source.domain = config.url;
            // ruleJson stores what extraOf returns, and the other screens parse it back with
            // parseSingle.
            source.ruleJson = SourceJsonParser.extraOf(config);
            dao.update(source);
        }
        Toast.makeText(this, "已保存", Toast.LENGTH_SHORT).show();
        // Closing the editor returns to the screen beneath; the source list reloads in its
        // onResume when that screen is the one below.
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.fiction_source_edit, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem modeItem = menu.findItem(R.id.menuToggleMode);
        if (modeItem != null) {
            // The title names the mode a tap switches to.
            modeItem.setTitle(fieldMode ? "JSON模式" : "字段模式");
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menuToggleMode) {
            toggleMode();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void toggleMode() {
        if (fieldMode) {
            BindingGuard.check(binding);
            // The fields are read into a config and pretty-printed, so the JSON editor shows every
            // key the config serializes.
            binding.jsonInput.setText(new GsonBuilder().setPrettyPrinting().create().toJson(readFields()));
            binding.fieldGroup.setVisibility(View.GONE);
            binding.jsonInput.setVisibility(View.VISIBLE);
            fieldMode = false;
            // Invalidating the menu makes onPrepareOptionsMenu relabel the toggle.
            invalidateOptionsMenu();
            return;
        }
        BindingGuard.check(binding);
        // Text that holds no source keeps the JSON editor open, so nothing typed is lost.
        if (showFields(SourceJsonParser.parseSingle(binding.jsonInput.getText().toString()))) {
            binding.jsonInput.setVisibility(View.GONE);
            binding.fieldGroup.setVisibility(View.VISIBLE);
            fieldMode = true;
            invalidateOptionsMenu();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 200 with a RESULT_OK answer and data is handled.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                try {
                    // The file is read as text in the platform default charset, and its lines are
                    // joined with newlines.
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(getContentResolver().openInputStream(uri)));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) sb.append(line).append("\n");
                    reader.close();
                    BindingGuard.check(binding);
                    // The file text always goes into the JSON editor; in field mode it is also
                    // parsed, and a file holding no source shows the format toast and leaves the
                    // fields unchanged.
                    binding.jsonInput.setText(sb.toString().trim());
                    if (fieldMode) {
                        showFields(SourceJsonParser.parseSingle(sb.toString()));
                    }
                } catch (Exception e) {
                    Toast.makeText(this, "读取文件失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}

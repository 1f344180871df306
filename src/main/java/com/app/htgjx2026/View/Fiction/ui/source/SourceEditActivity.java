package com.app.htgjx2026.View.Fiction.ui.source;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.app.htgjx2026.Base.Base1Activity;
import com.app.htgjx2026.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import unnamed.BindingGuard;

public class SourceEditActivity extends Base1Activity<Object> {

    public long sourceId = -1;
    /**
     * True while the field editor is active. It decides which branch toggleMode takes and the menu
     * title.
     */
    public boolean fieldMode = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BindingGuard.check(binding);
        throw null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.fiction_source_edit, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem modeItem = menu.findItem(R.id.menuToggleMode);
        // findItem returns null if the inflated menu lacks this id.
        if (modeItem != null) {
            // The title names the mode the toggle switches to, not the current one.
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
            throw null;
        }
        BindingGuard.check(binding);
        throw null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 200 with RESULT_OK and non-null data is handled. Anything else is ignored
        // silently.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                try {
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(getContentResolver().openInputStream(uri)));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) sb.append(line).append("\n");
                    reader.close();
                    BindingGuard.check(binding);
                    throw null;
                } catch (Exception e) {
                    Toast.makeText(this, "读取文件失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}

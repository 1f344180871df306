/*
 * Exercises SourceEditActivity's two editing modes. Field values become JSON when the mode is
 * toggled, and edits to that JSON come back into the fields on the next toggle. Saving writes a
 * BookSourceEntity, which the same screen shows again when opened with its sourceId. A second test
 * shows that a source without a name is refused and nothing is stored.
 */
package com.app.htgjx2026.View.Fiction.ui.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.app.htgjx2026.R;
import com.app.htgjx2026.View.Fiction.data.local.FictionDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.BookSourceEntity;
import unnamed.SourceJsonParser;

@RunWith(RobolectricTestRunner.class)
public class SourceEditActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        FictionDatabase.instance = null;
    }

    @After
    public void tearDown() {
        FictionDatabase.getInstance(app).close();
        FictionDatabase.instance = null;
    }

    @Test
    public void fieldsBecomeJsonAndBackAndTheSourceIsSaved() {
        SourceEditActivity edit = Robolectric.buildActivity(SourceEditActivity.class,
                new Intent(app, SourceEditActivity.class)).setup().get();
        edit.binding.nameInput.setText("我的书站");
        edit.binding.urlInput.setText("https://mine.example");
        edit.binding.contentInput.setText("#text@text");

        // The first toggle shows jsonInput, built from the three fields typed above.
        shadowOf(edit).clickMenuItem(R.id.menuToggleMode);
        assertEquals(View.VISIBLE, edit.binding.jsonInput.getVisibility());
        String json = edit.binding.jsonInput.getText().toString();
        // The JSON itself is the failure message, so a mismatch shows what was generated.
        assertTrue(json, json.contains("\"name\": \"我的书站\""));
        edit.binding.jsonInput.setText(json.replace("我的书站", "改名书站"));
        // Toggling back parses the edited JSON, so the renamed value reaches nameInput.
        shadowOf(edit).clickMenuItem(R.id.menuToggleMode);
        assertEquals(View.VISIBLE, edit.binding.fieldGroup.getVisibility());
        assertEquals("改名书站", edit.binding.nameInput.getText().toString());

        edit.binding.saveButton.performClick();
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        BookSourceEntity saved = FictionDatabase.getInstance(app).bookSourceDao().getAll().get(0);
        // The URL field is stored as the domain, and the content rule survives the round trip into
        // ruleJson.
        assertEquals("https://mine.example", saved.domain);
        assertEquals("#text@text", SourceJsonParser.parseSingle(saved.ruleJson).content);

        // Opened again from the source list, it shows the saved rules.
        SourceEditActivity again = Robolectric.buildActivity(SourceEditActivity.class,
                new Intent(app, SourceEditActivity.class).putExtra("sourceId", saved.id)).setup().get();
        // Opening with the saved row's sourceId fills the form from that row instead of leaving it
        // empty.
        assertEquals("改名书站", again.binding.nameInput.getText().toString());
    }

    @Test
    public void aSourceWithoutNameIsNotSaved() {
        SourceEditActivity edit = Robolectric.buildActivity(SourceEditActivity.class,
                new Intent(app, SourceEditActivity.class)).setup().get();
        edit.binding.urlInput.setText("https://mine.example");
        // Only the URL is filled and the name is empty, so save shows the error and the source
        // table stays empty.
        edit.binding.saveButton.performClick();
        assertEquals("名称和网站地址不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, FictionDatabase.getInstance(app).bookSourceDao().getAll().size());
    }
}

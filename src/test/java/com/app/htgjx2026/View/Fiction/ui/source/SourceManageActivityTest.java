/*
 * Feeds import results straight to SourceManageActivity.onActivityResult with file Uris, skipping
 * the picker. One file holds an array of three sources, one of them without a URL. A path that
 * does not exist is then read and must leave the list unchanged. The other file holds a single
 * source object with no array around it.
 */
package com.app.htgjx2026.View.Fiction.ui.source;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.app.htgjx2026.View.Fiction.data.local.FictionDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SourceManageActivityTest {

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
    public void importSkipsSourcesWithoutAddressAndReportsAFileItCannotRead() throws Exception {
        SourceManageActivity manage = Robolectric.buildActivity(SourceManageActivity.class,
                new Intent(app, SourceManageActivity.class)).setup().get();
        File file = File.createTempFile("sources", ".json");
        // Leading spaces and 乙站's missing "url" are part of the case: 乙站 is skipped, so 2 of 3 are
        // imported and 丙站 ends up second.
        Files.writeString(file.toPath(), "  [{\"name\": \"甲站\", \"url\": \"https://a.example\"},"
                + " {\"name\": \"乙站\"}, {\"name\": \"丙站\", \"url\": \"https://c.example\"}]");
        manage.onActivityResult(200, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals("已导入 2 个书源", ShadowToast.getTextOfLatestToast());
        assertEquals(2, manage.sourceAdapter.getItemCount());
        assertEquals("丙站", manage.sourceAdapter.data.get(1).name);

        // Adding .missing to the temp file's path names a file that was never written, so reading
        // fails with a toast and the two sources stay.
        manage.onActivityResult(200, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(file + ".missing"))));
        assertEquals("读取文件失败", ShadowToast.getTextOfLatestToast());
        assertEquals(2, manage.sourceAdapter.getItemCount());
    }

    @Test
    public void importsAFileHoldingOneSource() throws Exception {
        SourceManageActivity manage = Robolectric.buildActivity(SourceManageActivity.class,
                new Intent(app, SourceManageActivity.class)).setup().get();
        File file = File.createTempFile("source", ".json");
        // A bare object, not inside an array, still counts as one source.
        Files.writeString(file.toPath(), "{\"name\": \"丁站\", \"url\": \"https://d.example\"}");
        manage.onActivityResult(200, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals("已导入 1 个书源", ShadowToast.getTextOfLatestToast());
        assertEquals("丁站", manage.sourceAdapter.data.get(0).name);
    }
}

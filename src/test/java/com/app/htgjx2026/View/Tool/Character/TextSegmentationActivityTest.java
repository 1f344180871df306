/*
 * Robolectric test of the file splitter. It picks a text file through the activity's chooser,
 * enters a part count and presses split, then reads the part files the activity keeps in
 * outputFiles. The parameter check runs before any file is involved, and the file must be picked
 * before splitting.
 */
package com.app.htgjx2026.View.Tool.Character;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class TextSegmentationActivityTest {

    @Test
    public void pickedFileIsSplitIntoParts() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextSegmentationActivity.class);
        TextSegmentationActivity activity = Robolectric.buildActivity(TextSegmentationActivity.class, intent).setup().get();
        // The button is enabled by hand so the click reaches the parameter check while no file has
        // been picked yet. An empty parameter is then refused with a toast.
        activity.binding.splitButton.setEnabled(true);
        activity.binding.splitButton.performClick();
        assertEquals("请输入拆分参数", ShadowToast.getTextOfLatestToast());

        File source = File.createTempFile("novel", ".txt");
        // The file holds five lines, each ending in a newline.
        Files.write(source.toPath(), "第一行\n第二行\n第三行\n第四行\n第五行\n".getBytes(StandardCharsets.UTF_8));
        activity.binding.pickFileButton.performClick();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
        // The picker must be a chooser intent. Its result is handed back with a file Uri for the
        // temporary file, as a file manager would return it.
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(source)));

        // 2 is taken as the number of parts: the five lines become 3 + 2. The first part keeps its
        // newlines, and the last part loses the final newline of the source.
        activity.binding.paramInput.setText("2");
        activity.binding.splitButton.performClick();
        assertEquals(2, activity.outputFiles.size());
        assertEquals("第一行\n第二行\n第三行\n", new String(Files.readAllBytes(activity.outputFiles.get(0).toPath()), StandardCharsets.UTF_8));
        assertEquals("第四行\n第五行", new String(Files.readAllBytes(activity.outputFiles.get(1).toPath()), StandardCharsets.UTF_8));
        assertTrue(activity.binding.resultText.getText().toString().startsWith("成功拆分为 2 个文件:"));
    }
}

/*
 * Exercises LanZouActivity, whose content depends on the config IndexActivity keeps in a static
 * field that outlives a single test. The first test finds the first page fragment by tag and
 * checks the merged list of preset entry, folder and files. It then loads one more page and
 * follows a file tap and a folder tap to the activities they start. The second test rewrites the
 * stored config before the screen is built and expects no tabs at all.
 */
package com.app.htgjx2026.View.LanZou;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.htgjx2026.View.Index.IndexActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import com.app.htgjx2026.StandInSupport;

@RunWith(RobolectricTestRunner.class)
public class LanZouActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // The shell loads its config at start; its lanzou entry gives this screen its tabs, preset entries and notice.
        Robolectric.buildActivity(IndexActivity.class).setup();
        // Blocks until IndexActivity's asynchronous config load has written a non-empty string.
        StandInSupport.await(() -> !IndexActivity.emptyString.isEmpty());
    }

    @After
    public void tearDown() {
        IndexActivity.emptyString = ""; // the next set-up waits for the shell's own config again
        server.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Same polling arguments as FolderActivityTest, 100 and 100 ms.
        StandInSupport.waitFor(condition, 100, Duration.ofMillis(100));
    }

    @Test
    public void listsTheShareAndOpensItsFilesAndFolders() throws Exception {
        LanZouActivity activity = Robolectric.buildActivity(LanZouActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LanZouActivity.class)).setup().get();
        // The first tab's title comes from the config's lanzou entry.
        assertEquals("软件", activity.tabLayout.getTabAt(0).getText().toString());
        // "f0" is the tag the first page is looked up under. findFragmentByTag returns null if
        // that page has not been created yet.
        LanZouListFragment page = (LanZouListFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        waitFor(() -> page.items.size() == 5);
        assertEquals("资源来自网络，仅供学习。", page.noticeText.getText().toString());
        // The notice dialog is already up while the list loads, so the items fill without it being
        // dismissed.
        assertEquals(true, ShadowDialog.getLatestDialog().isShowing()); // the notice, shown on open
        // Preset entry, the share's folder, then its first three files.
        assertEquals("分享本软件", page.items.get(0).get("name"));
        assertEquals("效率工具", page.items.get(1).get("name"));
        assertEquals("便签清单.apk", page.items.get(2).get("name"));
        assertEquals("轻听播放器.apk", page.items.get(4).get("name"));

        // autoLoadMore asks for the next page. Exactly one more file arrives, so the count goes
        // from 5 to 6 and the share holds four files in all.
        page.refreshLayout.autoLoadMore();
        waitFor(() -> page.items.size() == 6);
        assertEquals("记账小本.apk", page.items.get(5).get("name"));

        // Position 2 is the first file, after the preset entry and the folder. Its tap passes the
        // file's url and size to LanZouAppActivity as extras.
        page.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent file = shadowOf(activity).getNextStartedActivity();
        assertEquals(LanZouAppActivity.class.getName(), file.getComponent().getClassName());
        assertEquals("https://lanzou.example/tp/iF101", file.getStringExtra("url"));
        assertEquals("3.2 M", file.getStringExtra("size"));
        // Position 1 is the folder row, which starts FolderActivity instead, with the folder's
        // share url.
        page.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent folder = shadowOf(activity).getNextStartedActivity();
        assertEquals(FolderActivity.class.getName(), folder.getComponent().getClassName());
        assertEquals("https://lanzou.example/s/ruanjian-xiaolv", folder.getStringExtra("url"));
    }

    @Test
    public void opensWithNoTabsWhenTheConfigListsNone() throws Exception {
        // Rebuilds the stored config with its "list" replaced by an empty JSONArray, keeping every
        // other key. It must run before buildActivity, because the tabs are built from the config
        // when the activity is created.
        IndexActivity.emptyString = new JSONObject(IndexActivity.emptyString).put("list", new JSONArray()).toString();
        LanZouActivity activity = Robolectric.buildActivity(LanZouActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LanZouActivity.class)).setup().get();
        assertEquals(0, activity.tabLayout.getTabCount());
    }
}

/*
 * Follows an icon from search to the maker screen against a StandInServer. An empty query marks
 * the input. A query lists two icons, and tapping the first starts IconMakerActivity with the
 * icon's name and its SVG markup as extras. The maker recolours the SVG, shows the chosen colour
 * in the picker row, and saves a file into the app's picture folder. The save's toast names the
 * saved path.
 */
package com.app.htgjx2026.View.Tool.Search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.app.htgjx2026.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class IconSearchActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aFoundIconOpensInTheMakerToBeRecolouredAndSaved() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IconSearchActivity.class);
        IconSearchActivity search = Robolectric.buildActivity(IconSearchActivity.class, intent).setup().get();
        search.binding.searchButton.performClick();
        assertEquals("输入内容不能为空", search.binding.inputLayout.getError().toString());

        search.binding.inputText.setText("星星");
        search.binding.searchButton.performClick();
        // Waits for both icons, then idles so the list binds rows before position 0 is clicked.
        SearchTests.waitFor(() -> search.icons.size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        search.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals("星星", open.getStringExtra("name"));
        // Despite its key, the "url" extra carries SVG markup itself, not an address.
        assertTrue(open.getStringExtra("url").startsWith("<svg"));

        // Launching the maker with the intent search started gives it the same name and markup.
        IconMakerActivity maker = Robolectric.buildActivity(IconMakerActivity.class, open).setup().get();
        assertEquals("星星", maker.toolbar.getTitle().toString());
        maker.secondButton.performClick();
        // The second toolbar button reveals the colour card.
        assertEquals(View.VISIBLE, maker.colorCard.getVisibility());
        // What the colour picker hands back when a colour is chosen.
        maker.onColorSelected(0, 0xFFFF0000);
        assertEquals(0xFFFF0000, ((ColorDrawable) maker.colorPickerRow.getBackground()).getColor());
        // recolorSvg writes the colour as a lowercase six-digit hex fill. 0xFFFF0000 becomes
        // "#ff0000", with the alpha byte dropped.
        assertTrue(maker.recolorSvg(maker.svgUrl, 0xFFFF0000).contains("fill=\"#ff0000\""));

        // The app's picture folder, which the app lays out at its start (AppUtils.createAppFolders).
        new File(Environment.getExternalStorageDirectory(), "黑桃工具箱/图片").mkdirs();
        // Runs the save menu item as if it were chosen.
        maker.toolbar.getMenu().performIdentifierAction(R.id.save, 0);
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("保存至："));
        // The toast text after the prefix is the saved path, and a file must exist there.
        assertTrue(new File(toast.substring("保存至：".length())).isFile());
    }
}

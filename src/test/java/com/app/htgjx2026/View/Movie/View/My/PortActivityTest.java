/*
 * Tests PortActivity's list of user sources: adding one through the menu dialog, key validation,
 * renaming in the detail dialog, closing that dialog, and storing an edited source that has no
 * categories. The first test then starts a StandInServer, loads the config with ConfigManager and
 * checks that the user's source comes after the config's own sources. The type helper writes text
 * into a dialog field by id.
 */
package com.app.htgjx2026.View.Movie.View.My;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.app.htgjx2026.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import standin.StandInServer;
import unnamed.ConfigManager;

@RunWith(RobolectricTestRunner.class)
public class PortActivityTest {

    /**
     * Casting to TextView lets it fill any text field in the dialog, including TextInputEditText.
     */
    private static void type(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    @Test
    public void addedAndEditedSourceJoinsTheConfigSources() throws Exception {
        PortActivity activity = Robolectric.buildActivity(PortActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PortActivity.class)).setup().get();
        // Menu item 0 opens the add dialog; pressing the right button with an empty key keeps it
        // open and sets the error on keyLayout.
        shadowOf(activity).clickMenuItem(0);
        Dialog add = ShadowDialog.getLatestDialog();
        add.findViewById(R.id.rightButton).performClick();
        assertEquals("必须填写KEY", ((TextInputLayout) add.findViewById(R.id.keyLayout)).getError().toString());

        type(add, R.id.keyInput, "mine");
        type(add, R.id.nameInput, "我的源");
        type(add, R.id.apiInput, "https://vod2.example/api.php/provide/vod/");
        type(add, R.id.categoriesInput, "电影");
        add.findViewById(R.id.rightButton).performClick();
        assertFalse(add.isShowing());
        assertEquals(1, activity.apis.size());
        // The stored key is the typed mine with the csp_ prefix added.
        assertEquals("csp_mine", activity.apis.get(0).get("key"));

        shadowOf(Looper.getMainLooper()).idle();
        // In the detail dialog keyInput shows the source name, not its key, so typing there
        // renames the source, and centerButton saves it.
        activity.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog detail = ShadowDialog.getLatestDialog();
        assertEquals("我的源", ((TextView) detail.findViewById(R.id.keyInput)).getText().toString());
        type(detail, R.id.keyInput, "我的备用源");
        detail.findViewById(R.id.centerButton).performClick();
        assertEquals("我的备用源", activity.apis.get(0).get("name"));
        // A single typed category is kept as a one-element list.
        assertEquals("[电影]", String.valueOf(activity.apis.get(0).get("categories")));
        shadowOf(Looper.getMainLooper()).idle();
        activity.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog closing = ShadowDialog.getLatestDialog();
        // The right button closes the detail dialog.
        closing.findViewById(R.id.rightButton).performClick();
        assertFalse(closing.isShowing());

        // The movie home writes the config address, then loads the sources; the user's follow.
        StandInServer server = StandInServer.start();
        try {
            PreferenceManager.getDefaultSharedPreferences(activity).edit()
                    .putString("API_URL", "https://config.example/sources/TV.json").apply();
            // Clearing the static prefs makes the next load read the address just written.
            ConfigManager.prefs = null;
            List<String> result = new ArrayList<>();
            ConfigManager.getInstance().loadConfig(false, new ConfigManager.ConfigCallback() {
                @Override
                public void onError(String error) {
                    result.add(error);
                }

                @Override
                public void onSuccess() {
                    result.add("ok");
                }
            }, activity);
            // Polls for about two seconds at most, idling the main looper each round so the
            // callback can run.
            for (int i = 0; i < 100 && result.isEmpty(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("[ok]", result.toString());
            List<String> names = new ArrayList<>();
            for (Object api : ConfigManager.getInstance().getApiList()) {
                names.add(String.valueOf(((HashMap<?, ?>) api).get("name")));
            }
            // The user's renamed source follows the two config sources.
            assertEquals("[示例影视, 备用影视, 我的备用源]", names.toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void editedSourceWithoutCategoriesKeepsNone() throws Exception {
        PortActivity activity = Robolectric.buildActivity(PortActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PortActivity.class)).setup().get();
        shadowOf(activity).clickMenuItem(0);
        Dialog add = ShadowDialog.getLatestDialog();
        type(add, R.id.keyInput, "mine");
        type(add, R.id.nameInput, "我的源");
        type(add, R.id.apiInput, "https://vod2.example/api.php/provide/vod/");
        // No categories are typed this time.
        add.findViewById(R.id.rightButton).performClick();

        shadowOf(Looper.getMainLooper()).idle();
        activity.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.centerButton).performClick();
        // After saving in the detail dialog, categories is an empty list rather than absent, so
        // the cast and size call succeed.
        assertEquals(0, ((List<?>) activity.apis.get(0).get("categories")).size());
    }
}

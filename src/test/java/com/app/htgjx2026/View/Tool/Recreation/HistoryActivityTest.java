/*
 * Tests HistoryActivity against the server's history data. Today's events load into items and the
 * adapter, and a tap on the first row opens a dialog with that event's description. Confirming the
 * date picker updates the toolbar subtitle and reloads the list.
 */
package com.app.htgjx2026.View.Tool.Recreation;

import static com.app.htgjx2026.StandInSupport.await;
import static com.app.htgjx2026.StandInSupport.loadApiConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialDatePicker;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        loadApiConfig();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void todaysEventsAreListedAndADateCanBeChosen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class);
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
        await(() -> activity.adapter.getItemCount() > 0);
        // The data file is keyed by the two-digit day of month, such as 05 on the fifth; the first
        // event under today's key is the expected one.
        JSONObject today = new JSONObject(server.dataText("other/history.json"))
                .getJSONArray(new SimpleDateFormat("dd").format(new Date())).getJSONObject(0);
        // The data holds two events for the day.
        assertEquals(2, activity.items.size());
        // The number and year are cut from the site's "1. 1902年-..." title and kept apart.
        assertEquals(today.getString("title"), activity.items.get(0).get("name"));
        // The year is stored as a number and shown with 年 appended, so 1902 becomes 1902年.
        assertEquals(today.getInt("year") + "年", activity.items.get(0).get("time"));
        assertEquals(today.getString("desc"), activity.items.get(0).get("content"));

        RecyclerView list = activity.recyclerView;
        // A RecyclerView creates no view holders until it has been measured and laid out, so the
        // test gives it a 1000 by 4000 frame before asking for position 0.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The dialog's custom slot holds a single TextView carrying the description.
        TextView message = (TextView) ((android.view.ViewGroup) ShadowDialog.getLatestDialog()
                .findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        assertEquals(today.getString("desc"), message.getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        activity.addButton.performClick();
        // The picker is shown asynchronously, so the looper is idled before the fragment is looked
        // up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDatePicker<?> picker = (MaterialDatePicker<?>) activity.getSupportFragmentManager().findFragmentByTag("DATE_PICKER");
        // Confirming without changing the selection keeps today, so the subtitle starts with the
        // current year and month and the same day's events load again.
        picker.getDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.collapsingToolbar.getSubtitle().toString()
                .startsWith(new SimpleDateFormat("当前选择: yyyy年MM月").format(new Date())));
        await(() -> activity.adapter.getItemCount() > 0);
        assertEquals(today.getString("title"), activity.items.get(0).get("name"));
    }
}

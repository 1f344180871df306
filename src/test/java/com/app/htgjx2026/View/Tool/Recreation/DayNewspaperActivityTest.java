/*
 * Checks that DayNewspaperActivity shows six numbered headlines, one per line, starting at the
 * entry picked for today from the server's news data. It also checks that the toolbar subtitle is
 * today's date in yyyy-MM-dd form.
 */
package com.app.htgjx2026.View.Tool.Recreation;

import static com.app.htgjx2026.StandInSupport.await;
import static com.app.htgjx2026.StandInSupport.loadApiConfig;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DayNewspaperActivityTest {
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
    public void todaysHeadlinesAreNumberedOneALine() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DayNewspaperActivity.class);
        DayNewspaperActivity activity = Robolectric.buildActivity(DayNewspaperActivity.class, intent).setup().get();
        await(() -> activity.binding.news.getText().length() > 0);
        String[] lines = activity.binding.news.getText().toString().split("\n");
        assertEquals(6, lines.length);
        JSONArray headlines = new JSONArray(server.dataText("other/news.json"));
        // Six headlines are shown per day, so the start index is day of year times 6, modulo the
        // list length: day 10 with 50 headlines gives 60 % 50 = 10.
        int first = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) * 6 % headlines.length();
        // Lines are numbered from 1, with 、 after the number, so the first line is 1、 followed by
        // that headline.
        assertEquals("1、" + headlines.getString(first), lines[0]);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), activity.binding.toolbar.getSubtitle().toString());
    }
}

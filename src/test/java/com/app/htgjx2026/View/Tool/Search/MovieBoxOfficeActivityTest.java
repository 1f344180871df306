/*
 * Opens the box-office screen against a StandInServer. Without any input it loads four films for
 * the day. The test reads the first row through its item binding and checks the rank, name and
 * formatted figures. It also reads the release note of the third film from the list's maps.
 */
package com.app.htgjx2026.View.Tool.Search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;
import unnamed.ItemBoxOfficeBinding;

@RunWith(RobolectricTestRunner.class)
public class MovieBoxOfficeActivityTest {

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
    public void todaysFilmsAreRankedByBoxOffice() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieBoxOfficeActivity.class);
        MovieBoxOfficeActivity activity = Robolectric.buildActivity(MovieBoxOfficeActivity.class, intent).setup().get();
        // The list loads as the screen opens, so the test only waits for all four entries.
        SearchTests.waitFor(() -> activity.films.size() == 4);
        shadowOf(Looper.getMainLooper()).idle();

        // The first laid-out child is bound through ItemBoxOfficeBinding, so its text views can be
        // read by name.
        ItemBoxOfficeBinding first = ItemBoxOfficeBinding.bind(activity.binding.recyclerView.getChildAt(0));
        assertEquals("1", first.tvRank.getText().toString());
        assertEquals("演示之夜", first.tvMovieName.getText().toString());
        // The rate, average audience and total each get a fixed label, and the total is shown in
        // units of a hundred million.
        assertEquals("票房占比 50.2%", first.tvBoxRate.getText().toString());
        assertEquals("场均 14 人", first.tvAvgShowView.getText().toString());
        assertEquals("总票房 2.01亿", first.tvSumBoxDesc.getText().toString());
        // Films are held as string maps, and the third one carries the first-showing note.
        assertEquals("今日首映", activity.films.get(2).get("releaseInfo"));
    }
}

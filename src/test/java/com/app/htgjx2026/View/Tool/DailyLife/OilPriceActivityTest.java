/*
 * Starts a StandInServer and loads the API config through StandInSupport before each test, then
 * stops the server afterwards. Between those steps, the test chooses a province and waits for its
 * prices to be shown.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import static com.app.htgjx2026.StandInSupport.await;
import static org.junit.Assert.assertEquals;

import com.app.htgjx2026.StandInSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** 全国油价: choosing a province shows its prices. */
@RunWith(RobolectricTestRunner.class)
public class OilPriceActivityTest {
    private StandInServer server;

    @Before
    public void startStandIn() throws Exception {
        server = StandInServer.start();
        StandInSupport.loadApiConfig();
    }

    @After
    public void stopStandIn() {
        server.stop();
    }

    @Test
    public void provinceShowsItsPrices() throws Exception {
        OilPriceActivity activity = Robolectric.buildActivity(OilPriceActivity.class).setup().get();
        // Passing false sets the text without filtering, so no suggestion list is opened. The
        // selection still has to trigger the price lookup.
        activity.binding.provinceDropdown.setText("北京", false);
        // The response arrives asynchronously, so await blocks until the province label shows the
        // chosen name. The 92 price is checked only after that.
        await(() -> "北京".contentEquals(activity.binding.provinceText.getText()));
        assertEquals("7.20", activity.binding.price92Text.getText().toString());
    }
}

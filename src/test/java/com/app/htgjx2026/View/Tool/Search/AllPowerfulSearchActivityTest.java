/*
 * Drives the all-in-one search screen under Robolectric, with no server involved. An empty query
 * is refused with a toast. The switch button changes the engine, and a search starts the result
 * screen with the built address in its "url" extra. That started intent is then used to launch
 * AllPowerfulSearchResultActivity, which checks that its web view loads the same address. The
 * second test checks that '+', '&' and '#' in the query come back intact from the "text"
 * parameter, which only holds if the screen percent-encodes them.
 */
package com.app.htgjx2026.View.Tool.Search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AllPowerfulSearchActivityTest {

    @Test
    public void theChosenEngineSearchesTheTextInTheResultPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllPowerfulSearchActivity.class);
        AllPowerfulSearchActivity activity = Robolectric.buildActivity(AllPowerfulSearchActivity.class, intent).setup().get();
        activity.searchButton.performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        activity.switchButton.performClick();
        assertEquals("当前引擎：百度", activity.engineLabel.getText().toString());
        // The surrounding spaces are gone from the expected "wd=" value, so the screen trims the
        // input before building the address.
        activity.inputText.setText(" 猫 ");
        activity.searchButton.performClick();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://www.baidu.com/s?wd=猫", result.getStringExtra("url"));

        // Reusing the captured intent as the launch intent hands the result screen exactly the
        // extras the search screen set.
        AllPowerfulSearchResultActivity page = Robolectric.buildActivity(AllPowerfulSearchResultActivity.class, result).setup().get();
        assertEquals("https://www.baidu.com/s?wd=猫",
                shadowOf(page.webView.getWebCreator().getWebView()).getLastLoadedUrl());
        // Only one page has been loaded, so there is no history to go back to, and back yields the
        // first-page toast.
        page.backCard.performClick();
        assertEquals("已经到第一页了！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signsInTheTextReachTheEngineAsTyped() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllPowerfulSearchActivity.class);
        AllPowerfulSearchActivity activity = Robolectric.buildActivity(AllPowerfulSearchActivity.class, intent).setup().get();
        activity.inputText.setText("C++ & C#");
        activity.searchButton.performClick();
        String url = shadowOf(activity).getNextStartedActivity().getStringExtra("url");
        // The query is read from "text", the parameter used by the engine that is current before
        // any switch.
        assertEquals("C++ & C#", Uri.parse(url).getQueryParameter("text"));
    }
}

/*
 * Opens ForumActivity with a "url" extra and checks that its web view, reached through webHelper's
 * web creator, last loaded exactly that URL.
 */
package com.app.htgjx2026.View.Index;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The forum: the shell config's forum page in a web view. */
@RunWith(RobolectricTestRunner.class)
public class ForumActivityTest {

    @Test
    public void loadsTheForumPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForumActivity.class)
                .putExtra("url", "https://forum.example/");
        // setup() runs the activity up to visible, by which point the page load has been
        // requested.
        ForumActivity activity = Robolectric.buildActivity(ForumActivity.class, intent).setup().get();
        assertEquals("https://forum.example/", shadowOf(activity.webHelper.getWebCreator().getWebView()).getLastLoadedUrl());
    }
}

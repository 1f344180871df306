/*
 * Collects a title, URL and cover through chained setters, then starts PlayerActivity with them as
 * extras. from must be called before start, because start uses the stored activity both to build
 * the intent and to launch it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.app.htgjx2026.View.PlayerActivity;

/** Opens the full player screen (PlayerActivity) with a title, a URL and a cover. */
public class PlayerIntentBuilder {
    private Activity activity;
    private String title, url, coverUrl;

    public PlayerIntentBuilder from(Activity activity) {
        this.activity = activity;
        return this;
    }

    public PlayerIntentBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public PlayerIntentBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public PlayerIntentBuilder setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
        return this;
    }

    /**
     * Extras go under the keys url, title and cover; any setter not called leaves its extra null.
     * Calling start twice launches the screen twice.
     */
    public void start() {
        Intent intent = new Intent(activity, PlayerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("cover", coverUrl);
        activity.startActivity(intent);
    }
}

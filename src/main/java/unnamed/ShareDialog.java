package unnamed;

import android.content.Context;
import android.content.Intent;

/** Shares a video's title, address and cover as text through the system share sheet. */
public class ShareDialog {
    private Context context;
    private String title, url, cover;

    public ShareDialog setContext(Context context) {
        this.context = context;
        return this;
    }

    public ShareDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareDialog setUrl(String url) {
        this.url = url;
        return this;
    }

    public ShareDialog setCover(String cover) {
        this.cover = cover;
        return this;
    }

    public void show() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, title + "\n" + url + (cover == null ? "" : "\n" + cover));
        context.startActivity(Intent.createChooser(send, "分享"));
    }
}

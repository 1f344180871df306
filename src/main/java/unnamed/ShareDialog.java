/*
 * Collects the title, address, cover and context through chained setters. show then opens a
 * two-item list dialog whose choice starts either ScreenActivity or the share chooser. context
 * must be set before show, since the dialog builder and both actions use it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.fenlalor.tv.ScreenActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The player's cast button: casts the video (title, address, cover) to a TV through ScreenActivity,
 * or shares it as text through the system share sheet.
 */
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
        new MaterialAlertDialogBuilder(context).setTitle(title)
                .setItems(new String[]{"投屏到电视", "分享链接"}, (dialog, which) -> {
                    if (which == 0) {
                        cast();
                    } else {
                        share();
                    }
                }).show();
    }

    private void cast() {
        context.startActivity(new Intent(context, ScreenActivity.class)
                .putExtra("name", title).putExtra("ima", cover).putExtra("url", url));
    }

    private void share() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        // Example: title "A", url "u" and cover null give "A\nu"; with a cover, a third line is
        // appended. A null title or url prints as "null".
        send.putExtra(Intent.EXTRA_TEXT, title + "\n" + url + (cover == null ? "" : "\n" + cover));
        context.startActivity(Intent.createChooser(send, "分享"));
    }
}

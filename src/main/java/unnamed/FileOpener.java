/*
 * Opens a file in an installed app that handles its MIME type, guessed from the extension, and
 * passes it as a content URI with read access granted.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

/** Opens a downloaded file in the app that handles its type, through the app's FileProvider. */
public abstract class FileOpener {

    public static void open(Context context, File file) {
        String name = file.getName();
        // Takes the text after the last dot, lower-cased: "Clip.MP4" gives "mp4". A name with no
        // dot yields the whole name.
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // Needs a FileProvider declared with the authority package name + ".provider". Otherwise
        // getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        // NEW_TASK lets a non-Activity context start the viewer.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

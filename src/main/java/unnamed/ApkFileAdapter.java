/*
 * Lists APK files found by a scan, reusing EmptyFileAdapter's rows and overriding only describe,
 * so each row shows the path followed by a size formatted for the context's locale.
 */
package unnamed;

import android.content.Context;
import android.text.format.Formatter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * APK files found by a scan (APKFileActivity): the rows of EmptyFileAdapter, with the file's size
 * after its path.
 */
public class ApkFileAdapter extends EmptyFileAdapter {
    public final Context context;

    public ApkFileAdapter(Context context, ArrayList<HashMap<String, Object>> data) {
        super(data);
        this.context = context;
    }

    @Override
    public String describe(File file) {
        // A file deleted since the scan reports length 0 and shows a zero size.
        return file.getPath() + "  " + Formatter.formatFileSize(context, file.length());
    }
}

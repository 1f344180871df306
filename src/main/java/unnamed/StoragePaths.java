/*
 * Builds download folder paths under external storage and cleans titles so they can serve as
 * folder names. prepareFile creates the folders a path needs.
 */
package unnamed;

import android.os.Environment;

import java.io.File;

/** Where downloaded episodes go: <storage>/<app name>/视频/<title>/. */
public class StoragePaths {
    /**
     * Read once, when the class is first loaded.
     */
    public static final String DEFAULT_PATH = Environment.getExternalStorageDirectory().getPath();
    /** Arguments: the app's name, then the video's title (sanitizeName). Ends with a separator. */
    public static final String FILE_NAME_FORMAT = DEFAULT_PATH + "/%s/视频/%s/";

    /** The name with the characters a file name cannot hold replaced by "_". */
    public static String sanitizeName(String name) {
        // String.valueOf turns null into "null" instead of failing. For example, "A/B: C?" becomes
        // "A_B_ C_".
        return String.valueOf(name).replaceAll("[\\\\/:*?\"<>|]", "_").trim();
    }

    /** Makes the folder of path (a folder path, or a file path's parent). */
    public static void prepareFile(String path) {
        File file = new File(path);
        (path.endsWith("/") ? file : file.getParentFile()).mkdirs();
    }
}

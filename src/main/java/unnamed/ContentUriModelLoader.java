package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Loads the local {@link File} behind a content [Uri] by querying its data column.
 */
public final class ContentUriModelLoader implements ModelLoader {
    public final Context context;

    /**
     * Creates a new ContentUriModelLoader with the specified context.
     * @param context The context used to access the content resolver.
     */
    public ContentUriModelLoader(Context context) {
        this.context = context;
    }

    /**
     * Checks if the provided model is a valid MediaStore URI.
     * @param uri The model to check.
     * @return True if the URI is a MediaStore URI, false otherwise.
     */
    @Override
    public boolean handles(Object uri) {
        // A model that is not a Uri throws ClassCastException here rather than returning false.
        return isMediaStoreUri((Uri) uri);
    }

    /**
     * Builds the LoadData required to fetch the file from the URI.
     * @param uri The source URI model.
     * @param width The target width.
     * @param height The target height.
     * @param options Load options.
     * @return The load data.
     */
    @Override
    public ModelLoader.LoadData buildLoadData(Object uri, int width, int height, LoadOptions options) {
        return createLoadData((Uri) uri, width, height, options);
    }

    /**
     * Creates the LoadData (key and fetcher) for the URI.
     * @param uri The source URI.
     * @param width Target width.
     * @param height Target height.
     * @param options Load options.
     * @return The load data.
     */
    public ModelLoader.LoadData createLoadData(Uri uri, int width, int height, LoadOptions options) {
        // width, height and options are ignored, so the same URI always gives the same key and the
        // same file.
        return new ModelLoader.LoadData(new UriKey(uri), new LocalUriFetcher(context, uri));
    }

    /**
     * Checks if the URI is a MediaStore URI.
     * @param uri The URI to check.
     * @return True if the URI is valid for MediaStore access.
     */
    public boolean isMediaStoreUri(Uri uri) {
        return MediaStoreUris.isMediaStoreUri(uri);
    }

    /**
     * A factory for creating ContentUriModelLoader objects.
     */
    public static final class Factory implements ModelLoaderFactory {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader build(MultiModelLoaderFactory multiFactory) {
            return new ContentUriModelLoader(context);
        }
    }

    /**
     * Resolves a content URI to the file path stored in its data column.
     */
    public static class LocalUriFetcher implements DataFetcher {
        /**
         * Only the DATA column is queried; it holds a filesystem path.
         */
        public static final String[] PROJECTION = {MediaStore.MediaColumns.DATA};
        public final Context context;
        public final Uri uri;

        public LocalUriFetcher(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
        }

        @Override
        public void loadData(Priority priority, DataFetcher.FetcherCallback callback) {
            // query() returns null when no provider answers; that case falls through to the
            // failure callback.
            Cursor cursor = context.getContentResolver().query(uri, PROJECTION, null, null, null);
            
            String path = null;
            if (cursor != null) {
                try {
                    // Only the first row is read, and an empty cursor leaves path null.
                    if (cursor.moveToFirst()) {
                        // A missing DATA column throws IllegalArgumentException; it is not caught
                        // here, but the cursor is still closed.
                        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                        path = cursor.getString(columnIndex);
                    }
                } finally {
                    cursor.close();
                }
            }

            // A null or empty path reports failure, and onDataReady is not called.
            if (TextUtils.isEmpty(path)) {
                callback.onLoadFailed(new FileNotFoundException(
                        "Failed to find file path for: " + uri));
                return;
            }
            // The file's existence is not checked before it is handed on.
            File file = new File(path);
            callback.onDataReady(file);
        }

        @Override
        public void cleanup() {
            // Nothing to do after data has been fetched.
        }

        /**
         * loadData finishes within the call, so there is nothing to stop here.
         */
        @Override
        public void cancel() {
        }

        @Override
        public Class getDataClass() {
            return File.class;
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}

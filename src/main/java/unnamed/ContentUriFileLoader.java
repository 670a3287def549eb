/*
 * Resolves MediaStore content URIs to local File objects for Glide. The factory builds loaders
 * that share one Context, and handles() accepts only MediaStore URIs. For each accepted URI,
 * buildLoadData pairs a URI-based cache key with a FilePathFetcher. The fetcher asks the content
 * resolver for the file-path column. It passes the path to the callback as a File, or reports
 * FileNotFoundException when no path is found.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.FileNotFoundException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

/**
 * A {@link ModelLoader} for retrieving a {@link File}
 * from a content {@link android.net.Uri}.
 */
public final class ContentUriFileLoader implements ModelLoader<Uri, File> {
    private final Context context;

    public ContentUriFileLoader(Context context) {
        this.context = context;
    }

    @Override
    public LoadData<File> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull com.bumptech.glide.load.Options options) {
        // The key depends on the URI alone, so requests for different sizes or options share one
        // cache key.
        return new LoadData<>(new ObjectKey(uri), new FilePathFetcher(context, uri));
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return MediaStoreUtil.isMediaStoreUri(uri);
    }

    public static final class ContentUriLoaderFactory implements ModelLoaderFactory<Uri, File> {
        private final Context context;

        public ContentUriLoaderFactory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, File> build(MultiModelLoaderFactory multiFactory) {
            return new ContentUriFileLoader(context);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    public static class FilePathFetcher implements DataFetcher<File> {
        /**
         * Only the file-path column is requested, and the fetcher reads nothing else from the row.
         */
        private static final String[] PROJECTION = new String[] { MediaStore.MediaColumns.DATA };

        private final Context context;
        private final Uri uri;

        public FilePathFetcher(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
        }

        @NonNull
        @Override
        public Class<File> getDataClass() {
            return File.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super File> callback) {
            // The query runs synchronously on the calling thread. A null cursor leaves path null
            // and leads to the failure branch below.
            Cursor cursor = context.getContentResolver().query(uri, PROJECTION, /*selection=*/ null, /*selectionArgs=*/ null, /*sortOrder=*/ null);
            String path = null;
            if (cursor != null) {
                try {
                    // An empty result has no first row, which leaves path null; only the first row
                    // is ever read.
                    if (cursor.moveToFirst()) {
                        // getColumnIndexOrThrow throws IllegalArgumentException if the column is
                        // absent, and the finally block still closes the cursor.
                        path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                    }
                } finally {
                    cursor.close();
                }
            }
            // Covers both a path that was never found and an empty string.
            if (TextUtils.isEmpty(path)) {
                callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + uri));
            } else {
                callback.onDataReady(new File(path));
            }
        }

        @Override
        public void cleanup() {
            // Do nothing.
        }

        /**
         * The query finishes inside loadData and its cursor is already closed, so there is nothing
         * to stop or release here.
         */
        @Override
        public void cancel() {
            // Do nothing.
        }
    }
}

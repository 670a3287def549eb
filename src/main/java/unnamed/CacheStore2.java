package unnamed;

import android.content.Context;

import java.io.File;

/** The store that {@link CacheManager} clears: the files under the app's cache directory. */
public class CacheStore2 {
    private final File dir;

    public CacheStore2(Context context) {
        dir = context.getCacheDir();
    }

    public void clear() {
        delete(dir, false);
    }

    private static void delete(File file, boolean self) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child, true);
        }
        if (self) file.delete();
    }
}

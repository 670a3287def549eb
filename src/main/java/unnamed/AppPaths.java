package unnamed;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/** Where the SDK keeps its files, under the app's cache directory. */
public class AppPaths {

    public static class CacheLocations {
        public static String imageCacheDir = new File(root(), "image").getAbsolutePath();
        public static String ERROR_LOG = new File(root(), "error.log").getAbsolutePath();

        private static File root() {
            return new File(Utils.getApp().getCacheDir(), "sdk");
        }
    }
}

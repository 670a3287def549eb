package unnamed;

import java.io.File;

/** File path helpers. */
public final class PathUtils {

    private PathUtils() {
    }

    public static String join(String directory, String name) {
        return new File(directory, name).getPath();
    }
}

package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Minimum log level per tag: a tag registered with a level logs only at that level or above. */
public class SdkInitializer {

    private static final Map<String, Integer> levels = new HashMap<>();

    public static synchronized void init(String tag, int level) {
        levels.put(tag, level);
    }

    public static void initialize(String tag, int level) {
        init(tag, level);
    }

    public static synchronized boolean isLoggable(String tag, int level) {
        Integer min = levels.get(tag);
        return min == null || level < 0 || level >= min;
    }
}

package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * Traces an ad network's raw ad data (its JSON) through the SDK's ad object: from the object, the finder follows
 * the inner objects that hold the data, and at each class level the scanners look for the JSON. Each step is logged.
 */
public final class TraceLog {
    private static final String TAG = "TraceLog";
    private static final int MAX_DEPTH = 5;
    private static final List<JsonScanner> SCANNERS = Arrays.asList(new JsonFieldScanner(), new ObjectParser());
    private static final Finder<Object> FINDER = new ReflectiveFinder();

    private TraceLog() {
    }

    public static void log(String message) {
        Logger3.debug(TAG, message);
    }

    /** The JSON data found in the object graph of {@code target}, or null. */
    public static Object trace(String name, Object target) throws Throwable {
        log(name);
        return walk(target, 0, Collections.newSetFromMap(new IdentityHashMap<>()));
    }

    private static Object walk(Object target, int depth, Set<Object> seen) throws Exception {
        if (target == null || depth > MAX_DEPTH || !seen.add(target)) {
            return null;
        }
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (JsonScanner scanner : SCANNERS) {
                if (!scanner.isIgnoredClass(c)) {
                    Object found = scanner.parse(target, c);
                    if (found != null) {
                        return found;
                    }
                }
            }
            if (!FINDER.shouldSkip(c)) {
                Object found = walk(FINDER.find(target, c), depth + 1, seen);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Remembers, for this run of the app, the position types and positions whose config was already
 * requested, so that a config request can say whether it is the first of its kind.
 */
public class AdPositionTypeReporter {
    private static final Set<Integer> TYPES = Collections.synchronizedSet(new HashSet<>());
    private static final Set<String> POSITIONS = Collections.synchronizedSet(new HashSet<>());

    /** The ad server answered with a config of [type]. */
    public static void report(int type) {
        TYPES.add(type);
    }

    public static boolean isTypeReported(int type) {
        return TYPES.contains(type);
    }

    public static void markTypeReported(int type) {
        TYPES.add(type);
    }

    public static boolean isPositionReported(String positionId) {
        return POSITIONS.contains(positionId);
    }

    public static void markPositionReported(String positionId) {
        POSITIONS.add(positionId);
    }
}

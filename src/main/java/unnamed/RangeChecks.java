package unnamed;

import com.google.common.base.Preconditions;

/** Range checks of arguments. */
public final class RangeChecks {
    private RangeChecks() {
    }

    /** Fails unless 0 <= start <= end <= size. */
    public static void checkRange(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }
}

package unnamed;

import java.util.Objects;
import java.util.Spliterator;

/** Checks on long spliterators. */
public final class LongSpliterators {
    private LongSpliterators() {
    }

    public static void checkSpliterator(Spliterator.OfLong spliterator) {
        Objects.requireNonNull(spliterator, "spliterator");
    }
}

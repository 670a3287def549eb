package unnamed;

import java.util.Objects;

/** Checks an iterable before it is supplied. */
public final class IterableChecker {
    private IterableChecker() {
    }

    public static void check(Iterable<?> iterable) {
        Objects.requireNonNull(iterable, "iterable");
    }
}

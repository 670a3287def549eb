package unnamed;

import java.util.NoSuchElementException;

/** A number that may be absent, held as a double (its callers map to doubles or longs). */
public final class LongOptional {
    private static final LongOptional EMPTY = new LongOptional(false, 0);

    private final boolean present;
    private final double value;

    private LongOptional(boolean present, double value) {
        this.present = present;
        this.value = value;
    }

    public static LongOptional empty() {
        return EMPTY;
    }

    public static LongOptional of(double value) {
        return new LongOptional(true, value);
    }

    public boolean isPresent() {
        return present;
    }

    public double getValue() {
        if (!present) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }
}

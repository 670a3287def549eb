package unnamed;

/** A test of one long. */
public interface LongCondition {
    boolean test(long value);
}

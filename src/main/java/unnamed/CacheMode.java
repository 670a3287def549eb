package unnamed;

/** A set of integer flags. */
public class CacheMode {
    /**
     * No bits set; it cannot be detected with a bitwise AND test.
     */
    public static final int NONE = 0;

    public static final int RESOURCE = 1;

    /**
     * Separate bits, so ALL = 1 | 2 = 3.
     */
    public static final int DATA = 1 << 1;

    /** Both {@link #RESOURCE} and {@link #DATA}. */
    public static final int ALL = RESOURCE | DATA;
}

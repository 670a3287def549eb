/*
 * Bit flags for first and last; FLAG_BOTH ORs them into 0x3, and NONE is zero.
 */
package unnamed;

public class ReaderFlags {
    public static final int NONE = 0x0;
    public static final int FLAG_LAST = 0x2;
    public static final int FLAG_FIRST = 0x1;
    public static final int FLAG_BOTH = FLAG_FIRST | FLAG_LAST;
}

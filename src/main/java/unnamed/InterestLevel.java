/*
 * Pairs a RevWalk filter with a display label and an integer rank, and toString returns the label.
 * The two shared constants, UNINTERESTING (rank 4) and SEEN (rank 2), are NoFilterLevel instances
 * built with a null walk. Their getFilter throws UnsupportedOperationException instead of
 * returning that null.
 */
package unnamed;

import org.eclipse.jgit.revwalk.RevWalk;
import java.text.MessageFormat;

public class InterestLevel {

    static public final InterestLevel UNINTERESTING = new NoFilterLevel("UNINTERESTING", 4); //$NON-NLS-1$

    static public final InterestLevel SEEN = new NoFilterLevel("SEEN", 2); //$NON-NLS-1$

    public final RevWalk filter;

    public final String label;

    public final int rank;

    /**
     * 构造一个 InterestLevel
     */
    public InterestLevel(RevWalk f, String label, int rank) {
        this.filter = f;
        this.label = label;
        this.rank = rank;
    }

    /**
     * 获取当前 InterestLevel 中的 RevWalk 过滤器
     */
    public RevWalk getFilter() {
        return filter;
    }

    @Override
    public String toString() {
        return label;
    }

    /** An InterestLevel that throws UnsupportedOperationException when asked for a filter. */
    public static class NoFilterLevel extends InterestLevel {
        /** Sole constructor. */
        public NoFilterLevel(String label, int rank) {
            super(null, label, rank);
        }

        @Override
        public RevWalk getFilter() {
            // The message is built by formatting ConfigHolder3's errorPattern with the label.
            // Reading the public filter field directly on these levels still yields null without
            // throwing.
            throw new UnsupportedOperationException(MessageFormat.format(ConfigHolder3.getInstance().errorPattern, toString()));
        }
    }
}

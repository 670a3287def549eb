package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.treewalk.TreeWalk;

public abstract class TreeFilter {

    @Override
    public abstract TreeFilter clone();

    public abstract boolean shouldBeRecursive();

    // @formatter:off
    public abstract boolean include(TreeWalk walk) throws MissingObjectException,
                                                          IncorrectObjectTypeException,
                                                          IOException;
    // @formatter:on

    /**
     * Negate this filter (match what this filter does not).
     *
     * @return a filter that does the opposite of this filter.
     */
    public TreeFilter negate() {
        return FilterOps.negate(this);
    }

    /**
     * inverse of {@link #include(TreeWalk)}.
     *
     * @param walk
     *            walker whose current entry is being tested.
     * @return 1 if {@link #include(TreeWalk)} returns false, 0 if it returns
     *         true.
     */
    public int includeAsInt(TreeWalk walk) throws MissingObjectException,
                                                 IncorrectObjectTypeException,
                                                 IOException {
        if (this.include(walk)) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Match only entries whose mode or id differs between the trees, per
     * {@link TreeWalk#getRawMode(int)} and {@link TreeWalk#idEqual(int,int)}.
     */
    public static final TreeFilter ANY_DIFF = new AnyDiffFilter();

    /**
     * Match every entry.
     */
    public static final TreeFilter ALL = new AllFilter();

    public static final class AnyDiffFilter extends TreeFilter {

        private static final int FIRST_INDEX = 0;

        private AnyDiffFilter() {
        }

        @Override
        public TreeFilter clone() {
            return this;
        }

        @Override
        public String toString() {
            return "ANY_DIFF";
        }

        @Override
        public boolean shouldBeRecursive() {
            return false;
        }

        @Override
        public boolean include(final TreeWalk walk) {
            // @formatter:off
            final int cnt = walk.getTreeCount();
            // @formatter:on

            if (cnt == TreeFilterConstants.FlagValues.ONE) {
                return true;
            }

            // Compare trees:
            // returns true on first tree difference detected
            // returns false only if all trees have the same mode and objectId
            // @formatter:off
            final int modeMode = walk.getRawMode(AnyDiffFilter.FIRST_INDEX);
            // @formatter:on

            for (int i = 1; i < cnt; i++) {
                if (walk.getRawMode(i) != modeMode || !walk.idEqual(i, 0)) {
                    return true;
                }
            }
            return false;
        }

    }

    public static final class AllFilter extends TreeFilter {

        private AllFilter() {
        }

        @Override
        public TreeFilter clone() {
            return this;
        }

        @Override
        public String toString() {
            return "ALL";
        }

        @Override
        public boolean shouldBeRecursive() {
            return false;
        }

        @Override
        public boolean include(final TreeWalk walk) {
            return true;
        }

    }

    @Override
    public String toString() {
        final String name = this.getClass().getName();
        // @formatter:off
        final int lastPkgDot = name.lastIndexOf('.');
        // @formatter:on
        final int clsPos = lastPkgDot >= 0 ? (lastPkgDot + 1)
                                           : 0;

        // @formatter:off
        final String sn = name.substring(clsPos);
        // @formatter:on

        // @formatter:off
        return sn.replace('$', '.');
        // @formatter:on
    }

}

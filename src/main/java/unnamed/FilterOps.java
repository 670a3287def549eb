package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.treewalk.TreeWalk;

/** Operations that build tree filters from others. */
public final class FilterOps {
    private FilterOps() {
    }

    /** A filter that includes what {@code filter} excludes, and the reverse. */
    public static TreeFilter negate(TreeFilter filter) {
        return new NotFilter(filter);
    }

    private static final class NotFilter extends TreeFilter {
        private final TreeFilter filter;

        NotFilter(TreeFilter filter) {
            this.filter = filter;
        }

        @Override
        public TreeFilter negate() {
            return filter;
        }

        @Override
        public TreeFilter clone() {
            TreeFilter n = filter.clone();
            return n == filter ? this : new NotFilter(n);
        }

        @Override
        public boolean shouldBeRecursive() {
            return filter.shouldBeRecursive();
        }

        @Override
        public boolean include(TreeWalk walk)
                throws MissingObjectException, IncorrectObjectTypeException, IOException {
            return !filter.include(walk);
        }

        @Override
        public String toString() {
            return "NOT " + filter.toString();
        }
    }
}

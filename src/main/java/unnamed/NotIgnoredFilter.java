/*
 * Tree filter for JGit walks that drops entries the working tree marks as ignored. It looks only
 * at the one tree whose index the caller supplies.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.treewalk.WorkingTreeIterator;
import org.eclipse.jgit.treewalk.filter.TreeFilter;

/**
 * Selects only paths that are not ignored.
 */
public class NotIgnoredFilter extends TreeFilter {
    /** index of the working tree iterator. */
    private final int treeIndex;

    /**
     * @param treeIndex index of working tree iterator
     */
    public NotIgnoredFilter(final int treeIndex) {
        this.treeIndex = treeIndex;
    }

    @Override
    public String toString() {
        return "NotIgnored(" + treeIndex + ")";
    }

    @Override
    public boolean include(final TreeWalk walker) throws MissingObjectException,
            IncorrectObjectTypeException, IOException {
        // getTree returns null when the tree at that index has no entry at the current path.
        WorkingTreeIterator it = walker.getTree(treeIndex,
                WorkingTreeIterator.class);
        // Entries missing from the working tree are kept, so paths that exist only in the other
        // trees still pass.
        return it == null || !it.isEntryIgnored();
    }

    @Override
    public TreeFilter clone() {
        // Returns itself, because its only state is a final int and a shared instance behaves the
        // same as a copy.
        return this;
    }

    @Override
    public boolean shouldBeRecursive() {
        // This filter can decide at any level, so it does not require the walk to descend into
        // subtrees.
        return false;
    }
}

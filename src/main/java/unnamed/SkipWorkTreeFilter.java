/*
 * Filters a JGit tree walk, dropping paths whose index entry in the DirCache tree at the given
 * position carries the skip-worktree flag.
 */
package unnamed;

import org.eclipse.jgit.dircache.DirCacheEntry;
import org.eclipse.jgit.dircache.DirCacheIterator;
import org.eclipse.jgit.treewalk.TreeWalk;

public class SkipWorkTreeFilter extends TreeFilter {
    /**
     * Position of the DirCacheIterator among the walk's trees.
     */
    private final int treeIndex;

    public SkipWorkTreeFilter(final int nth) {
        this.treeIndex = nth;
    }

    @Override
    public String toString() {
        return "SkipWorkTree(" + this.treeIndex + ")";
    }

    @Override
    public boolean include(final TreeWalk walker) {
        final DirCacheIterator itree = walker.getTree(this.treeIndex, DirCacheIterator.class);
        if (itree == null) {
            // No entry from that tree at the current path means nothing can be flagged, so the
            // path passes.
            return true;
        }
        final DirCacheEntry di = itree.getDirCacheEntry();
        // Subtree positions have no DirCacheEntry and pass as well.
        return di == null || !di.isSkipWorkTree();
    }

    @Override
    public TreeFilter clone() {
        // The only state is a final index, so one instance can be shared.
        return this;
    }

    @Override
    public boolean shouldBeRecursive() {
        return false;
    }
}

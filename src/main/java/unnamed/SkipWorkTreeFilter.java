package unnamed;

import org.eclipse.jgit.dircache.DirCacheIterator;
import org.eclipse.jgit.treewalk.TreeWalk;

public class SkipWorkTreeFilter extends TreeFilter {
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
        final IndexIterator itree = walker.getTree(this.treeIndex, IndexIterator.class);
        if (itree == null) {
            return true;
        }
        final DirCacheIterator di = itree.getDirCacheIterator();
        return di == null || !di.isSkipWorkTree();
    }

    @Override
    public TreeFilter clone() {
        return this;
    }

    @Override
    public boolean shouldBeRecursive() {
        return false;
    }
}

package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.treewalk.WorkingTreeIterator;

/**
 * Selects only paths that are not ignored.
 */
public class NotIgnoredFilter extends fb2 {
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
    public boolean 〇Ooozycz(final TreeWalk walker) throws MissingObjectException,
            IncorrectObjectTypeException, IOException {
        WorkingTreeIterator it = walker.getTree(treeIndex,
                WorkingTreeIterator.class);
        return it == null || !it.O〇〇8〇zycz();
    }

    @Override
    public fb2 clone() {
        return this;
    }

    @Override
    public boolean 〇oOzycz() {
        return false;
    }
}

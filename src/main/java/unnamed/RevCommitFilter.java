/*
 * Revision filter that grows a bitmap of reachable objects while a RevWalk runs and returns only
 * those commits that need their own traversal. It writes into the caller's walkState builder on
 * every call, and clone is refused.
 */
package unnamed;

import org.eclipse.jgit.lib.AnyObjectId;

import org.eclipse.jgit.lib.BitmapIndex;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevFlag;
import org.eclipse.jgit.revwalk.RevWalk;
import org.eclipse.jgit.revwalk.filter.RevFilter;

public class RevCommitFilter extends RevFilter {

    private final AnyObjectId startCommit;
    private final BitmapIndex.Bitmap cachedEntry;
    private final BitmapIndex.BitmapBuilder walkState;

    public RevCommitFilter(final AnyObjectId startCommit,
                            final BitmapIndex.Bitmap cachedEntry,
                            final BitmapIndex.BitmapBuilder walkState) {
        this.startCommit = startCommit;
        this.cachedEntry = cachedEntry;
        this.walkState = walkState;
    }

    @Override
    public final RevFilter clone() {
        throw new UnsupportedOperationException();
    }

    // Adds commits missing from the walk state; only a new commit other than
    // the start commit is included, otherwise its parents are marked.
    @Override
    public final boolean include(final RevWalk walker,
                                final RevCommit cmit) {
        // Commits already covered by walkState skip straight to parent marking and are excluded.
        if (!walkState.contains(cmit)) {
            final BitmapIndex.Bitmap entry = walkState.getBitmapIndex().getBitmap(cmit);
            // A stored bitmap already holds everything reachable from this commit, so the parents
            // are then marked SEEN to keep the walk from visiting them.
            if (entry != null)
                walkState.or(entry);
            else if (!startCommit.equals(cmit)) {
                walkState.addObject(cmit, 1);
                // Returning early leaves the parents unmarked, so the walk continues through them.
                return true;
            } else
                walkState.or(cachedEntry);
        }

        for (final RevCommit p : cmit.getParents())
            p.add(RevFlag.SEEN);

        return false;
    }

    @Override
    public final boolean requiresCommitBody() {
        return false;
    }
}

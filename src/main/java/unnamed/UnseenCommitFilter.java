/*
 * Walks commits while growing a shared bitmap builder. A commit absent from both the builder and
 * the index is recorded and returned. A commit found in the index has its bitmap merged into the
 * builder instead.
 */
package unnamed;

import org.eclipse.jgit.lib.BitmapIndex;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevFlag;
import org.eclipse.jgit.revwalk.RevWalk;
import org.eclipse.jgit.revwalk.filter.RevFilter;

/** Includes only commits that are neither in the state nor in its index; other commits flag their parents. */
public class UnseenCommitFilter extends RevFilter {
    private final BitmapIndex.BitmapBuilder state;

    public UnseenCommitFilter(BitmapIndex.BitmapBuilder state) {
        this.state = state;
    }

    @Override
    public final RevFilter clone() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean include(RevWalk walker, RevCommit cmit) {
        if (!state.contains(cmit)) {
            BitmapIndex.Bitmap e = state.getBitmapIndex().getBitmap(cmit);
            if (e == null) {
                state.addObject(cmit, 1);
                return true;
            }
            // After the merge, every object in that bitmap counts as contained, so later commits
            // it covers take the contains shortcut without another index lookup.
            state.or(e);
        }
        // Reached for every excluded commit, whether it was already contained or just merged;
        // marking its parents SEEN keeps the walk from visiting history the builder already
        // covers.
        for (RevCommit p : cmit.getParents()) p.add(RevFlag.SEEN);
        return false;
    }

    @Override
    public final boolean requiresCommitBody() {
        // Only the commit identity and its parents are read, so the walk need not parse commit
        // bodies.
        return false;
    }
}

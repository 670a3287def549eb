/*
 * Filters another CommitBase walker, passing its commits through unchanged except those carrying
 * flag bit 4, and reports the wrapped walker's count rather than counting what it returns.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

public final class FilteredRevWalk extends CommitBase {
    private final CommitBase source;

    public FilteredRevWalk(final CommitBase rw) {
        // Shares the wrapped walker's repository.
        super(rw.repo);
        source = rw;
    }

    @Override
    public RevCommit next() throws MissingObjectException,
            IncorrectObjectTypeException, IOException {
        // Loops until an unflagged commit appears or the source runs out and returns null.
        for (; ; ) {
            final RevCommit r = source.next();
            if (r == null)
                return null;
            // skip commits carrying flag bit 4
            if ((r.flags & 4) != 0)
                continue;
            return r;
        }
    }

    @Override
    public int getCount() {
        return source.getCount();
    }
}

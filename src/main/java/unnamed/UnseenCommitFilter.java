package unnamed;

import org.eclipse.jgit.revwalk.RevCommit;

/** Includes only commits that are neither in the state nor in its index; other commits flag their parents. */
public class UnseenCommitFilter extends CommitFilter2 {
    private final ObjectInserter2.PackObjectSet state;

    public UnseenCommitFilter(ObjectInserter2.PackObjectSet state) {
        this.state = state;
    }

    @Override
    public final CommitFilter2 clone() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean include(CommitWalk walker, RevCommit cmit) {
        // Commits already in the state, or found in its index (then added), are excluded and only
        // mark their parents SEEN.
        if (!state.contains(cmit)) {
            ObjectInserter2.PackEntry e = state.getIndex().get(cmit);
            if (e == null) {
                // A commit seen for the first time is recorded with count 1 and included.
                state.put(cmit, 1);
                return true;
            }
            state.add(e);
        }
        for (RevCommit p : cmit.getParents()) p.add(InterestLevel.SEEN);
        return false;
    }

    @Override
    public final boolean requiresCommitBody() {
        return false;
    }
}

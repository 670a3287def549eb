package unnamed;

import org.eclipse.jgit.lib.AnyObjectId;

import org.eclipse.jgit.revwalk.RevCommit;

public class RevCommitFilter extends CommitFilter2 {

    private final AnyObjectId startCommit;
    private final PackObjects.PackEntry cachedEntry;
    private final PackObjects.PackObjectSet walkState;

    public RevCommitFilter(final AnyObjectId startCommit,
                            final PackObjects.PackEntry cachedEntry,
                            final PackObjects.PackObjectSet walkState) {
        this.startCommit = startCommit;
        this.cachedEntry = cachedEntry;
        this.walkState = walkState;
    }

    @Override
    public final CommitFilter2 clone() {
        // Cloning is always refused, so callers must not copy this filter.
        throw new UnsupportedOperationException();
    }

    // Adds commits missing from the walk state; only a new commit other than
    // the start commit is included, otherwise its parents are marked.
    @Override
    public final boolean include(final b32 walker,
                                final RevCommit cmit) {
        if (!walkState.contains(cmit)) {
            // An entry already recorded for this commit is reused rather than building a new one.
            final PackObjects.PackEntry entry = walkState.getEntries().get(cmit);
            if (entry != null)
                walkState.add(entry);
            else if (!startCommit.equals(cmit)) {
                walkState.addCommit(cmit, 1);
                return true;
            } else
                walkState.add(cachedEntry);
        }

        // Parents are flagged whenever the commit is not returned as included, including commits
        // the walk state already held.
        for (final RevCommit p : cmit.getParents())
            p.add(WalkFlags.VISITED);

        return false;
    }

    @Override
    public final boolean requiresCommitBody() {
        // include reads only commit identity and parents, never the body.
        return false;
    }
}

/*
 * Rewrites each commit's parent list as commits leave the source walk. Each parent is replaced by
 * the first commit down its single-parent chain that is interesting, carries bit 4, or is a merge,
 * and parents that lead nowhere are dropped. The resulting nulls and repeats are then compacted,
 * with FLAG_TEMP set only during that compaction.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevObject;

public class SimplifyingWalk extends CommitBase {
    private static final int FLAG_UNINTERESTING = 8;
    private static final int FLAG_TEMP = 16;
    private final CommitBase source;

    public SimplifyingWalk(CommitBase base) {
        super(base.firstParentOnly);
        source = base;
    }

    private RevCommit[] removeDuplicates(RevCommit[] p) {
        // Counts distinct non-null entries; a repeat is nulled in place.
        int dups = 0;
        for (int i = 0; i < p.length; i++) {
            RevObject c = p[i];
            if (c == null)
                continue;
            if ((c.flags & FLAG_TEMP) != 0) {
                p[i] = null;
                continue;
            }
            c.flags |= FLAG_TEMP;
            dups++;
        }
        // Equal counts mean there are no nulls and no repeats, so the array is reused. For
        // example, [A, B, A] gives dups 2, so the new array is [A, B].
        if (dups == p.length) {
            // No actual duplicates.
            for (RevCommit c : p)
                c.flags &= ~FLAG_TEMP;
            return p;
        }

        RevCommit[] n = new RevCommit[dups];
        for (int i = 0, j = 0; i < p.length; i++) {
            RevCommit c = p[i];
            if (c != null) {
                n[j++] = c;
                c.flags &= ~FLAG_TEMP;
            }
        }
        return n;
    }

    private RevCommit findRewriteTarget(RevCommit c) {
        // A commit with two or more parents ends the search and is returned as is; bit 4 is the
        // value FlaggedCommitWalk names FLAG_VISITED.
        while (c.parents.length <= 1) {
            if ((c.flags & 4) != 0)
                return c;
            if ((c.flags & FLAG_UNINTERESTING) == 0)
                return c;

            // A root that is still uninteresting gives null, so that parent is dropped.
            if (c.parents.length == 0)
                return null;

            // Walk on to the single parent.
            c = c.parents[0];
        }
        return c;
    }

    @Override
    public RevCommit next() throws MissingObjectException,
            IncorrectObjectTypeException, IOException {
        RevCommit c = source.next();
        if (c == null)
            return null;

        boolean rewritten = false;
        RevCommit[] p = c.parents;
        for (int i = 0; i < p.length; i++) {
            RevCommit o = p[i];
            RevCommit n = findRewriteTarget(o);
            // In first-parent mode only parent 0 is resolved, and the method returns on the first
            // pass.
            if (firstParentOnly) {
                if (n != null)
                    c.parents = new RevCommit[]{n};
                else
                    c.parents = RevCommit.NO_PARENTS;
                return c;
            }

            if (o != n) {
                // Writes into c.parents itself, since p aliases that array. For example, parents
                // [X, Y] where X's chain leads to Y become [Y, Y] and then [Y].
                p[i] = n;
                rewritten = true;
            }
        }

        if (rewritten)
            c.parents = removeDuplicates(p);
        return c;
    }

    @Override
    public void applyTo(CommitBlockList p) {
        source.applyTo(p);
    }

    @Override
    public int getFlags() {
        return source.getFlags() & ~4;
    }
}

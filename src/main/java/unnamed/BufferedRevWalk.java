/*
 * Reads ahead from another commit source: each nextCommit tops its CommitQueue up to six commits,
 * then returns one polled from it, with count tracking how many are buffered.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

public final class BufferedRevWalk extends CommitBase {
    private final CommitBase source;
    private final CommitQueue buffer;
    private int count;
    private static final int MAX_COMMITS = 6;

    @Override
    public int getLimit() {
        return source.getLimit();
    }

    public BufferedRevWalk(CommitBase source) {
        super(source.options);
        this.source = source;
        this.buffer = new CommitQueue();
        this.count = 0;
    }

    @Override
    public RevCommit nextCommit() throws MissingObjectException, IncorrectObjectTypeException, IOException {
        // With a long history the first call pulls six and returns one, leaving count at 5; each
        // later call pulls one more. A null from the source ends the refill early.
        while (this.count < 6) {
            RevCommit commit = this.source.nextCommit();
            if (commit == null) {
                break;
            }
            this.buffer.add(commit);
            ++this.count;
        }
        RevCommit commit = this.buffer.poll();
        if (commit == null) {
            return null;
        }
        --this.count;
        return commit;
    }
}

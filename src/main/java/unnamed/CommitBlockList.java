/*
 * Queue of commits stored in linked blocks of 256 slots, with a pool that hands emptied blocks
 * back out for reuse. A block's live entries sit between head and tail, so commits can be appended
 * at tail or pushed back in front of head while head is above 0. The constructor that takes
 * another walker copies its depth, calls attach on it, and then drains its nextCommit results into
 * enqueue.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

public abstract class CommitBlockList extends CommitWalker {

    // Fixed-size segment of queued commits; the occupied entries lie between head and tail.
    public static final class CommitBlock {

        public static final int CAPACITY = 256;

        public final RevCommit[] commits = new RevCommit[CAPACITY];

        /**
         * Index one past the last entry; append writes here, and the block is full once it reaches
         * 256.
         */
        public int tail;

        /**
         * Index of the first entry. prepend lowers it first, so callers must check hasPrevious, or
         * head 0 throws ArrayIndexOutOfBoundsException.
         */
        public int head;

        public CommitBlock next;

        public void append(RevCommit c) {
            commits[tail++] = c;
        }

        public RevCommit peek() {
            return commits[head];
        }

        public void prepend(RevCommit c) {
            commits[--head] = c;
        }

        public void clear() {
            tail = head = 0;
            next = null;
        }

        public boolean hasPrevious() {
            return head > 0;
        }

        public RevCommit removeFirst() {
            return commits[head++];
        }

        public boolean isEmpty() {
            return head == tail;
        }

        public boolean isFull() {
            return tail == CAPACITY;
        }

        /**
         * Empty block with both indexes at 256: room for 256 prepends and no appends.
         */
        public void setFull() {
            tail = head = CAPACITY;
        }

        /**
         * Empty block with both indexes at 128: room for 128 prepends and 128 appends.
         */
        public void setHalf() {
            tail = head = CAPACITY / 2;
        }
    }

    // Keeps released blocks in a linked free list for reuse.
    public static final class BlockPool {

        private CommitBlock freeBlock;

        public void clear() {
            freeBlock = null;
        }

        /**
         * Pops the head of the free list and resets its indexes and link; it builds a new block
         * only when the list is empty.
         */
        public CommitBlock allocate() {
            CommitBlock r = freeBlock;
            if (r == null) {
                return new CommitBlock();
            }
            freeBlock = r.next;
            r.clear();
            return r;
        }

        /**
         * Pushes the block onto the free list. Its slots keep their old references until allocate
         * clears the indexes.
         */
        public void release(CommitBlock b) {
            b.next = freeBlock;
            freeBlock = b;
        }
    }

    public BlockPool blockPool = new BlockPool();

    public CommitBlockList(boolean uninteresting) {
        super(uninteresting);
    }

    @Override
    public void attach(CommitBlockList crb) {
        // Swaps in the other list's pool, so blocks released by either list can be reused by both.
        this.blockPool = crb.blockPool;
    }

    public CommitBlockList(CommitBase crb) throws MissingObjectException,
            IncorrectObjectTypeException, IOException {
        super(crb.repository);
        depth = crb.getDepth();
        crb.attach(this);
        for (RevCommit c; (c = crb.nextCommit()) != null; ) {
            enqueue(c);
        }
    }
}

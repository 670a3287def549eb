/*
 * Keeps a queue of commits sorted by commit time, newest first, as a singly linked list whose head
 * is the next commit handed out. enqueue walks the list to insert each commit in order. Once the
 * queue holds more than 1000 commits and 1000 inserts have happened since the last rebuild,
 * rebuildIndex samples every 100th node into skipIndex, and enqueue binary-searches that array to
 * start its walk near the insertion point. nextCommit pops the head, drops any index entry
 * pointing at it, and puts the node on a free list that newNode reuses.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

public class CommitTimeQueue extends CommitWalker {

    /**
     * A list cell; next leads to the next commit that is not newer, and null ends the list.
     */
    public static class CommitNode {
        public CommitNode next;
        public RevCommit commit;
    }

    /**
     * Both the queue size and the inserts since the last rebuild must exceed this before enqueue
     * rebuilds skipIndex.
     */
    private static final int INDEX_INTERVAL = 1000;
    /**
     * Last filled slot of skipIndex; -1 means no index, which makes the index test in enqueue
     * false because skipStart only ever grows from 0.
     */
    private int lastIndex;
    private CommitNode head;
    private int size;
    /**
     * First skipIndex slot still pointing at a queued node; entries below it have been popped.
     */
    private int skipStart;
    private CommitNode[] skipIndex;
    private int insertCount;
    /**
     * Stack of popped nodes linked through next, reused by newNode instead of allocating.
     */
    private CommitNode freeNodes;

    public CommitTimeQueue() {
        super(false);
        lastIndex = -1;
    }

    public CommitTimeQueue(boolean retainBody) {
        super(retainBody);
        lastIndex = -1;
    }

    /**
     * Calls walk.nextCommit until it returns null and enqueues each commit, so this queue holds
     * them in time order.
     */
    public CommitTimeQueue(CommitBase walk) throws MissingObjectException,
            IncorrectObjectTypeException, IOException {
        super(walk.retainBody);
        lastIndex = -1;
        RevCommit commit;
        while ((commit = walk.nextCommit()) != null)
            enqueue(commit);
    }

    @Override
    public void enqueue(RevCommit commit) {
        // size counts the new commit before it is linked in, so a rebuild here indexes only the
        // existing nodes.
        insertCount++;
        if (++size > INDEX_INTERVAL && insertCount > INDEX_INTERVAL)
            rebuildIndex();
        CommitNode scan = head;
        long when = commit.commitTime;
        // The index is used only when its first live entry is strictly newer than the commit;
        // otherwise the walk starts at head.
        if (skipStart <= lastIndex
                && skipIndex[skipStart].commit.commitTime > when) {
            int i = skipStart;
            int j = lastIndex;
            do {
                // skipIndex is in descending time order, so a smaller time sends the search left.
                // Example: times 90, 80, 70 with when 75 ends with i=2, j=1, and min picks the
                // entry at 80.
                int k = i + j >>> 1;
                long currentWhen = skipIndex[k].commit.commitTime;
                if (currentWhen < when)
                    j = k - 1;
                else if (currentWhen > when)
                    i = k + 1;
                else {
                    // On an exact match, step one slot back so the start node is strictly newer
                    // than the commit.
                    i = k - 1;
                    break;
                }
            } while (i <= j);
            // Step back past entries equal to when; the entry at skipStart is known to be newer,
            // so the loop stops there at the latest.
            for (i = Math.min(i, j); i > skipStart
                    && when == skipIndex[i].commit.commitTime; i--) ;
            scan = skipIndex[i];
        }
        CommitNode newEntry = newNode(commit);
        // Walk from scan unless scan is the head and the commit is newer than it (or the list is
        // empty), in which case the commit becomes the head. The new node goes just before the
        // first later node whose time is not greater than when.
        if (scan != null && (scan != head || when <= scan.commit.commitTime)) {
            CommitNode scanPrev;
            CommitNode scanNext = scan.next;
            do {
                scanPrev = scan;
                scan = scanNext;
                if (scan == null || scan.commit.commitTime <= when)
                    break;
                scanNext = scan.next;
            } while (true);
            newEntry.next = scanPrev.next;
            scanPrev.next = newEntry;
        } else {
            newEntry.next = scan;
            head = newEntry;
        }
    }

    @Override
    public RevCommit nextCommit() {
        CommitNode next = head;
        if (next == null)
            return null;
        // Index entries follow list order and only the head is removed, so only the entry at
        // skipStart can be the popped node; dropping it keeps enqueue from starting at a recycled
        // node.
        if (skipIndex != null && next == skipIndex[skipStart]) {
            skipIndex[skipStart] = null;
            skipStart++;
        }
        size--;
        // head must advance before recycleNode overwrites next.next; the commit field is left as
        // is, so returning next.commit afterwards still works.
        head = next.next;
        recycleNode(next);
        return next.commit;
    }

    public RevCommit peek() {
        return head != null ? head.commit : null;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        for (CommitNode n = head; n != null; n = n.next)
            appendCommit(s, n.commit);
        return s.toString();
    }

    @Override
    public void reset() {
        // Setting lastIndex to -1 disables the index lookup until the next rebuild; the free list
        // is discarded as well.
        head = null;
        freeNodes = null;
        skipIndex = null;
        size = 0;
        insertCount = 0;
        lastIndex = -1;
    }

    @Override
    public int getDepth() {
        return outputFlags | 1;
    }

    @Override
    public boolean acceptsFlag(int flag) {
        // True only if every queued commit shares at least one bit with flag; an empty queue
        // yields true.
        for (CommitNode commitNode = head; commitNode != null; commitNode = commitNode.next)
            if ((commitNode.commit.flags & flag) == 0)
                return false;

        return true;
    }

    @Override
    public boolean matchesDepth(int which) {
        // True if any queued commit has any bit of which set; an empty queue yields false.
        for (CommitNode commitNode = head; commitNode != null; commitNode = commitNode.next)
            if ((commitNode.commit.flags & which) != 0)
                return true;

        return false;
    }

    // Remembers every 100th node of the list so enqueue can binary-search its start point.
    private void rebuildIndex() {
        int n;
        CommitNode scan;
        int i;
        n = 0;
        insertCount = 0;
        skipStart = 0;
        // Example: the first rebuild runs on insert 1001 with 1000 nodes listed, giving 11 slots,
        // 10 of them filled, and lastIndex 9.
        skipIndex = new CommitNode[(size / 100) + 1];
        scan = head;
        i = 0;
        for (; scan != null; scan = scan.next)
            if (++n % 100 == 0)
                skipIndex[i++] = scan;
        lastIndex = i - 1;
    }

    private CommitNode newNode(RevCommit c) {
        CommitNode n = freeNodes;
        if (n == null)
            n = new CommitNode();
        else
            freeNodes = n.next;
        n.commit = c;
        return n;
    }

    private void recycleNode(CommitNode n) {
        n.next = freeNodes;
        freeNodes = n;
    }
}

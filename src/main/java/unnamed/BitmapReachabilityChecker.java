/*
 * Answers whether every needle commit is reachable from some haystack commit, using the
 * repository's pack bitmaps to skip history already covered. findMergeBase drives the shared
 * RevWalk one haystack commit at a time. The ReachabilityFilter installed on that walk grows a
 * single bitmap of everything covered so far, and that bitmap survives the resets between haystack
 * commits. After each commit the walk yields, needles found in the bitmap are dropped. The result
 * is empty once none remain, and otherwise the first needle left over.
 */
package unnamed;

import org.eclipse.jgit.revwalk.RevWalk;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevFlag;
import org.eclipse.jgit.revwalk.RevSort;
import org.eclipse.jgit.lib.BitmapIndex;
import org.eclipse.jgit.revwalk.filter.RevFilter;

public class BitmapReachabilityChecker implements MergeBaseFinder {
    private final RevWalk repository;

    /**
     * The walk is kept and reused by every findMergeBase call. Construction fails with
     * AssertionError when its reader has no bitmap index, because the filter depends on one.
     */
    public BitmapReachabilityChecker(RevWalk repository) throws IOException {
        this.repository = repository;

        BitmapIndex bitmapIndex = repository.getObjectReader().getBitmapIndex();
        if (bitmapIndex == null) {
            throw new AssertionError("Trying to use bitmapped reachability check on a repository without bitmaps");
        }
    }

    @Override
    public Optional<RevCommit> findMergeBase(Collection<RevCommit> needles, Stream<RevCommit> haystack)
        throws MissingObjectException, IncorrectObjectTypeException, IOException {
        // Copied so that removals leave the caller's collection alone; the order of needles
        // decides which one is returned at the end.
        List<RevCommit> pendingNeedles = new ArrayList<>(needles);
        // Clears flags and start points left on this walk by an earlier call.
        repository.reset();
        repository.sort(RevSort.TOPO);

        BitmapIndex bitmapIndex = repository.getObjectReader().getBitmapIndex();

        // A new filter per call, so the accumulated bitmap starts empty each time and is shared by
        // all haystack commits of this call.
        ReachabilityFilter filter = new ReachabilityFilter(bitmapIndex);
        repository.setRevFilter(filter);

        // Example: with needles A and B and haystack H1 then H2, if walking H1 covers only A, then
        // A is dropped and B waits; if H2's walk covers B the method returns empty, otherwise it
        // returns B.
        for (Iterator<RevCommit> it = haystack.iterator(); it.hasNext();) {
            RevCommit commit = it.next();
            repository.markStart(commit);

            // Each yielded commit has already passed through include, so the bitmap has grown
            // before the needles are rechecked; commits the filter rejects are never yielded and
            // trigger no recheck.
            while (repository.next() != null) {
                pendingNeedles.removeIf(filter::isReachable);

                if (pendingNeedles.isEmpty()) {
                    // Empty means every needle was found reachable; an empty needle list lands
                    // here on the first yielded commit.
                    return Optional.empty();
                }
            }

            // Clears flags before the next haystack commit is marked, while the filter keeps its
            // bitmap, so history covered earlier is rejected rather than walked again.
            repository.reset();
        }

        // Reached when some needle stayed unreachable from every haystack commit, or when no
        // commit was yielded at all; with an empty needle list in that case, get(0) throws
        // IndexOutOfBoundsException.
        return Optional.of(pendingNeedles.get(0));
    }

    public static class ReachabilityFilter extends RevFilter {
        private final BitmapIndex bitmapIndex;
        /**
         * Union of every commit recorded and every stored bitmap merged during this filter's life;
         * it only grows.
         */
        private final BitmapIndex.BitmapBuilder bitmapState;

        public ReachabilityFilter(BitmapIndex bitmapIndex) {
            this.bitmapIndex = bitmapIndex;
            bitmapState = bitmapIndex.newBitmapBuilder();
        }

        /**
         * Setting SEEN on the parents before the walk queues them keeps the walk from descending
         * into them.
         */
        private final static void markParents(RevCommit commit) {
            for (RevCommit parent : commit.getParents()) {
                parent.add(RevFlag.SEEN);
            }
        }

        @Override
        public final RevFilter clone() {
            // Cloning is refused because a copy would split the accumulated bitmap state.
            throw new UnsupportedOperationException();
        }

        public boolean isReachable(RevCommit commit) {
            // True once the commit was recorded individually or lies inside a stored bitmap
            // already merged in.
            return bitmapState.contains(commit);
        }

        @Override
        public final boolean include(RevWalk walker, RevCommit c) {
            // A rejected commit is not yielded, so findMergeBase does not recheck needles for it.
            if (bitmapState.contains(c)) {
                markParents(c);

                // Already covered by the collected bitmap, no need to descend
                // further.
                return false;
            }

            // If c is the tip of a stored bitmap, merge that bitmap into the
            // collected state.
            BitmapIndex.Bitmap bitmapTip = bitmapIndex.getBitmap(c);
            if (bitmapTip != null) {
                // The stored bitmap covers c and everything reachable from it, so c's parents need
                // no walking, and c is still yielded so the needles get rechecked.
                bitmapState.or(bitmapTip);
                markParents(c);
                return true;
            }

            // Otherwise record c alone and keep walking.
            bitmapState.addObject(c, 1);
            // Parents stay unmarked here, so the walk continues into them until it meets a covered
            // commit or a bitmap tip.
            return true;
        }

        @Override
        public final boolean requiresCommitBody() {
            // Only ids and parent links are used, so the walk can skip parsing commit bodies.
            return false;
        }
    }
}

/*
 * Performs a three-way merge of base, ours and theirs sequences. It diffs base against each side
 * with a pluggable diff algorithm, histogram diff by default, and walks both edit lists together
 * in base order. Edits touching separate base ranges are copied from their own side without
 * conflict, and unchanged base spans between them are copied from base. Overlapping edits are
 * grown into one region, its common head and tail are trimmed, and the rest is emitted as a
 * conflict pair. Chunks index into the input list, where 0 is base, 1 is ours and 2 is theirs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jgit.diff.DiffAlgorithm;
import org.eclipse.jgit.diff.Edit;
import org.eclipse.jgit.diff.HistogramDiff;
import org.eclipse.jgit.diff.Sequence;
import org.eclipse.jgit.diff.SequenceComparator;
import org.eclipse.jgit.merge.MergeResult;
import org.eclipse.jgit.merge.MergeChunk;

public final class ThreeWayMerger {
    private final DiffAlgorithm algorithm;

    public ThreeWayMerger() {
        this(new HistogramDiff());
    }

    public ThreeWayMerger(DiffAlgorithm algorithm) {
        this.algorithm = algorithm;
    }

    private static boolean isSentinel(Edit edit) {
        return edit == sentinelEdit;
    }

    /**
     * Returns the sentinel once the iterator is exhausted, so the merge loop compares positions
     * without null checks; the sentinel's MAX_VALUE begin sorts after every real edit.
     */
    private static Edit nextEdit(Iterator<Edit> iter) {
        return iter.hasNext() ? iter.next() : sentinelEdit;
    }

    // Stands for the end of an edit list.
    private static final Edit sentinelEdit = new Edit(Integer.MAX_VALUE,
            Integer.MAX_VALUE);

    public <S extends Sequence> MergeResult<S> merge(
            SequenceComparator<S> cmp, S base, S ours, S theirs) {

        List<S> input = new ArrayList<>(3);
        input.add(base);
        input.add(ours);
        input.add(theirs);
        MergeResult<S> result = new MergeResult<>(input);

        // Empty ours: if theirs differs from base, the deletion conflicts with all of theirs;
        // otherwise the empty ours is taken as the whole result.
        if (ours.size() == 0) {
            if (theirs.size() != 0) {
                if (!algorithm.diff(cmp, base, theirs).isEmpty()) {
                    result.add(1, 0, 0, MergeChunk.ConflictState.FIRST_CONFLICTING_RANGE);
                    result.add(2, 0, theirs.size(),
                            MergeChunk.ConflictState.NEXT_CONFLICTING_RANGE);
                } else {
                    result.add(1, 0, 0, MergeChunk.ConflictState.NO_CONFLICT);
                }
            } else {
                result.add(1, 0, 0, MergeChunk.ConflictState.NO_CONFLICT);
            }
            return result;
        }

        // Mirrors the empty-ours case: all of ours conflicts against nothing unless ours equals
        // base, in which case the empty theirs wins.
        if (theirs.size() == 0) {
            if (!algorithm.diff(cmp, base, ours).isEmpty()) {
                result.add(1, 0, ours.size(),
                        MergeChunk.ConflictState.FIRST_CONFLICTING_RANGE);
                result.add(2, 0, 0, MergeChunk.ConflictState.NEXT_CONFLICTING_RANGE);
            } else {
                result.add(2, 0, 0, MergeChunk.ConflictState.NO_CONFLICT);
            }
            return result;
        }

        Iterator<Edit> iterA = algorithm.diff(cmp, base, ours).iterator();
        Iterator<Edit> iterB = algorithm.diff(cmp, base, theirs).iterator();
        Edit editA = nextEdit(iterA);
        Edit editB = nextEdit(iterB);

        // Position in the base sequence up to which output has been produced.
        int current = 0;
        // Runs until both edit lists are exhausted; once one side is the sentinel, every remaining
        // edit on the other side passes the strictly-before test.
        while (!isSentinel(editB) || !isSentinel(editA)) {
            // Strict less-than means an edit ending exactly where the other begins counts as
            // overlapping and goes to the conflict branch.
            if (editA.getEndA() < editB.getBeginA()) {
                if (current != editA.getBeginA()) {
                    result.add(0, current, editA.getBeginA(),
                            MergeChunk.ConflictState.NO_CONFLICT);
                }
                result.add(1, editA.getBeginB(), editA.getEndB(),
                        MergeChunk.ConflictState.NO_CONFLICT);
                current = editA.getEndA();
                editA = nextEdit(iterA);
            } else if (editB.getEndA() < editA.getBeginA()) {
                if (current != editB.getBeginA()) {
                    result.add(0, current, editB.getBeginA(),
                            MergeChunk.ConflictState.NO_CONFLICT);
                }
                result.add(2, editB.getBeginB(), editB.getEndB(),
                        MergeChunk.ConflictState.NO_CONFLICT);
                current = editB.getEndA();
                editB = nextEdit(iterB);
            } else {
                // For overlapping edits, copies the unchanged base up to the earlier edit start,
                // unless either edit already begins at current.
                if ((editA.getBeginA() != current)
                        && (editB.getBeginA() != current)) {
                    result.add(0, current,
                            Math.min(editA.getBeginA(), editB.getBeginA()),
                            MergeChunk.ConflictState.NO_CONFLICT);
                }
                int oursStart = editA.getBeginB();
                int theirsStart = editB.getBeginB();
                // Maps the later-starting side back to the earlier base start, since base elements
                // in the gap are unchanged on that side. For example, ours starting at base 3 and
                // theirs at base 5 with theirs index 6 gives theirsStart 4.
                if (editA.getBeginA() < editB.getBeginA())
                    theirsStart -= editB.getBeginA() - editA.getBeginA();
                else
                    oursStart -= editA.getBeginA() - editB.getBeginA();
                Edit nextA = nextEdit(iterA);
                Edit nextB = nextEdit(iterB);
                // Extend the conflicting region while the edits overlap.
                for (; ; ) {
                    // Absorbs the next edit of either side while it begins at or before the other
                    // side's current end, chaining overlaps. The sentinel never qualifies, so the
                    // loop ends.
                    if (editA.getEndA() >= nextB.getBeginA()) {
                        editB = nextB;
                        nextB = nextEdit(iterB);
                    } else if (editB.getEndA() >= nextA.getBeginA()) {
                        editA = nextA;
                        nextA = nextEdit(iterA);
                    } else
                        break;
                }
                int oursEndB = editA.getEndB();
                int theirsEndB = editB.getEndB();
                // Extends the earlier-ending side to the later base end in the same way, so both
                // ranges cover the same base span.
                if (editA.getEndA() < editB.getEndA())
                    oursEndB += editB.getEndA() - editA.getEndA();
                else
                    theirsEndB += editA.getEndA() - editB.getEndA();

                // minLCS becomes the shorter range length and minLCSmax the ours-minus-theirs
                // length difference; for example, lengths 5 and 3 give 3 and 2.
                int minLCS = oursEndB - oursStart;
                int minLCSmax = minLCS - (theirsEndB - theirsStart);
                if (minLCSmax > 0)
                    minLCS -= minLCSmax;
                // Counts leading elements equal on both sides, bounded by the shorter length.
                int prefix = 0;
                while ((prefix < minLCS)
                        && cmp.equals(ours, oursStart + prefix, theirs,
                        theirsStart + prefix))
                    prefix++;
                minLCS -= prefix;
                // Counts trailing equal elements only within what the prefix left, so the prefix
                // and suffix never overlap.
                int suffix = 0;
                while ((suffix < minLCS)
                        && cmp.equals(ours, oursEndB - suffix - 1,
                        theirs, theirsEndB - suffix - 1))
                    suffix++;
                minLCS -= suffix;
                if (prefix > 0)
                    result.add(1, oursStart, oursStart + prefix,
                            MergeChunk.ConflictState.NO_CONFLICT);
                // Emits a conflict only if something still differs: leftover elements or unequal
                // lengths. Identical changes on both sides reduce to the prefix taken from ours.
                if ((minLCS > 0) || (minLCSmax != 0)) {
                    result.add(1, oursStart + prefix,
                            oursEndB - suffix,
                            MergeChunk.ConflictState.FIRST_CONFLICTING_RANGE);
                    result.add(2, theirsStart + prefix,
                            theirsEndB - suffix,
                            MergeChunk.ConflictState.NEXT_CONFLICTING_RANGE);
                }
                if (suffix > 0)
                    result.add(1, oursEndB - suffix, oursEndB,
                            MergeChunk.ConflictState.NO_CONFLICT);
                // Resumes after the furthest base position covered, continuing with the first
                // edits that were not absorbed.
                current = Math.max(editA.getEndA(), editB.getEndA());
                editA = nextA;
                editB = nextB;
            }
        }
        // Copies any base tail after the last edit.
        if (current < base.size())
            result.add(0, current, base.size(),
                    MergeChunk.ConflictState.NO_CONFLICT);
        return result;
    }
}

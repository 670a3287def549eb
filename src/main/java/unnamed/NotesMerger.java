/*
 * Performs a three-way merge of notes trees held as NoteRewriter nodes. merge starts mergeNode at
 * the root with shift 0. mergeNode sends three leaf buckets to mergeLeaf, which walks their sorted
 * notes in step. Otherwise it turns every side into a fan-out table for mergeFanOut, which keeps
 * unchanged slots and recurses one level deeper into slots changed on both sides. Non-note entries
 * at each node are merged separately through the noteTreeFactory strategy, and all steps share the
 * reader and inserter opened by the constructor.
 */
package unnamed;

import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.MutableObjectId;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.notes.NoteMap;
import org.eclipse.jgit.notes.NoteMerger;
import java.io.IOException;

import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.AbbreviatedObjectId;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.notes.Note;
import org.eclipse.jgit.notes.NotesMergeConflictException;

/**
 * Merges notes trees using three-way merge.
 */
public class NotesMerger {

    /**
     * Used for a missing side whenever a fan-out merge is needed, so mergeFanOut can call getSlot
     * on every side.
     */
    private static final FanOutTable EMPTY_FANOUT = new FanOutTable(0);

    private static final LeafBucket EMPTY_LEAF = new LeafBucket(0);

    private final Repository realRepo;

    private final ObjectReader objectReader;

    private final ObjectInserter objectWriter;

    private final NoteMerger2 resolver;

    private final MergeChoice noteTreeFactory;

    /**
     * A single mutable id reused across the whole recursion: mergeFanOut sets it for its depth and
     * slot before loading child nodes with it.
     */
    private final MutableObjectId conflictRecorder;

    /**
     * Creates a new notes merger.
     *
     * @param repo merging repository.
     * @param resolver strategy for resolving conflicting note blobs.
     * @param noteTreeFactory strategy for merging the non-note entries.
     */
    public NotesMerger(Repository repo, NoteMerger2 resolver, MergeChoice noteTreeFactory) {
        realRepo = repo;
        objectReader = realRepo.newObjectReader();
        objectWriter = realRepo.newObjectInserter();
        this.resolver = resolver;
        this.noteTreeFactory = noteTreeFactory;
        conflictRecorder = new MutableObjectId();
    }

    /**
     * Creates a new notes merger with the default strategies.
     *
     * @param repo merging repository.
     */
    public NotesMerger(Repository repo) {
        this(repo, new NoteMerger(), MergeChoice.SELF_ONLY);
    }

    private static NoteRewriter withNote(NoteRewriter d,
                                         Note n) {
        return n != null ? d.rewrite(n) : d;
    }

    private static Note minNote(Note a, Note b, Note c) {
        // Picks the smallest note by compareTo, skipping null arguments; the result is null only
        // when all three are null.
        if (a == null || (b != null && b.compareTo(a) < 0)) {
            a = b;
        }
        if (a == null || (c != null && c.compareTo(a) < 0)) {
            a = c;
        }
        return a;
    }

    private NoteRewriter mergeNode(int shift,
                                 NoteRewriter base,
                                 NoteRewriter ours,
                                 NoteRewriter theirs) throws IOException {
        NoteRewriter result;
        // only when no side is a fan-out table the notes are merged directly
        if (!(base instanceof FanOutTable) && !(ours instanceof FanOutTable) && !(theirs instanceof FanOutTable)) {
            // With no fan-out table on any side, each side is cast to LeafBucket; null sides pass
            // through the cast and become EMPTY_LEAF inside mergeLeaf.
            result = mergeLeaf(shift, (LeafBucket) base, (LeafBucket) ours, (LeafBucket) theirs);
        } else {
            // Depths are aligned by splitting leaves into fan-out tables, so a leaf on one side
            // and a table on another are compared slot by slot.
            result = mergeFanOut(shift, toFanOut(base), toFanOut(ours), toFanOut(theirs));
        }
        result.entry = mergeEntries(entryOf(base), entryOf(ours), entryOf(theirs));
        return result;
    }

    private static boolean equalNotes(Note a, Note b) {
        if (a != null || b != null) {
            // Compares note contents (getData) rather than the ids the notes are attached to; both
            // null counts as equal, exactly one null as different.
            return a != null && b != null && AnyObjectId.isEqual(a.getData(), b.getData());
        }
        return true;
    }

    private static LeafBucket orEmptyLeaf(LeafBucket l) {
        return l == null ? EMPTY_LEAF : l;
    }

    private static Note keepIfEqual(Note a, Note b) {
        return sameNote(a, b) ? b : null;
    }

    private ObjectId writeEntry(NonNoteEntry entry) throws IOException {
        LeafBucket leaf = new LeafBucket(0);
        leaf.entry = entry;
        return leaf.resolveObjectId(objectWriter);
    }

    private static boolean sameNote(Note a, Note b) {
        if (a == null && b == null) {
            return true;
        }
        // Unlike equalNotes, this compares the ids the notes are attached to, which tells whether
        // two sides hold the same key.
        return a != null && b != null && AnyObjectId.isEqual(a, b);
    }

    private static NonNoteEntry entryOf(NoteRewriter d) {
        return d == null ? null : d.entry;
    }

    private NonNoteEntry mergeEntries(NonNoteEntry base, NonNoteEntry ours, NonNoteEntry theirs) throws IOException {
        // There is nothing to merge when no side has an entry; otherwise each side, even an absent
        // one, is written as an entry-only leaf.
        if (base == null && ours == null && theirs == null) {
            return null;
        }
        ObjectId mergeBase = writeEntry(base);
        ObjectId mergeL = writeEntry(ours);
        ObjectId mergeR = writeEntry(theirs);
        // Flushed before resolving so the three trees just inserted can be read back by the
        // strategy.
        objectWriter.flush();
        NoteMap noteTree = noteTreeFactory.merge(realRepo, true);
        if (noteTree instanceof CommitTreeWalker) {
            ((CommitTreeWalker) noteTree).setTreeFrom(mergeBase);
        }
        // A failed resolution of ours against theirs becomes a conflict carrying all three
        // entries.
        if (!noteTree.tryResolve(mergeL, mergeR)) {
            throw new NotesMergeConflictException(base, ours, theirs);
        }
        ObjectId treeId = noteTree.getObjectId();
        return NoteMapReader.parse(AbbreviatedObjectId.fromString(""), treeId, objectReader).entry;
    }

    private static Note noteAt(LeafBucket l, int i) {
        return i < l.getSize() ? l.getNote(i) : null;
    }

    private NoteRewriter mergeFanOut(int shift,
                                   FanOutTable base,
                                   FanOutTable ours,
                                   FanOutTable theirs) throws IOException {
        FanOutTable t = new FanOutTable(shift * 2);
        // one slot per possible byte value
        for (int i = 0; i < 256; ++i) {
            NoteMapBase b = base.getSlot(i);
            NoteMapBase o = ours.getSlot(i);
            NoteMapBase _theirs = theirs.getSlot(i);
            // Slots are compared by head id only, so unchanged subtrees are copied by id without
            // being loaded.
            if (sameMap(o, _theirs)) {
                // ours and theirs identical - we use ours
                writeSlot(t, i, o);
            } else if (sameMap(b, o)) {
                // if only theirs changed - we use theirs
                writeSlot(t, i, _theirs);
            } else if (sameMap(b, _theirs)) {
                // if only ours changed - we use ours
                writeSlot(t, i, o);
            } else {
                // The slot changed on both sides: its position is recorded for this depth, then
                // all three subtrees are loaded and merged one level deeper.
                conflictRecorder.setHashByte(shift, i);
                t.setSlot(i, mergeNode(
                        shift + 1,
                        FanOutTable.loadNode(b, conflictRecorder, objectReader),
                        FanOutTable.loadNode(o, conflictRecorder, objectReader),
                        FanOutTable.loadNode(_theirs, conflictRecorder, objectReader)));
            }
        }
        return t.compact(conflictRecorder, objectReader);
    }

    private static boolean sameMap(NoteMapBase a, NoteMapBase b) {
        if (a == null && b == null) {
            return true;
        }
        return a != null && b != null && a.getHeadId().equals(b.getHeadId());
    }

    private void writeSlot(FanOutTable t, int i, NoteMapBase from) throws IOException {
        // A null slot leaves the new table's slot unset, so a subtree absent on the chosen side
        // stays absent.
        if (from == null) {
            return;
        }
        if (from instanceof NoteRewriter) {
            ObjectId id = ((NoteRewriter) from).resolveObjectId(objectWriter);
            t.setSlotId(i, id);
        } else {
            ObjectId id = from.getHeadId();
            t.setSlotId(i, id);
        }
    }

    private NoteRewriter mergeLeaf(int shift,
                                 LeafBucket base,
                                 LeafBucket ours,
                                 LeafBucket theirs) throws MissingObjectException, IOException {
        LeafBucket l = orEmptyLeaf(ours);
        LeafBucket r = orEmptyLeaf(theirs);
        LeafBucket m = orEmptyLeaf(base);
        NoteRewriter d = new LeafBucket(shift * 2);
        int i_0 = 0;
        int i_1 = 0;
        int i_2 = 0;
        // Each pass handles the smallest remaining key. Only the sides holding that key advance,
        // and at least one does, because min always comes from one side.
        while (i_0 < m.getSize() || i_1 < l.getSize() || i_2 < r.getSize()) {
            Note a = noteAt(m, i_0);
            Note b = noteAt(l, i_1);
            Note c = noteAt(r, i_2);
            Note min = minNote(a, b, c);
            Note a_ = keepIfEqual(min, a);
            Note b_ = keepIfEqual(min, b);
            Note c_ = keepIfEqual(min, c);
            // Equal ours and theirs gives ours, equal base and ours gives theirs, equal base and
            // theirs gives ours, and anything else goes to the resolver. Example: base has key x,
            // ours changes its data and theirs deletes it. Then b_ and c_ differ and a_ matches
            // neither, so resolver.mergeNotes decides. Had ours kept x unchanged, a_ would equal
            // b_ and the null c_ would be taken, deleting x.
            if (equalNotes(b_, c_)) {
                d = withNote(d, b_);
            } else if (equalNotes(a_, b_)) {
                d = withNote(d, c_);
            } else if (equalNotes(a_, c_)) {
                d = withNote(d, b_);
            } else {
                // A null result from the resolver leaves this key out, since withNote ignores
                // null.
                d = withNote(d, resolver.mergeNotes(a_, b_, c_, objectReader, objectWriter));
            }
            if (a_ != null) {
                ++i_0;
            }
            if (b_ != null) {
                ++i_1;
            }
            if (c_ != null) {
                ++i_2;
            }
        }
        return d;
    }

    private FanOutTable toFanOut(NoteRewriter d) {
        if (d == null) {
            return EMPTY_FANOUT;
        }
        if (d instanceof FanOutTable) {
            return (FanOutTable) d;
        }
        return ((LeafBucket) d).split();
    }

    /**
     * Merges notes trees.
     *
     * @param base common ancestor of {@code ours} and {@code theirs}.
     * @param ours notes tree to merge.
     * @param theirs notes tree to merge.
     * @return merged notes tree.
     * @throws IOException if reading or writing objects fails
     */
    public MergeResult merge(MergeResult base,
                             MergeResult ours,
                             MergeResult theirs) throws IOException {
        try {
            NoteRewriter root = mergeNode(0, base.getRoot(), ours.getRoot(), theirs.getRoot());
            // Flushed so that every object written during the merge can be read by objectReader
            // when MergeResult.of reads the root.
            objectWriter.flush();
            return MergeResult.of(root, objectReader);
        } finally {
            // Closed whether the merge returns or throws; these are the only reader and inserter
            // this merger ever opens.
            objectReader.close();
            objectWriter.close();
        }
    }

}

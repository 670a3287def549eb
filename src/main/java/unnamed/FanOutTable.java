/*
 * Implements one fan-out level of a note tree: a 256-slot table indexed by the object-id byte at
 * position limit >> 1. Each slot holds an in-memory NoteRewriter or a LazyNode that keeps only a
 * tree id and parses it on first use, replacing itself in the table. Lookups, inserts, merges and
 * iteration pick the slot from that byte and recurse; empty slots get a LeafBucket two hex digits
 * deeper. When a merge empties a child, the table disappears or tries to compact into one bucket.
 * writeTree turns the slots plus the inherited non-note entries into a Git tree.
 */
package unnamed;

import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.MutableObjectId;
import org.eclipse.jgit.lib.ObjectDatabase;
import org.eclipse.jgit.lib.TreeFormatter;
import org.eclipse.jgit.revwalk.filter.ObjectFilter;
import java.io.IOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.notes.Note;

public class FanOutTable extends NoteRewriter {

    /**
     * Lowercase hex digits that spell a slot index as a two-character directory name, e.g. slot
     * 0xA7 gives 'a' then '7'.
     */
    private static final byte[] HEX_CHARS = { '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f', };

    /**
     * Counts slot fills: setSlot, setSlotId, rewrite and mergeNotes raise it, and mergeNotes
     * lowers it when a child becomes empty.
     */
    private int entryCount;

    private final NoteMapBase[] table;

    public FanOutTable(int newLimit) {
        super(newLimit);
        table = new NoteMapBase[256];
    }

    /**
     * limit counts hex digits already consumed, so halving it gives a byte index: with limit 4,
     * byte 2 of the id picks the slot.
     */
    private int prefixByteAt(ObjectFilter obj) {
        return obj.getByte(limit >> 1);
    }

    /**
     * null stays null and a NoteRewriter is returned as is; any other node is treated as a
     * LazyNode and parsed, which also puts the parsed node into its owning table.
     */
    public static NoteRewriter loadNode(NoteMapBase note, ObjectFilter obj,
                                        ObjectDatabase reader) throws IOException {
        if (note == null)
            return null;
        return note instanceof NoteRewriter
                ? (NoteRewriter) note
                : LazyNode.resolveNode((LazyNode) note, obj, reader);
    }

    /**
     * Only sizes the initial buffer: each filled slot counts as a directory entry with a
     * two-character name, plus each non-note entry's own size.
     */
    private int estimateSize() {
        int sz = entryCount * TreeFormatter.treeSize(FileMode.DIRECTORY, 2);
        for (NonNoteEntry e = entry; e != null; e = e.next)
            sz += e.treeEntrySize();
        return sz;
    }

    private TreeFormatter writeTree(boolean store, ObjectInserter inserter)
            throws IOException {
        // Reused for every slot; holds the two hex characters of the current index.
        final byte[] prefix = { 0, 0 };

        TreeFormatter root = new TreeFormatter(estimateSize());
        NonNoteEntry e = entry;
        for (int i = 0; i < table.length; i++) {
            if (table[i] == null)
                continue;
            prefix[0] = HEX_CHARS[i >>> 4];
            prefix[1] = HEX_CHARS[i & 0x0F];

            // Non-note entries are kept in path order. Those that sort before this slot's name are
            // written first, and the walk resumes from the same entry for the next slot, so the
            // tree stays sorted.
            for (; e != null; e = e.next) {
                if (e.pathCompare(prefix, 0, prefix.length, FileMode.DIRECTORY) < 0)
                    e.format(root);
                else
                    break;
            }

            // When storing, each child writes its subtree through the inserter; otherwise only its
            // id is computed. A LazyNode returns its tree id either way without loading.
            ObjectId id = store ? table[i].resolveObjectId(inserter)
                    : table[i].getHeadId();
            root.append(prefix, 0, prefix.length, FileMode.DIRECTORY, id);
        }
        // Non-note entries that sort after the last filled slot are appended at the end.
        for (; e != null; e = e.next)
            e.format(root);
        return root;
    }


    public static NoteMapBase[] tableOf(FanOutTable t) {
        return t.table;
    }

    public static int slotIndexOf(FanOutTable t, ObjectFilter obj) {
        return t.prefixByteAt(obj);
    }

    @Override
    public int countNotes(ObjectFilter obj, ObjectDatabase reader) throws IOException {
        // With 192 or more filled slots, 257 is returned without loading any child; that is above
        // the 256 that compact tests against.
        if (192 <= entryCount)
            return 257;

        MutableObjectId key = new MutableObjectId();
        key.copyFrom(obj);

        int sum = 0;
        for (int i = 0; i < 256; i++) {
            NoteMapBase m = table[i];
            if (m == null)
                continue;
            // Each child is counted with the key's fan-out byte set to its slot index, so it sees
            // its own path.
            key.setHashByte(limit >> 1, i);
            sum += m.countNotes(key, reader);

            // Stops once the total passes 256, so any result above 256 is a lower bound, not an
            // exact count.
            if (256 < sum)
                return sum;
        }
        return sum;
    }

    @Override
    public ObjectId resolveObjectId(ObjectInserter inserter) throws IOException {
        return inserter.insertFrom(writeTree(true, inserter));
    }

    public NoteMapBase getSlot(int index) {
        return table[index];
    }

    /**
     * Increments entryCount without checking the slot, so the count matches the filled slots only
     * if each slot is set while empty.
     */
    public void setSlot(int index, NoteRewriter map) {
        table[index] = map;
        entryCount++;
    }

    public void setSlotId(int index, ObjectId id) {
        // Stores only the tree id; the subtree is parsed on first access through the LazyNode.
        table[index] = new LazyNode(id);
        entryCount++;
    }

    /**
     * Packs this table into a single leaf bucket when it holds fewer than 256 notes.
     *
     * @param obj      key of this subtree.
     * @param inserter reader used to load the notes.
     * @return the packed bucket, or {@code this} if the table stays as it is.
     * @throws java.io.IOException notes cannot be loaded.
     */
    public NoteRewriter compact(ObjectFilter obj, ObjectDatabase inserter)
            throws IOException {
        // Counting may resolve LazyNode children in place. Below 256 notes, every note is inserted
        // again into one LeafBucket at this level's limit.
        if (countNotes(obj, inserter) < 256) {
            NoteRewriter packed = new LeafBucket(limit);
            Iterator<Note> noteIterator = iterateNotes(obj, inserter);
            while(noteIterator.hasNext()) {
                Note note = noteIterator.next();
                packed = packed.rewrite(note);
            }
            // Non-note entries are carried over so they survive the compaction.
            packed.entry = entry;
            return packed;
        }
        return this;
    }

    @Override
    public ObjectId getHeadId() {
        // The unsupported inserter only hashes; writeTree(false, null) never asks it to store
        // anything, and an IOException is rethrown unchecked.
        try (ObjectInserter.UnsupportedObjectInserter inserter = new ObjectInserter.UnsupportedObjectInserter()) {
            return inserter.computeIdFrom(writeTree(false, null));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Note getNote(ObjectFilter obj, ObjectDatabase reader) throws IOException {
        // An empty slot means no note has this byte, so null is returned without loading anything.
        NoteMapBase map = table[prefixByteAt(obj)];
        return map != null ? map.getNote(obj, reader) : null;
    }

    @Override
    public NoteRewriter rewrite(Note note) {
        int slotIdx = prefixByteAt(note);
        NoteRewriter slot = (NoteRewriter) tableOf(this)[slotIdx];
        if (slot == null) {
            // An empty slot gets a new LeafBucket, two hex digits deeper, that holds just this
            // note.
            LeafBucket bucket = new LeafBucket(limit + 2);
            tableOf(this)[slotIdx] = bucket.rewrite(note);
            entryCount++;
        } else {
            NoteRewriter newSlot = slot.rewrite(note);
            // The slot is replaced only when the child returns a different node; this table itself
            // is always returned.
            if (newSlot != slot)
                tableOf(this)[slotIdx] = newSlot;
        }
        return this;
    }

    @Override
    public Iterator<Note> iterateNotes(final ObjectFilter key,
                                       final ObjectDatabase reader) throws IOException {
        final MutableObjectId mutableKey = new MutableObjectId();
        mutableKey.copyFrom(key);

        return new Iterator<Note>() {
            private int idx;
            private Iterator<Note> cur;

            @Override
            public Note next() {
                if (!hasNext()) throw new NoSuchElementException();
                return cur.next();
            }

            @Override
            public boolean hasNext() {
                // Test for having a live iterator first.
                if (cur != null && cur.hasNext()) return true;

                // Scans forward from idx for the next filled slot whose child yields a note; empty
                // children are skipped.
                while (idx < tableOf(FanOutTable.this).length) {
                    int byteIdx = idx;
                    NoteMapBase e = tableOf(FanOutTable.this)[byteIdx];
                    if (e != null) {
                        try {
                            // The shared key gets this slot's byte so the child builds note ids
                            // under the right path.
                            mutableKey.setHashByte(limit >> 1, byteIdx);
                            cur = e.iterateNotes(mutableKey, reader);
                        } catch (IOException e1) {
                            throw new RuntimeException(e1);
                        }
                        if (cur.hasNext()) {
                            // idx moves past this slot now, so once cur runs out the scan resumes
                            // at the following slot.
                            idx++;
                            return true;
                        }
                    }
                    idx++;
                }
                return false;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public NoteRewriter mergeNotes(ObjectFilter obj, ObjectFilter newNote, ObjectDatabase reader)
            throws IOException {
        final int slotIdx = prefixByteAt(obj);
        NoteMapBase m = table[slotIdx];
        if (m == null) {
            // Removing a note from an empty slot changes nothing.
            if (newNote == null)
                return this;
            LeafBucket bucket = new LeafBucket(limit + 2);
            table[slotIdx] = bucket.mergeNotes(obj, newNote, reader);
            entryCount++;
            return this;
        }

        NoteRewriter merged = m.mergeNotes(obj, newNote, reader);
        // A null result means the child became empty, so its slot is cleared.
        if (merged == null) {
            table[slotIdx] = null;
            // With no slots left the table returns null so its parent can drop it; otherwise it
            // may shrink into a single bucket.
            if (--entryCount == 0)
                return null;
            return compact(obj, reader);
        }

        if (merged != m)
            table[slotIdx] = merged;
        return this;
    }

    /**
     * Stands for a subtree known only by its tree id. Reads and merges parse the tree, store the
     * parsed node in the outer table and forward the call; id queries return the stored id without
     * loading.
     */
    public class LazyNode extends NoteMapBase {

        private final ObjectId treeId;

        public LazyNode(ObjectId newtreeId) {
            treeId = newtreeId;
        }

        public static NoteRewriter resolveNode(LazyNode lazyNote, ObjectFilter obj, ObjectDatabase reader)
                throws IOException {
            return lazyNote.resolve(obj, reader);
        }

        /**
         * Load the bucket into memory so its branches are available.
         *
         * @param obj     path to the subtree.
         * @param odb     reader for existing objects.
         * @return resolved note tree for the given path.
         * @throws java.io.IOException the tree cannot be loaded.
         */
        private NoteRewriter resolve(ObjectFilter obj, ObjectDatabase odb)
                throws IOException {
            // The tree is parsed with the key cut to limit + 2 hex digits, the depth of this
            // table's children.
            NoteRewriter map = NoteMapReader.parse(
                    obj.abbreviate(limit + 2),
                    treeId,
                    odb);
            // Later calls through the table then reach the parsed node, but each call made
            // directly on this LazyNode parses the tree again.
            tableOf(FanOutTable.this)[slotIndexOf(FanOutTable.this, obj)] = map;
            return map;
        }

        @Override
        public int countNotes(ObjectFilter obj, ObjectDatabase reader) throws IOException {
            return resolve(obj, reader).countNotes(obj, reader);
        }

        @Override
        public ObjectId resolveObjectId(ObjectInserter inserter) {
            return treeId;
        }

        @Override
        public ObjectId getHeadId() {
            return treeId;
        }

        @Override
        public Note getNote(ObjectFilter obj, ObjectDatabase reader) throws IOException {
            return resolve(obj, reader).getNote(obj, reader);
        }

        @Override
        public Iterator<Note> iterateNotes(ObjectFilter obj, ObjectDatabase reader)
                throws IOException {
            return resolve(obj, reader).iterateNotes(obj, reader);
        }

        @Override
        public NoteRewriter mergeNotes(ObjectFilter obj, ObjectFilter newNote, ObjectDatabase reader)
                throws IOException {
            return resolve(obj, reader).mergeNotes(obj, newNote, reader);
        }
    }
}

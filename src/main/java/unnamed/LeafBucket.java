/*
 * Holds the notes under one fan-out prefix as an ascending array and turns them into one Git tree.
 * getNote and mergeNotes binary-search notes[0..size), while rewrite and addNote append at the
 * end. Once LEAF_LIMIT entries are reached and the id still has hex digits to spare, inserts move
 * everything into a FanOutTable through split and continue there. buildTree merges the inherited
 * non-note entries into the note entries, and that tree backs both resolveObjectId and getHeadId.
 */
package unnamed;

import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.TreeFormatter;
import java.io.IOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.notes.Note;

public class LeafBucket extends NoteRewriter {
    public static final int LEAF_LIMIT = 256;

    // Must be in sorted order, ascending.
    private Note[] notes;
    private int size;

    public LeafBucket(int p) {
        super(p);
        notes = new Note[4];
    }

    // Binary search; returns -(insertionPoint + 1) when the id is absent.
    private int findIndex(AnyObjectId objectId) {
        // Example: with ids A, C, E and a search for D, mid 1 moves low to 2, mid 2 moves high to
        // 2, and the result is -3, which mergeNotes decodes back into insertion point 2.
        int high = size;
        int low = 0;
        while (low < high) {
            final int mid = (low + high) >>> 1;
            final int cmp = objectId.compareTo(notes[mid]);
            if (cmp < 0) {
                high = mid;
            } else if (cmp == 0) {
                return mid;
            } else {
                low = mid + 1;
            }
        }
        return -(low + 1);
    }

    private boolean needsSplit() {
        // Splits only when full and the prefix plus two more hex digits stays under the 40-digit
        // id, so under a 38-digit prefix the leaf never splits and keeps growing.
        return LEAF_LIMIT <= size && prefixLength + 2 < 40;
    }

    private void growIfFull() {
        if (notes.length == size) {
            Note[] n = new Note[notes.length * 2];
            System.arraycopy(notes, 0, n, 0, size);
            notes = n;
        }
    }

    private TreeFormatter buildTree() {
        final byte[] path = new byte[40];
        // Each entry name is the hex id minus the digits already consumed by the prefix, e.g. 38
        // digits under a 2-digit prefix.
        final int oidlen = 40 - prefixLength;

        final TreeFormatter tree = new TreeFormatter(treeSize(oidlen));
        NonNoteEntry e = entry;
        for (int i = 0; i < size; i++) {
            final Note m = notes[i];
            m.copyTo(path, 0);
            // Non-note entries whose path sorts before this note's path are written first, so the
            // tree keeps path order while both sorted sequences are merged.
            for (; e != null && 0 > e.pathCompare(path, prefixLength, oidlen,
                    FileMode.REGULAR_FILE); e = e.next)
                e.format(tree);
            tree.append(path, prefixLength, oidlen, FileMode.REGULAR_FILE,
                    m.getData());
        }
        for (; e != null; e = e.next)
            e.format(tree);
        return tree;
    }

    private int treeSize(int oidlen) {
        int members = size * TreeFormatter.entrySize(FileMode.REGULAR_FILE,
                oidlen);
        for (NonNoteEntry e = entry; e != null; e = e.next)
            members += e.treeEntrySize();
        return members;
    }

    public static int sizeOf(LeafBucket b) {
        return b.size;
    }

    public static Note[] getNotes(LeafBucket b) {
        return b.notes;
    }

    @Override
    public int countNotes(AnyObjectId annotated, WalkOptions options)
            throws IOException {
        return size;
    }

    public Note getNoteAt(int index) {
        return notes[index];
    }

    @Override
    public ObjectId resolveObjectId(ObjectInserter inserter) throws IOException {
        // Writes the tree through the inserter; getHeadId hashes the same tree with a Formatter
        // without storing it.
        return inserter.insert(buildTree());
    }

    public void addNote(final AnyObjectId noteBlobId,
                        final AnyObjectId noteDataId) {
        growIfFull();
        notes[size++] = new Note(noteBlobId, noteDataId.copy());
    }

    public int getSize() {
        return size;
    }

    public FanOutTable split() {
        // The new table keeps this leaf's prefix length, receives each note through its own
        // rewrite, and takes over the non-note entry chain.
        final FanOutTable t = new FanOutTable(prefixLength);
        for (int i = 0; i < size; i++) {
            t.rewrite(notes[i]);
        }
        t.entry = entry;
        return t;
    }

    @Override
    public ObjectId getHeadId() {
        try (ObjectInserter.Formatter dummy = new ObjectInserter.Formatter()) {
            return dummy.idFor(buildTree());
        }
    }

    @Override
    public Note getNote(AnyObjectId id, WalkOptions options) {
        int idx = findIndex(id);
        return 0 <= idx ? notes[idx] : null;
    }

    @Override
    public NoteRewriter rewrite(Note note) {
        if (needsSplit()) {
            return split().rewrite(note);
        }
        // Appends without searching, so sorted order holds only when notes arrive in ascending id
        // order.
        growIfFull();
        notes[size++] = note;
        return this;
    }

    @Override
    public Iterator<Note> iterateNotes(
            @SuppressWarnings("unused") AnyObjectId prefix,
            @SuppressWarnings("unused") WalkOptions opt) {
        return new Iterator<Note>() {
            private int index;

            @Override
            public Note next() {
                if (hasNext())
                    return getNotes(LeafBucket.this)[index++];
                throw new NoSuchElementException();
            }

            @Override
            public boolean hasNext() {
                return index < sizeOf(LeafBucket.this);
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public NoteRewriter mergeNotes(AnyObjectId noteOnId, AnyObjectId noteId,
                                   WalkOptions opt) throws IOException {
        // An existing id with non-null data is updated in place, an existing id with null data is
        // removed, and a new id with data is inserted; a new id with null data changes nothing.
        int idx = findIndex(noteOnId);
        if (0 <= idx) {
            if (noteId != null) {
                notes[idx].setData(noteId.copy());
            } else {
                System.arraycopy(notes, idx + 1, notes, idx, size - idx - 1);
                // Returns null once the last note is removed, so the caller can drop the empty
                // bucket.
                return 0 < --size ? this : null;
            }
        } else if (noteId != null) {
            if (needsSplit()) {
                return split().mergeNotes(noteOnId, noteId, opt);
            }
            growIfFull();
            // Decodes the insertion point, e.g. -3 becomes 2, then shifts the tail right by one to
            // open that slot.
            idx = -(idx + 1);
            if (idx < size) {
                System.arraycopy(notes, idx, notes, (idx + 1), size - idx);
            }
            notes[idx] = new Note(noteOnId, noteId.copy());
            size++;
        }
        return this;
    }
}

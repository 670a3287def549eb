package unnamed;

import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.FileMode;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.TreeFormatter;

/** A tree entry of a notes tree that is not a note: kept as it is, in a chain ordered by path. */
public class NonNoteEntry extends ObjectId {
    /** Name of the entry in the tree, in raw format. */
    private final byte[] name;

    /** Mode of the entry as parsed from the tree. */
    private final FileMode mode;

    /** The next non-note entry in the same tree. */
    public NonNoteEntry next;

    public NonNoteEntry(byte[] name, FileMode mode, AnyObjectId id) {
        super(id);
        this.name = name;
        this.mode = mode;
    }

    /** Appends this entry to a tree that is being written. */
    public void format(TreeFormatter fmt) {
        fmt.append(name, mode, this);
    }

    /** The bytes this entry takes in a tree. */
    public int treeEntrySize() {
        return TreeFormatter.entrySize(mode, name.length);
    }

    /**
     * Compares this entry's path with {@code bBuf[bPos, bEnd)} of mode {@code bMode} in git's tree
     * order, where a tree sorts as if its name ended with '/'.
     */
    public int pathCompare(byte[] bBuf, int bPos, int bEnd, FileMode bMode) {
        int aPos = 0;
        int aEnd = name.length;
        while (aPos < aEnd && bPos < bEnd) {
            int cmp = (name[aPos++] & 0xff) - (bBuf[bPos++] & 0xff);
            if (cmp != 0) {
                return cmp;
            }
        }
        if (aPos < aEnd) {
            return (name[aPos] & 0xff) - lastPathChar(bMode);
        }
        if (bPos < bEnd) {
            return lastPathChar(mode) - (bBuf[bPos] & 0xff);
        }
        return lastPathChar(mode) - lastPathChar(bMode);
    }

    private static int lastPathChar(FileMode mode) {
        return FileMode.TREE.equals(mode.getBits()) ? '/' : '\0';
    }
}

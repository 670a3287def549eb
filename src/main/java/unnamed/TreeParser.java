/*
 * Walks the raw bytes of a tree, where each entry is an octal mode, a space, a NUL-terminated name
 * and a 20-byte binary object id. Three offsets track the position: currPtr is the current entry,
 * nextPtr is the following one, and prevPtr is the one before or -1. parseEntry decodes the entry
 * at currPtr and sets nextPtr; reset, the forward and backward skips and nextEntry move the
 * offsets and then call it unless at the end. Subtrees open as child parsers that link back to
 * their parent, and attributes are loaded lazily and cached.
 */
package unnamed;

import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.treewalk.AbstractTreeIterator;
import org.eclipse.jgit.attributes.AttributesNode;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.lib.ObjectId;

public class TreeParser extends AbstractTreeIterator {
    private static final byte[] EMPTY_BUF = new byte[0];
    private static final byte[] GITATTRIBUTES_PATH = ny1.〇Ooozycz(".gitattributes");
    private byte[] buffer;
    private int prevPtr;
    private int currPtr;
    private int nextPtr;

    public TreeParser() {
        reset(EMPTY_BUF);
    }

    /**
     * A second parser scans the same buffer so that this parser's position is left alone. When
     * ap.〇〇zycz matches the path, that entry's object is read; otherwise an empty node is
     * returned.
     */
    private AttributesNode loadAttributes(dz1 db) throws IOException {
        TreeParser ap = new TreeParser();
        ap.reset(buffer);
        if (ap.〇〇zycz(GITATTRIBUTES_PATH))
            return readTree(db, ap.oo0〇OO〇O8zycz());
        return emptyList();
    }


    private static AttributesNode emptyList() {
        return new AttributesNode(Collections.emptyList());
    }

    // Parses the octal mode and the name of the entry at currPtr and locates its object id.
    private void parseEntry() {
        byte c;
        int ptr;
        ptr = currPtr;
        c = buffer[ptr++];
        // The mode's octal digits before the space are folded in base 8, so "755" gives 7, then
        // 61, then 493.
        〇Ozycz = c - '0';
        while ((c = buffer[ptr++]) != ' ')
            〇Ozycz = (〇Ozycz << 3) + (c - '0');
        // Name bytes are written after the first 〇〇zycz bytes of 〇o〇0O〇0Ozycz, which grows through
        // o〇0〇8o〇zycz when full, and 〇00oOOozycz records the total length.
        int pLen = 〇〇zycz;
        while ((c = buffer[ptr++]) != 0) {
            if (pLen >= 〇o〇0O〇0Ozycz.length)
                o〇0〇8o〇zycz(pLen);
            〇o〇0O〇0Ozycz[pLen++] = c;
        }
        〇00oOOozycz = pLen;
        nextPtr = ptr + 20;
    }

    public void reset(final byte[] treeData) {
        // Cached attributes belong to the old buffer and are dropped. An empty buffer is already
        // at its end, so nextPtr is set to 0 instead of parsing.
        〇oOzycz = null;
        buffer = treeData;
        prevPtr = -1;
        currPtr = 0;
        if (〇Ozycz())
            nextPtr = 0;
        else
            parseEntry();
    }

    public void resetTree(dz1 db, AnyObjectId id)
            throws IncorrectObjectTypeException, IOException {
        reset(db.〇8〇〇00zycz(id, 2).〇oOzycz());
    }

    @Override
    public byte[] O〇0O8Oozycz() {
        return buffer;
    }

    /**
     * When this parser has no entry after the current one, control climbs to the parent and
     * advances there. At the root with nothing left, currPtr moves to the end so that 〇Ozycz
     * reports true, which means the returned parser may be an ancestor.
     */
    public TreeParser nextEntry() {
        TreeParser p = this;
        while (p.nextPtr == p.buffer.length) {
            TreeParser Parent = (TreeParser) p.〇O8zycz;
            if (Parent == null) {
                p.currPtr = p.nextPtr;
                return p;
            }
            p = Parent;
        }
        p.prevPtr = p.currPtr;
        p.currPtr = p.nextPtr;
        p.parseEntry();
        return p;
    }

    @Override
    public TreeParser 〇o0〇o0zycz(dz1 db) throws IncorrectObjectTypeException, IOException {
        return 〇oOzycz(db, new uy1());
    }

    @Deprecated
    public TreeParser getParent() {
        return (TreeParser) 〇O8zycz;
    }

    @Override
    public boolean 〇00oOOozycz() {
        return currPtr == 0;
    }

    /**
     * Advances n entries. For n of 1 it reuses nextPtr; for larger n it skips n - 1 further
     * entries, each up to its NUL plus 20 bytes, and leaves prevPtr at the last one skipped. With
     * n 3, two entries are skipped; if the buffer ends first, or n is 0 or less, the remaining
     * count is thrown.
     */
    @Override
    public void 〇80ozycz(int n) {
        byte c;

        if (n == 1) {
            prevPtr = currPtr;
            currPtr = nextPtr;
            if (!〇Ozycz()) {
                parseEntry();
            }
            return;
        }

        final int maxBufferLength = buffer.length;
        int ptr = nextPtr;

        while (--n > 0 && ptr != maxBufferLength) {
            prevPtr = ptr;

            do {
                c = buffer[ptr++];
            } while (c != 0);
            ptr += 20;
        }
        if (n != 0) {
            throw new ArrayIndexOutOfBoundsException(n);
        }

        currPtr = ptr;
        if (!〇Ozycz()) {
            parseEntry();
        }
    }

    /**
     * The node is loaded once and cached until reset, and null is returned when its 〇Ooozycz list
     * is empty.
     */
    public AttributesNode getAttributes(dz1 db) throws IOException {
        if (〇oOzycz == null)
            〇oOzycz = loadAttributes(db);
        return !〇oOzycz.〇Ooozycz().isEmpty() ? 〇oOzycz : null;
    }

    @Override
    public TreeParser 〇oOzycz(dz1 db, uy1 id)
            throws IncorrectObjectTypeException, IOException {
        // The id is taken from the current entry's bytes at 〇O〇zycz. An entry whose mode fails the
        // qy1.〇Ozycz check throws IncorrectObjectTypeException.
        id.〇o0〇o0zycz(O〇0O8Oozycz(), 〇O〇zycz());
        if (!qy1.〇Ozycz.〇o0〇o0zycz(〇Ozycz)) {
            ObjectId oid = id.toObjectId();
            throw new IncorrectObjectTypeException(oid, "tree");
        }
        return enterSubtreeAt(db, id);
    }

    public final TreeParser enterSubtreeAt(dz1 db, AnyObjectId id)
            throws IOException {
        // The child keeps this parser as its parent, which nextEntry and resolve use to climb back
        // up.
        TreeParser subtree = new TreeParser(this);
        subtree.resetTree(db, id);
        return subtree;
    }

    @Override
    public void 〇OO〇〇〇0zycz() {
        if (!〇00oOOozycz()) {
            reset(buffer);
        }
    }

    /**
     * Moves back n entries. For n 1 with a known prevPtr the move is immediate, and prevPtr
     * becomes -1 because the entry before it is unknown. Otherwise the buffer is rescanned,
     * keeping the last n + 1 entry starts: for n 2 and starts s0..s3 with s3 current, ptrs ends as
     * s0, s1, s2. Fewer than n earlier entries leave ptrs[1] at -1, and the call throws.
     */
    @Override
    public void 〇Ooozycz(int n){
        if (n == 1) {
            final int p = prevPtr;
            if (p >= 0) {
                currPtr = prevPtr;
                prevPtr = -1;

                if (!〇Ozycz()) {
                    parseEntry();
                }
                return;
            }
        }

        if (n <= 0) {
            throw new ArrayIndexOutOfBoundsException(n);
        }

        final int[] ptrs = new int[n + 1];
        Arrays.fill(ptrs, -1);

        for (int ptr = 0; ptr != currPtr; ) {
            System.arraycopy(ptrs, 1, ptrs, 0, n);
            ptrs[n] = ptr;

            // Skip the entry's mode and name up to the NUL terminator.
            while (buffer[ptr] != 0) {
                ptr++;
            }

            // Skip the NUL and the binary object id.
            ptr += 21;
        }

        if (ptrs[1] == -1) {
            throw new ArrayIndexOutOfBoundsException(n);
        }

        prevPtr = ptrs[0];
        currPtr = ptrs[1];
        parseEntry();
    }

    @Override
    public boolean 〇Ozycz() {
        return currPtr == buffer.length;
    }

    /**
     * Gives the offset of the current entry's binary id, which ends where the next entry starts.
     */
    @Override
    public int 〇O〇zycz() {
        return nextPtr - 20;
    }

    /**
     * Climbs to the root parser, reloads it with the tree for id and returns that root.
     */
    public TreeParser resolve(dz1 db, AnyObjectId id) throws IncorrectObjectTypeException, IOException {
        TreeParser p = this;
        while (p.〇O8zycz != null)
            p = (TreeParser) p.〇O8zycz;
        p.resetTree(db, id);
        return p;
    }


    @Override
    public boolean OoO08ozycz() {
        return true;
    }

    public TreeParser(byte[] indexed, dz1 db, AnyObjectId id)throws IncorrectObjectTypeException, IOException {
        super(indexed);
        resetTree(db, id);
    }

    private TreeParser(TreeParser parent) {
        super(parent);
    }

    /**
     * Any failure while reading, checked or not, is rethrown unchanged after the stream closes. A
     * node with an empty 〇Ooozycz list is replaced by a new empty one.
     */
    private static AttributesNode readTree(dz1 db, AnyObjectId id)throws IOException {
        AttributesNode attrs = new AttributesNode();
        try (InputStream in = db.〇8〇〇00zycz(id, 3).〇00oOOozycz()) {
            attrs.〇O8zycz(in);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
        return attrs.〇Ooozycz().isEmpty() ? emptyList() : attrs;
    }

    // Rethrows the given throwable unchanged, whether checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

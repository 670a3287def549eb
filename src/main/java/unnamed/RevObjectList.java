package unnamed;

import java.text.MessageFormat;
import java.util.AbstractList;

import org.eclipse.jgit.revwalk.RevObject;

public class RevObjectList<E extends RevObject> extends AbstractList<E> {
    public static final int BITS_PER_LEVEL = 8;

    public static final int LEVEL_SIZE = 1 << BITS_PER_LEVEL;

    public Node root;

    public int count;

    public RevObjectList() {
        this.root = new Node(0);
        this.count = 0;
    }

    @Override
    public E get(final int index) {
        Node n = root;

        int i = index >> n.shift;
        if (1024 <= i) {
            return null;
        }

        int p = index;
        while (n != null) {
            int s = n.shift;
            if (s <= 0) {
                break;
            }
            int b = p >> s;
            p -= b << s;
            n = (Node) n.slots[b];
        }
        return n != null ? (E) n.slots[p] : null;
    }

    @Override
    public void clear() {
        root = new Node(0);
        count = 0;
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public void add(final int index, final E value) {
        if (index != count) {
            throw new UnsupportedOperationException(
                    MessageFormat.format(ConfigHolder3.getInstance().unsupportedOperationNotAddAtEnd, Integer.valueOf(index)));
        }
        set(index, value);
        count++;
    }

    @Override
    public E set(int index, final E value) {
        Node n = root;
        while (LEVEL_SIZE <= (index >> n.shift)) {
            final Node o = new Node(n.shift + BITS_PER_LEVEL);
            o.slots[0] = n;
            root = o;
            n = o;
        }

        int s;
        while ((s = n.shift) > 0) {
            final int i = index >> s;
            index -= i << s;
            if (n.slots[i] == null) {
                n.slots[i] = new Node(s - BITS_PER_LEVEL);
            }
            n = (Node) n.slots[i];
        }

        final E old = (E) n.slots[index];
        n.slots[index] = value;
        return old;
    }

    public static class Node {
        /**
         * Slots within this node.
         *
         * The logical type of this array varies by the shift of this node:
         *
         * <ul>
         * <li>shift==0: the leaf type requested by the application (may be null)</li>
         * <li>shift>0: Node[] (may be null)</li>
         * </ul>
         */
        public final Object[] slots;

        /**
         * Offset to access {@link #slots} at this level of the tree.
         *
         * A shift of 0 indicates the bottom, with {@link #slots} being leaf elements.
         */
        public final int shift;

        public Node(final int shift) {
            this.slots = new Object[LEVEL_SIZE];
            this.shift = shift;
        }
    }
}

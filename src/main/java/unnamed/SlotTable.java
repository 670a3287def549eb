package unnamed;

import com.googlecode.javaewah.datastructure.BitSet;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Provides bitmap operations on the slot tables.
 */
public abstract class SlotTable {
    
    /**
     * The items, marked and present arrays are parallel by slot index. Size counts present slots
     * and pendingCount counts marked slots.
     */
    public LayoutCursor[] items = new LayoutCursor[0];
    public int pendingCount = 0;
    public int size = 0;
    public boolean[] marked = new boolean[0];
    public final BitSet present = new BitSet(0);

    /**
     * Size drops only if the slot was present, so clearing twice changes nothing.
     */
    public void clearSlot(int index) {
        if (present.get(index)) {
            present.set(index, false);
            size--;
        }
    }

    /**
     * Resizes all three parallel arrays together. Growing pads with null and false, and size and
     * pendingCount are left as they are.
     */
    public final void truncate(int count) {
        items = Arrays.copyOf(items, count);
        present.resize(count);
        marked = Arrays.copyOf(marked, count);
    }

    public abstract void visitSlots(BitmapWriter visitor, int limit, int offset);

    /**
     * For all of the populated cells in the table, collect the items stored in them at the time of
     * call.
     */
    public final void collectItems(List<LayoutCursor> destinationList) {
        BitSet bitset = present;
        // The i++ steps past the current slot before searching again. The loop ends when
        // nextSetBit returns -1.
        for (int i = present.nextSetBit(0); i >= 0; i++, i = bitset.nextSetBit(i)) {
            destinationList.add(items[i]);
            bitset = present;
        }
    }

    /**
     * Marks the slot as present, and potentially untracks the pending removal counter.
     */
    public void occupySlot(int index) {
        // Only a newly present slot changes counters. Occupying a marked slot also cancels its
        // pending mark.
        if (!present.get(index)) {
            present.set(index);
            size++;

            if (marked[index]) {
                marked[index] = false;
                pendingCount--;
            }
        }
    }

    /**
     * Iterates over the items in the occupied slots.
     */
    public final Iterable<LayoutCursor> iterateItems() {
        return new Iterable<LayoutCursor>() {
            
            @Override
            public Iterator<LayoutCursor> iterator() {
                
                return new Iterator<LayoutCursor>() {
                    
                    // Holds the next occupied index, or -1 at the end. It reads the live bitset,
                    // so changes made during iteration show up.
                    public int nextIndex = present.nextSetBit(0);
                    
                    @Override
                    public LayoutCursor next() {
                        final LayoutCursor cur = items[nextIndex];
                        nextIndex = present.nextSetBit(nextIndex + 1);
                        return cur;
                    }
                    
                    @Override
                    public boolean hasNext() {
                        return nextIndex >= 0;
                    }
                    
                    @Override
                    public void remove() {
                        throw new RuntimeException("N/A");
                    }
                };
            }
        };
    }

    public final int countOccupied() {
        return present.cardinality();
    }

    /**
     * Marks this slot as pending removal and clears it, unless it is already marked.
     */
    public final void markSlot(int index) {
        // A second mark is a no-op, so pendingCount counts each slot at most once.
        if (!marked[index]) {
            clearSlot(index);
            marked[index] = true;
            pendingCount++;
        }
    }

    /**
     * Unmarks this slot if it is pending removal, otherwise clears it.
     */
    public final void unmarkSlot(int index) {
        // A marked slot is only unmarked and keeps its presence state. An unmarked slot is cleared
        // instead.
        if (marked[index]) {
            marked[index] = false;
            pendingCount--;
        } else {
            clearSlot(index);
        }
    }

}

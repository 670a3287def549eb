/*
 * Hash map from primitive long keys to values, with separate chaining in a power-of-two table that
 * starts at 64 buckets and doubles when the entry count reaches three quarters of capacity.
 */
package unnamed;

public class LongHashMap<V> {
    private int size;
    private Entry<V>[] table;
    private int threshold;
    private static final float LOAD_FACTOR = 0.75f;

    private void insertIntoBucket(Entry<V> newEntry) {
        int idx = indexFor(newEntry.key);
        newEntry.next = table[idx];
        table[idx] = newEntry;
    }

    private static final <V> Entry<V>[] createTable(int capacity) {
        return (Entry<V>[]) new Entry[capacity];
    }

    private void resize() {
        Entry<V>[] oldTable = table;
        int oldCapacity = oldTable.length;
        table = createTable(oldCapacity << 1);
        threshold = (int) (table.length * LOAD_FACTOR);
        
        // Entries are moved, not copied, and each is pushed onto the head of its new bucket, so
        // chain order may reverse.
        for (int i = 0; i < oldCapacity; i++) {
            Entry<V> entry = oldTable[i];
            while (entry != null) {
                Entry<V> next = entry.next;
                insertIntoBucket(entry);
                entry = next;
            }
        }
    }

    private final int indexFor(long key) {
        // The cast applies before the shift, so only the low 32 bits count and the lowest bit is
        // dropped: keys 4 and 5 both give 2, and 2 & 63 puts them in bucket 2.
        int hash = (int) key >>> 1;
        hash ^= (hash >>> 20) ^ (hash >>> 12);
        return hash & (table.length - 1);
    }

    public LongHashMap() {
        int initialCapacity = 64;
        table = createTable(initialCapacity);
        threshold = (int) (table.length * LOAD_FACTOR);
    }

    public boolean containsKey(long key) {
        // A key mapped to null reads as absent, here and in get.
        return get(key) != null;
    }

    public V get(long key) {
        Entry<V> entry = table[indexFor(key)];
        while (entry != null) {
            if (entry.key == key) {
                return entry.value;
            }
            entry = entry.next;
        }
        return null;
    }

    public V put(long key, V value) {
        Entry<V> entry = table[indexFor(key)];
        while (entry != null) {
            if (entry.key == key) {
                V oldValue = entry.value;
                entry.value = value;
                return oldValue;
            }
            entry = entry.next;
        }
        
        size++;
        // The count is raised and the table resized before the new entry is inserted, so the entry
        // lands in the new table; with 64 buckets the 48th distinct key doubles it to 128,
        // threshold 96.
        if (size == threshold) {
            resize();
        }
        
        Entry<V> newEntry = new Entry<>(key, value);
        insertIntoBucket(newEntry);
        return null;
    }

    public V remove(long key) {
        Entry<V> current = table[indexFor(key)];
        Entry<V> prev = null;
        
        while (current != null) {
            Entry<V> next = current.next;
            if (current.key == key) {
                if (prev == null) {
                    table[indexFor(key)] = current.next;
                } else {
                    prev.next = current.next;
                }
                // Removal never shrinks the table.
                size--;
                return current.value;
            }
            prev = current;
            current = next;
        }
        return null;
    }

    public static class Entry<V> {
        public final long key;
        public V value;
        public Entry<V> next;

        public Entry(long key, V value) {
            this.key = key;
            this.value = value;
        }
    }
}

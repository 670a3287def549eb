/*
 * Sorted map that keeps its smallest keys, up to maxArraySize of them, in an ArrayList searched by
 * binary search, and all larger keys in a TreeMap overflow. put and removeEntry move entries
 * across that boundary so each array key stays below each overflow key, and the overflow is
 * non-empty only while the array is full. Both stores start as shared empty collections and are
 * swapped for real ones on the first write. makeImmutable makes later writes throw, and iteration
 * yields array entries then overflow entries, which is ascending key order.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class SmallSortedMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    private final int maxArraySize;
    private List<SmallSortedMap<K, V>.Entry> entryList;
    private volatile SmallSortedMap<K, V>.EntrySet entrySetCache;
    private Map<K, V> overflowMap;
    /**
     * Once true, the write methods, including Entry.setValue, throw UnsupportedOperationException
     * through checkMutable.
     */
    private boolean immutable;

    private SmallSortedMap(int arraySize) {
        this.maxArraySize = arraySize;
        this.entryList = Collections.emptyList();
        this.overflowMap = Collections.emptyMap();
    }

    /**
     * Field-set variant whose makeImmutable first wraps each repeated field's List value, in both
     * the array and the overflow part, in an unmodifiable list.
     */
    public static <FieldDescriptorType extends FieldCollection.FieldDescriptor<FieldDescriptorType>> SmallSortedMap<FieldDescriptorType, Object> newFieldSet(int arraySize) {
        return new SmallSortedMap<FieldDescriptorType, Object>(arraySize) {
            @Override
            public void makeImmutable() {
                if (!this.isImmutable()) {
                    for (int i = 0; i < this.getEntryCount(); i++) {
                        Map.Entry<FieldDescriptorType, Object> entry = this.getEntry(i);
                        if (entry.getKey().isRepeated()) {
                            entry.setValue(Collections.unmodifiableList((List<?>) entry.getValue()));
                        }
                    }

                    for (Map.Entry<FieldDescriptorType, Object> entry : this.getEntryIterable()) {
                        if (entry.getKey().isRepeated()) {
                            entry.setValue(Collections.unmodifiableList((List<?>) entry.getValue()));
                        }
                    }
                }

                // Runs after the wrapping, since setValue fails once the map is immutable.
                super.makeImmutable();
            }
        };
    }

    public void makeImmutable() {
        if (!this.immutable) {
            // Only the overflow map is wrapped; the array list stays as it is and is guarded by
            // checkMutable instead.
            this.overflowMap = this.overflowMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.overflowMap);
            this.immutable = true;
        }
    }

    public boolean isImmutable() {
        return this.immutable;
    }

    public int getEntryCount() {
        return this.entryList.size();
    }

    public Map.Entry<K, V> getEntry(int index) {
        return this.entryList.get(index);
    }

    /**
     * Yields only the overflow entries; array entries are reached through getEntryCount and
     * getEntry.
     */
    public Iterable<Map.Entry<K, V>> getEntryIterable() {
        return (Iterable<Map.Entry<K, V>>) (this.overflowMap.isEmpty() ? EmptyIterable.emptyIterable() : this.overflowMap.entrySet());
    }

    private void checkMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Binary search over the sorted array entries. Returns the index of the key,
     * or -(insertionPoint + 1) when it is absent.
     */
    private int findIndex(K key) {
        int lo = 0;
        int hi = this.entryList.size() - 1;
        int cmp;
        int mid;
        // Checks the last array key first, so a key greater than or equal to the largest array key
        // is settled by one comparison. With keys [1,3,5], key 7 returns -4, meaning insertion
        // point 3.
        if (hi >= 0) {
            cmp = key.compareTo(this.entryList.get(hi).getKey());
            if (cmp > 0) {
                return -(hi + 2);
            }

            if (cmp == 0) {
                return hi;
            }
        }

        while (lo <= hi) {
            // Precedence makes this (lo + hi) >> 1. With keys [1,3,5] and key 4: mid 1 moves lo to
            // 2, mid 2 moves hi to 1, and the loop ends returning -3, insertion point 2.
            mid = lo + hi >> 1;
            cmp = key.compareTo(this.entryList.get(mid).getKey());
            if (cmp < 0) {
                hi = mid - 1;
            } else {
                if (cmp <= 0) {
                    return mid;
                }
                lo = mid + 1;
            }
        }

        // An empty list skips both checks and returns -1, insertion point 0.
        return -(lo + 1);
    }

    public V put(K key, V value) {
        this.checkMutable();
        int index = this.findIndex(key);
        if (index >= 0) {
            // An existing array key keeps its slot; only the value changes and the old one is
            // returned.
            return this.entryList.get(index).setValue(value);
        } else {
            this.prepareEntryList();
            index = -(index + 1);
            // A key already in the overflow also lands here, because a full array gives it
            // insertion point maxArraySize, so the TreeMap put replaces its value. With
            // maxArraySize 2 and keys [1,3], putting 5 goes straight to the overflow.
            if (index >= this.maxArraySize) {
                return this.getSortedOverflowMap().put(key, value);
            } else {
                // A full array gives up its largest entry to the overflow before the insert,
                // keeping array keys below overflow keys; putting 2 into [1,3] leaves [1,2] and
                // moves 3 out.
                if (this.entryList.size() == this.maxArraySize) {
                    Entry removed = this.entryList.remove(this.maxArraySize - 1);
                    this.getSortedOverflowMap().put(removed.getKey(), removed.getValue());
                }

                this.entryList.add(index, new Entry(key, value));
                return null;
            }
        }
    }

    private SortedMap<K, V> getSortedOverflowMap() {
        this.checkMutable();
        // Replaces the shared empty map with a TreeMap on first use; an existing TreeMap, even if
        // emptied, is kept. The cast below holds because a mutable map's non-empty overflow can
        // only be that TreeMap.
        if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
            this.overflowMap = new TreeMap<>();
        }

        return (SortedMap<K, V>) this.overflowMap;
    }

    private void prepareEntryList() {
        this.checkMutable();
        if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
            this.entryList = new ArrayList<>(this.maxArraySize);
        }

    }

    public void clear() {
        this.checkMutable();
        // Clears in place, so the ArrayList and TreeMap already allocated are reused by later
        // puts.
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }

        if (!this.overflowMap.isEmpty()) {
            this.overflowMap.clear();
        }

    }

    public boolean containsKey(Object key) {
        // A key that is not Comparable fails with ClassCastException at this cast.
        Comparable comparable = (Comparable) key;
        return this.findIndex((K) comparable) >= 0 || this.overflowMap.containsKey(comparable);
    }

    public Set<Map.Entry<K, V>> entrySet() {
        if (this.entrySetCache == null) {
            this.entrySetCache = new EntrySet();
        }

        return this.entrySetCache;
    }

    public V get(Object key) {
        Comparable comparable = (Comparable) key;
        int index = this.findIndex((K) comparable);
        if (index >= 0) {
            return this.entryList.get(index).getValue();
        } else {
            return this.overflowMap.get(comparable);
        }
    }

    public V remove(Object key) {
        this.checkMutable();
        Comparable comparable = (Comparable) key;
        int index = this.findIndex((K) comparable);
        if (index >= 0) {
            return this.removeEntry(index);
        } else {
            // Keys missing from the array can only be in the overflow; an empty overflow, possibly
            // the shared empty map, is skipped.
            return this.overflowMap.isEmpty() ? null : this.overflowMap.remove(comparable);
        }
    }

    private V removeEntry(int index) {
        this.checkMutable();
        V value = entryList.remove(index).getValue();
        if (!this.overflowMap.isEmpty()) {
            // Move the smallest overflow entry into the array part.
            Iterator<Map.Entry<K, V>> iterator = this.getSortedOverflowMap().entrySet().iterator();
            // Appending at the end keeps the list sorted, because the smallest overflow key is
            // above every array key; the array is full again and the overflow shrinks by one.
            this.entryList.add(new Entry(iterator.next()));
            iterator.remove();
        }

        return value;
    }

    /**
     * Shared stateless empty iterator and iterable, returned by getEntryIterable when the overflow
     * is empty.
     */
    public static class EmptyIterable {
        private static final Iterator<Object> EMPTY_ITERATOR = new Iterator<Object>() {
            public boolean hasNext() {
                return false;
            }

            public Object next() {
                throw new NoSuchElementException();
            }

            public void remove() {
                throw new UnsupportedOperationException();
            }
        };

        private static final Iterable<Object> EMPTY_ITERABLE = new Iterable<Object>() {
            public Iterator<Object> iterator() {
                return emptyIterator();
            }
        };

        public static Iterator emptyIterator() {
            return EMPTY_ITERATOR;
        }

        public static <T> Iterable<T> emptyIterable() {
            return (Iterable<T>) EMPTY_ITERABLE;
        }
    }

    public int size() {
        return this.entryList.size() + this.overflowMap.size();
    }

    /**
     * Live view backed by the outer map: size, add, remove and clear delegate to it, so writes
     * through the view go through the same mutability check.
     */
    public class EntrySet extends AbstractSet<Map.Entry<K, V>> {
        private EntrySet() {
        }

        public Iterator<Map.Entry<K, V>> iterator() {
            return new EntryIterator();
        }

        public int size() {
            return SmallSortedMap.this.size();
        }

        public boolean contains(Object object) {
            // Arguments that are not entries throw ClassCastException; a match needs the map's
            // value for the key to be identical to, or equal to, the entry's value.
            Map.Entry entry = (Map.Entry) object;
            V existing = SmallSortedMap.this.get(entry.getKey());
            Object value = entry.getValue();
            return existing == value || existing != null && existing.equals(value);
        }

        public boolean add(Map.Entry<K, V> entry) {
            // Returns true only when the put changed the map, that is when the key was absent or
            // mapped to another value.
            if (!this.contains(entry)) {
                SmallSortedMap.this.put(entry.getKey(), entry.getValue());
                return true;
            } else {
                return false;
            }
        }

        public boolean remove(Object object) {
            Map.Entry entry = (Map.Entry) object;
            if (this.contains(entry)) {
                SmallSortedMap.this.remove(entry.getKey());
                return true;
            } else {
                return false;
            }
        }

        public void clear() {
            SmallSortedMap.this.clear();
        }
    }

    /**
     * Walks array indexes first, then the overflow's own iterator, giving ascending key order.
     */
    public class EntryIterator implements Iterator<Map.Entry<K, V>> {
        private int pos;
        private boolean nextCalledBeforeRemove;
        private Iterator<Map.Entry<K, V>> lazyOverflowIterator;

        private EntryIterator() {
            // Starts before index 0; next pre-increments, so the first call returns entry 0.
            this.pos = -1;
        }

        public boolean hasNext() {
            return this.pos + 1 < entryList.size() || this.getOverflowIterator().hasNext();
        }

        public Map.Entry<K, V> next() {
            this.nextCalledBeforeRemove = true;
            if (++this.pos < entryList.size()) {
                return entryList.get(this.pos);
            } else {
                return this.getOverflowIterator().next();
            }
        }

        public void remove() {
            if (!this.nextCalledBeforeRemove) {
                throw new IllegalStateException("remove() was called before next()");
            } else {
                this.nextCalledBeforeRemove = false;
                checkMutable();
                if (this.pos < entryList.size()) {
                    // Removing shifts later array entries left and may append the smallest
                    // overflow entry at the end, so pos steps back and the next call returns the
                    // entry now at this index, including a refilled one.
                    removeEntry(this.pos--);
                } else {
                    // Past the array, the current entry came from the overflow iterator, so that
                    // iterator removes it.
                    this.getOverflowIterator().remove();
                }

            }
        }

        private Iterator<Map.Entry<K, V>> getOverflowIterator() {
            // Created only once the array part is used up, since hasNext and next reach it only
            // then; entries moved into the array by earlier removals are therefore seen in the
            // array phase.
            if (this.lazyOverflowIterator == null) {
                this.lazyOverflowIterator = overflowMap.entrySet().iterator();
            }

            return this.lazyOverflowIterator;
        }
    }

    /**
     * Array-part entry; setValue checks the outer map's mutability, while equals and hashCode
     * follow the Map.Entry contract, so it equals any entry with the same key and value.
     */
    public class Entry implements Comparable<SmallSortedMap<K, V>.Entry>, Map.Entry<K, V> {
        private final K key;
        private V value;

        public Entry(Map.Entry<K, V> entry) {
            this((K) entry.getKey(), entry.getValue());
        }

        public Entry(K key, V value) {
            this.key = key;
            this.value = value;
        }

        public K getKey() {
            return this.key;
        }

        public V getValue() {
            return this.value;
        }

        public int compareTo(SmallSortedMap<K, V>.Entry other) {
            return this.getKey().compareTo(other.getKey());
        }

        public V setValue(V newValue) {
            checkMutable();
            V oldValue = this.value;
            this.value = newValue;
            return oldValue;
        }

        public boolean equals(Object object) {
            if (object == this) {
                return true;
            } else if (!(object instanceof Map.Entry)) {
                return false;
            } else {
                Map.Entry other = (Map.Entry) object;
                return this.equalObjects(this.key, other.getKey()) && this.equalObjects(this.value, other.getValue());
            }
        }

        public int hashCode() {
            Comparable keyRef = this.key;
            int keyHash = keyRef == null ? 0 : keyRef.hashCode();
            Object valueRef = this.value;
            int valueHash = valueRef == null ? 0 : valueRef.hashCode();
            // Key hash XOR value hash, with null counted as 0, as Map.Entry requires.
            return keyHash ^ valueHash;
        }

        public String toString() {
            return String.valueOf(this.key) + "=" + String.valueOf(this.value);
        }

        private boolean equalObjects(Object first, Object second) {
            return first == null ? second == null : first.equals(second);
        }
    }
}

package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedMap;

/** A navigable map in the reverse order of the map {@link #forward} gives, backed by it. */
public abstract class DescendingMapView<K, V> extends AbstractMap<K, V> implements NavigableMap<K, V> {

    /** The map this one reverses. */
    public abstract NavigableMap<K, V> forward();

    /** The entries of the forward map, last first. */
    public abstract Iterator<Entry<K, V>> entryIterator();

    @Override
    public Set<Entry<K, V>> entrySet() {
        return new AbstractSet<Entry<K, V>>() {
            @Override
            public Iterator<Entry<K, V>> iterator() {
                return entryIterator();
            }

            @Override
            public int size() {
                return forward().size();
            }
        };
    }

    @Override
    public int size() {
        return forward().size();
    }

    @Override
    public V get(Object key) {
        return forward().get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return forward().containsKey(key);
    }

    @Override
    public V put(K key, V value) {
        return forward().put(key, value);
    }

    @Override
    public V remove(Object key) {
        return forward().remove(key);
    }

    @Override
    public void clear() {
        forward().clear();
    }

    @Override
    public Comparator<? super K> comparator() {
        Comparator<? super K> forwardOrder = forward().comparator();
        if (forwardOrder == null) {
            @SuppressWarnings({"unchecked", "rawtypes"})
            Comparator<? super K> natural = (Comparator) Collections.reverseOrder();
            return natural;
        }
        return Collections.reverseOrder(forwardOrder);
    }

    @Override
    public K firstKey() {
        return forward().lastKey();
    }

    @Override
    public K lastKey() {
        return forward().firstKey();
    }

    @Override
    public Entry<K, V> lowerEntry(K key) {
        return forward().higherEntry(key);
    }

    @Override
    public K lowerKey(K key) {
        return forward().higherKey(key);
    }

    @Override
    public Entry<K, V> floorEntry(K key) {
        return forward().ceilingEntry(key);
    }

    @Override
    public K floorKey(K key) {
        return forward().ceilingKey(key);
    }

    @Override
    public Entry<K, V> ceilingEntry(K key) {
        return forward().floorEntry(key);
    }

    @Override
    public K ceilingKey(K key) {
        return forward().floorKey(key);
    }

    @Override
    public Entry<K, V> higherEntry(K key) {
        return forward().lowerEntry(key);
    }

    @Override
    public K higherKey(K key) {
        return forward().lowerKey(key);
    }

    @Override
    public Entry<K, V> firstEntry() {
        return forward().lastEntry();
    }

    @Override
    public Entry<K, V> lastEntry() {
        return forward().firstEntry();
    }

    @Override
    public Entry<K, V> pollFirstEntry() {
        return forward().pollLastEntry();
    }

    @Override
    public Entry<K, V> pollLastEntry() {
        return forward().pollFirstEntry();
    }

    @Override
    public NavigableMap<K, V> descendingMap() {
        return forward();
    }

    @Override
    public Set<K> keySet() {
        return navigableKeySet();
    }

    @Override
    public NavigableSet<K> navigableKeySet() {
        return new NavigableKeySetView<>(this);
    }

    @Override
    public NavigableSet<K> descendingKeySet() {
        return forward().navigableKeySet();
    }

    @Override
    public NavigableMap<K, V> subMap(K fromKey, boolean fromInclusive, K toKey, boolean toInclusive) {
        return forward().subMap(toKey, toInclusive, fromKey, fromInclusive).descendingMap();
    }

    @Override
    public NavigableMap<K, V> headMap(K toKey, boolean inclusive) {
        return forward().tailMap(toKey, inclusive).descendingMap();
    }

    @Override
    public NavigableMap<K, V> tailMap(K fromKey, boolean inclusive) {
        return forward().headMap(fromKey, inclusive).descendingMap();
    }

    @Override
    public SortedMap<K, V> subMap(K fromKey, K toKey) {
        return subMap(fromKey, true, toKey, false);
    }

    @Override
    public SortedMap<K, V> headMap(K toKey) {
        return headMap(toKey, false);
    }

    @Override
    public SortedMap<K, V> tailMap(K fromKey) {
        return tailMap(fromKey, true);
    }
}

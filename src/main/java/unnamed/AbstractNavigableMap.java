/*
 * Skeletal NavigableMap. Subclasses supply get, descendingEntryIterator and, because the class is
 * abstract, the bounded headMap, tailMap and subMap views; the ascending entryIterator comes from
 * the superclass. Each neighbour lookup narrows the map to a head or tail view and takes that
 * view's first or last entry. The first, last and poll operations read from the ascending or
 * descending iterator. Key-returning variants unwrap those entries through MapEntries.keyOrNull.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.collect.Iterators;
import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedMap;

/** This class provides a skeletal implementation of the {@code NavigableMap} interface. */
@GwtIncompatible
public abstract class AbstractNavigableMap<K, V> extends IteratorBasedAbstractMap<K, V>
    implements NavigableMap<K, V> {
  @Override
  public abstract V get(Object key);

  @Override
  public Entry<K, V> ceilingEntry(K key) {
    // Inclusive tail view: with keys {1, 3, 5}, ceilingEntry(3) reads {3, 5} and returns 3, and
    // ceilingEntry(4) returns 5. ceilingEntry(6) gets an empty view, so firstEntry returns null.
    return tailMap(key, true).firstEntry();
  }

  @Override
  public K ceilingKey(K key) {
    return MapEntries.keyOrNull(ceilingEntry(key));
  }

  @Override
  public NavigableSet<K> descendingKeySet() {
    return descendingMap().navigableKeySet();
  }

  @Override
  public NavigableMap<K, V> descendingMap() {
    return new DescendingMap();
  }

  /**
   * Reversed view of this map. Its constructor is private, so only descendingMap creates it, and
   * it reads this map's entries through descendingEntryIterator.
   */
  public final class DescendingMap extends DescendingMapView<K, V> {
    private DescendingMap() {}

    @Override
    public NavigableMap<K, V> forward() {
      return AbstractNavigableMap.this;
    }

    @Override
    public Iterator<Entry<K, V>> entryIterator() {
      return AbstractNavigableMap.this.descendingEntryIterator();
    }
  }

  @Override
  public Entry<K, V> firstEntry() {
    return Iterators.getNext(entryIterator(), null);
  }

  @Override
  public K firstKey() {
    Entry<K, V> entry = firstEntry();
    // An empty map gives a null entry, which becomes a NoSuchElementException here rather than a
    // null key.
    if (entry == null) {
      throw new NoSuchElementException();
    }
    return entry.getKey();
  }

  @Override
  public Entry<K, V> floorEntry(K key) {
    return headMap(key, true).lastEntry();
  }

  @Override
  public K floorKey(K key) {
    return MapEntries.keyOrNull(floorEntry(key));
  }

  @Override
  public SortedMap<K, V> headMap(K toKey) {
    return headMap(toKey, false);
  }

  @Override
  public Entry<K, V> higherEntry(K key) {
    return tailMap(key, false).firstEntry();
  }

  @Override
  public K higherKey(K key) {
    return MapEntries.keyOrNull(higherEntry(key));
  }

  @Override
  public Set<K> keySet() {
    return navigableKeySet();
  }

  @Override
  public Entry<K, V> lastEntry() {
    return Iterators.getNext(descendingEntryIterator(), null);
  }

  @Override
  public K lastKey() {
    Entry<K, V> entry = lastEntry();
    if (entry == null) {
      throw new NoSuchElementException();
    }
    return entry.getKey();
  }

  @Override
  public Entry<K, V> lowerEntry(K key) {
    // Exclusive head view: on keys {1, 3, 5}, lowerEntry(3) returns 1 and lowerEntry(1) returns
    // null.
    return headMap(key, false).lastEntry();
  }

  @Override
  public K lowerKey(K key) {
    return MapEntries.keyOrNull(lowerEntry(key));
  }

  @Override
  public NavigableSet<K> navigableKeySet() {
    return new NavigableKeySetView<>(this);
  }

  @Override
  public Entry<K, V> pollFirstEntry() {
    return MapEntries.pollNext(entryIterator());
  }

  @Override
  public Entry<K, V> pollLastEntry() {
    return MapEntries.pollNext(descendingEntryIterator());
  }

  @Override
  public SortedMap<K, V> subMap(
      K fromKey, K toKey) {
    return subMap(fromKey, true, toKey, false);
  }

  @Override
  public SortedMap<K, V> tailMap(K fromKey) {
    return tailMap(fromKey, true);
  }

  /**
   * Must yield entries from highest to lowest key, because lastEntry, pollLastEntry and
   * DescendingMap all rely on that order.
   */
  public abstract Iterator<Entry<K, V>> descendingEntryIterator();
}

/*
 * Counts copies of each element and also keeps every added copy in insertion order, all under one
 * lock. Each change builds new unmodifiable list and set copies and swaps them in. So iterator and
 * elementSet hand out snapshots that later changes don't alter.
 */
package unnamed;

import androidx.annotation.GuardedBy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A synchronized multiset that keeps its elements in insertion order.
 *
 * <p>Operations on this class are synchronized, making it threadsafe.
 */
public final class SynchronizedMultiset<E> implements Iterable<E> {
  private final Object lock = new Object();

  /**
   * Holds only positive counts; an element whose count would reach zero is removed.
   */
  @GuardedBy("lock")
  private final Map<E, Integer> counts = new HashMap<>();

  @GuardedBy("lock")
  private Set<E> uniqueElements = Collections.emptySet();

  @GuardedBy("lock")
  private List<E> elementList = Collections.emptyList();

  /**
   * E.g. adding a, b, a gives the list [a, b, a] and a count of 2 for a.
   */
  public void add(E element) {
    synchronized (lock) {
      // Update elementList.
      List<E> newElements = new ArrayList<E>(elementList);
      newElements.add(element);
      elementList = Collections.unmodifiableList(newElements);
      // Update counts and uniqueElements.
      Integer countAsInteger = counts.get(element);
      if (countAsInteger == null) {
        Set<E> newUniqueElements = new HashSet<E>(uniqueElements);
        newUniqueElements.add(element);
        uniqueElements = Collections.unmodifiableSet(newUniqueElements);
      }
      counts.put(element, countAsInteger != null ? countAsInteger + 1 : 1);
    }
  }

  public void remove(E element) {
    synchronized (lock) {
      Integer countAsInteger = counts.get(element);
      if (countAsInteger == null) {
        return; // Nothing to be done. Element is not in multiset.
      }

      // Update elementList.
      List<E> newElements = new ArrayList<E>(elementList);
      // Removes the first occurrence; after the example in add, removing a leaves [b, a].
      newElements.remove(element);
      elementList = Collections.unmodifiableList(newElements);

      // Update counts and uniqueElements.
      if (countAsInteger == 1) {
        counts.remove(element);
        Set<E> newUniqueElements = new HashSet<E>(uniqueElements);
        newUniqueElements.remove(element);
        uniqueElements = Collections.unmodifiableSet(newUniqueElements);
      } else {
        counts.put(element, countAsInteger - 1);
      }
    }
  }

  public int count(E element) {
    synchronized (lock) {
      return counts.containsKey(element) ? counts.get(element) : 0;
    }
  }

  public Set<E> elementSet() {
    synchronized (lock) {
      // Later changes replace this field rather than the returned set, so callers keep an
      // unchanging snapshot.
      return uniqueElements;
    }
  }

  @Override
  public Iterator<E> iterator() {
    synchronized (lock) {
      // The snapshot is iterated without the lock, and its iterator cannot remove elements.
      return elementList.iterator();
    }
  }
}

/*
 * Presents the values of a filtered multimap as a live collection backed by that multimap.
 * Contains, size and iteration go to the filtered view. Remove, removeAll and retainAll walk the
 * unfiltered entries and delete only those the entry predicate accepts, so entries hidden by the
 * filter stay.
 */
package unnamed;

import com.google.common.collect.Iterables;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Predicates;
import com.google.common.collect.Maps;
import com.google.j2objc.annotations.Weak;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

@GwtCompatible
public final class MultimapValues<K, V> extends AbstractCollection<V> {

    @Weak
    private final FilteredMultimap<K, V> multimap;

    public MultimapValues(FilteredMultimap<K, V> multimap) {
        this.multimap = Preconditions3.checkNotNull(multimap);
    }

    @Override
    public void clear() {
        multimap.clear();
    }

    @Override
    public boolean contains(Object o) {
        return multimap.containsValue(o);
    }

    @Override
    public Iterator<V> iterator() {
        return EntryViews.valueIterator(multimap.entries().iterator());
    }

    @Override
    public boolean remove(Object o) {
        Predicate2<? super Map.Entry<K, V>> entryPredicate = multimap.entryPredicate();
        Iterator<Map.Entry<K, V>> unfiltered = multimap.unfiltered().entries().iterator();
        while (unfiltered.hasNext()) {
            Map.Entry<K, V> entry = unfiltered.next();
            // Stops at the first match, so one call removes one entry even when the value appears
            // under several keys. Removal goes through the unfiltered iterator so the backing
            // store changes.
            if (entryPredicate.apply(entry) && ObjectHelper.equal(entry.getValue(), o)) {
                unfiltered.remove();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        return Iterables.removeIf(multimap.unfiltered().entries(),
                Predicates.and(multimap.entryPredicate(), EntryViews.valuePredicateOnEntries(Predicates.in(c))));
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        // Removes visible entries whose value is not in c, so an empty c removes every visible
        // entry.
        return Iterables.removeIf(multimap.unfiltered().entries(),
                Predicates.and(multimap.entryPredicate(),
                        EntryViews.valuePredicateOnEntries(Predicates.not(Predicates.in(c)))));
    }

    @Override
    public int size() {
        return multimap.size();
    }

}

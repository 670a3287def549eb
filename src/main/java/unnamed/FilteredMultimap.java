package unnamed;

import com.google.common.collect.Multimap;

import java.util.Map;

/** A multimap that shows only the entries of another one that a predicate accepts. */
public interface FilteredMultimap<K, V> extends Multimap<K, V> {
    /** The multimap whose entries are filtered. */
    Multimap<K, V> unfiltered();

    /** The predicate an entry must pass to be shown. */
    Predicate2<? super Map.Entry<K, V>> entryPredicate();
}

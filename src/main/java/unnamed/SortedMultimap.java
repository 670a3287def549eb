/*
 * Narrows the map views inherited from Multimap2 to SortedMap, so implementations must return
 * key-ordered maps.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

import java.util.SortedMap;

@GwtCompatible
public interface SortedMultimap<K, V> extends Multimap2<K, V> {

    @Override
    SortedMap<K, ValueCollection<V>> asMap();

    @Override
    SortedMap<K, V> firstValues();

    @Override
    SortedMap<K, V> lastValues();

    @Override
    SortedMap<K, V> snapshot();

}

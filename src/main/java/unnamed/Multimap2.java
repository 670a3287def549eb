package unnamed;

import java.util.Map;

/** A multimap that gives its values by key, and the first, last and current value of each key. */
public interface Multimap2<K, V> {
    Map<K, ? extends ValueCollection<V>> asMap();

    Map<K, V> firstValues();

    Map<K, V> lastValues();

    Map<K, V> snapshot();
}

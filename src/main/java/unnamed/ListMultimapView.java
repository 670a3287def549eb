/*
 * Narrows the return types of get, removeAll and replaceValues from Mergeable to List, so callers
 * get value lists without casting.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;
import java.util.List;
import java.util.Map;

@GwtCompatible
public interface ListMultimapView<K, V> extends Mergeable<K, V> {
    @Override
    List<V> get(K key);

    @Override
    Map<K, Collection<V>> asMap();

    @Override
    boolean equals(Object obj);

    @Override
    @CanIgnoreReturnValue
    List<V> removeAll(Object obj);

    @Override
    @CanIgnoreReturnValue
    List<V> replaceValues(K key, Iterable<? extends V> values);
}

/*
 * Extends Guava's Cache and Function with key-based getters that differ in how failure reaches the
 * caller: get and getAll declare ExecutionException, while getUnchecked does not. apply, inherited
 * from Function, is marked deprecated.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.cache.Cache;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.ImmutableMap;

import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;

@GwtCompatible
public interface LoadingValueCache<K, V> extends Cache<K, V>, Function<K, V> {
    V get(K key) throws ExecutionException;

    V getUnchecked(K key);

    ImmutableMap<K, V> getAll(Iterable<? extends K> keys) throws ExecutionException;

    @Override
    @Deprecated
    V apply(K key);

    void refresh(K key);

    @Override
    ConcurrentMap<K, V> asMap();
}

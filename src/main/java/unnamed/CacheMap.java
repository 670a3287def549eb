package unnamed;

import kotlin.jvm.functions.Function0;

/** A cache of values by key, each computed on first request. */
public interface CacheMap<K, V> {
    V computeIfAbsent(K key, Function0<? extends V> computation);
}

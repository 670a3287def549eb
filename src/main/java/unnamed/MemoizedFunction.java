package unnamed;

import kotlin.jvm.functions.Function1;

/** A function that computes each result once per key and hands back the stored one after. */
public interface MemoizedFunction<K, V> extends Function1<K, V> {
    boolean isComputed(K key);
}

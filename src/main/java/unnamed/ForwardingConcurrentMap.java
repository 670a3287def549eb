/*
 * Abstract Guava forwarding map for ConcurrentMap: subclasses supply delegate(), and the four
 * atomic ConcurrentMap operations pass straight to it, just as ForwardingMap passes the plain Map
 * methods.
 */
package unnamed;

import com.google.common.collect.ForwardingMap;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.concurrent.ConcurrentMap;

/**
 * A concurrent map which forwards its concurrent-map method calls to the map returned by
 * {@link #delegate()}.
 */
@GwtCompatible
public abstract class ForwardingConcurrentMap<K, V> extends ForwardingMap<K, V> implements ConcurrentMap<K, V> {

    /**
     * Narrowing the return type to ConcurrentMap lets the methods below call the atomic operations
     * without a cast.
     */
    @Override
    public abstract ConcurrentMap<K, V> delegate();

    @CanIgnoreReturnValue
    @Override
    public V putIfAbsent(K key, V value) {
        // No locking is added here; any atomicity comes from the delegate.
        return delegate().putIfAbsent(key, value);
    }

    @CanIgnoreReturnValue
    @Override
    public boolean remove(Object key, Object value) {
        return delegate().remove(key, value);
    }

    @CanIgnoreReturnValue
    @Override
    public V replace(K key, V value) {
        return delegate().replace(key, value);
    }

    @CanIgnoreReturnValue
    @Override
    public boolean replace(K key, V oldValue, V newValue) {
        return delegate().replace(key, oldValue, newValue);
    }
}

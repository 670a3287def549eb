/*
 * Gives a map entry value-based equals, hashCode and toString built only from the two abstract
 * getters, and makes it read-only by refusing setValue.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

import java.util.Map;

@GwtCompatible
public abstract class BaseMapEntry<K, V> implements Map.Entry<K, V> {
    @Override
    public abstract K getKey();

    @Override
    public abstract V getValue();

    @Override
    public boolean equals(Object object) {
        // Any Map.Entry with matching key and value counts as equal, whatever its class.
        if (object instanceof Map.Entry) {
            Map.Entry<?, ?> that = (Map.Entry<?, ?>) object;
            return EqualityHelper.equal(this.getKey(), that.getKey())
                    && EqualityHelper.equal(this.getValue(), that.getValue());
        }
        return false;
    }

    @Override
    public int hashCode() {
        K k = getKey();
        V v = getValue();
        // Null parts count as 0; key 3 and value 5 as Integers give 3 ^ 5 = 6.
        return ((k == null) ? 0 : k.hashCode()) ^ ((v == null) ? 0 : v.hashCode());
    }

    @Override
    public V setValue(V value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}

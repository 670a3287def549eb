package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/** A map whose entries come from an iterator its subclass gives, with the size its subclass tells. */
public abstract class IteratorBasedAbstractMap<K, V> extends AbstractMap<K, V> {
    @Override
    public abstract int size();

    public abstract Iterator<Entry<K, V>> entryIterator();

    @Override
    public Set<Entry<K, V>> entrySet() {
        return new AbstractSet<Entry<K, V>>() {
            @Override
            public Iterator<Entry<K, V>> iterator() {
                return entryIterator();
            }

            @Override
            public int size() {
                return IteratorBasedAbstractMap.this.size();
            }
        };
    }

    @Override
    public void clear() {
        Iterator<Entry<K, V>> entries = entryIterator();
        while (entries.hasNext()) {
            entries.next();
            entries.remove();
        }
    }
}

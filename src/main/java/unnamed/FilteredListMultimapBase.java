package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.ForwardingMultimap;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multiset;
import com.google.common.collect.Multisets;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** A multimap that shows only the keys of another one that a key predicate accepts (see {@link ListMultimapView2}). */
public abstract class FilteredListMultimapBase<K, V> extends ForwardingMultimap<K, V> {
    private final Multimap<K, V> unfiltered;
    private final Predicate<? super K> keyPredicate;

    protected FilteredListMultimapBase(Multimap<K, V> unfiltered, Predicate<? super K> keyPredicate) {
        this.unfiltered = Preconditions.checkNotNull(unfiltered);
        this.keyPredicate = Preconditions.checkNotNull(keyPredicate);
    }

    @Override
    protected Multimap<K, V> delegate() {
        return unfiltered;
    }

    public Multimap<K, V> unwrap() {
        return unfiltered;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean containsKey(Object key) {
        return unfiltered.containsKey(key) && keyPredicate.apply((K) key);
    }

    @Override
    public Collection<V> get(K key) {
        return keyPredicate.apply(key) ? unfiltered.get(key) : Collections.<V>emptyList();
    }

    @Override
    public Collection<V> removeAll(Object key) {
        return containsKey(key) ? unfiltered.removeAll(key) : Collections.<V>emptyList();
    }

    @Override
    public Collection<V> replaceValues(K key, Iterable<? extends V> values) {
        Preconditions.checkArgument(keyPredicate.apply(key), "Key does not satisfy predicate: %s", key);
        return unfiltered.replaceValues(key, values);
    }

    @Override
    public boolean put(K key, V value) {
        Preconditions.checkArgument(keyPredicate.apply(key), "Key does not satisfy predicate: %s", key);
        return unfiltered.put(key, value);
    }

    @Override
    public boolean putAll(K key, Iterable<? extends V> values) {
        Preconditions.checkArgument(keyPredicate.apply(key), "Key does not satisfy predicate: %s", key);
        return unfiltered.putAll(key, values);
    }

    @Override
    public boolean putAll(Multimap<? extends K, ? extends V> multimap) {
        boolean changed = false;
        for (Map.Entry<? extends K, ? extends V> entry : multimap.entries()) {
            changed |= put(entry.getKey(), entry.getValue());
        }
        return changed;
    }

    @Override
    public boolean remove(Object key, Object value) {
        return containsKey(key) && unfiltered.remove(key, value);
    }

    @Override
    public boolean containsEntry(Object key, Object value) {
        return containsKey(key) && unfiltered.containsEntry(key, value);
    }

    @Override
    public boolean containsValue(Object value) {
        return values().contains(value);
    }

    @Override
    public Set<K> keySet() {
        return Sets.filter(unfiltered.keySet(), keyPredicate);
    }

    @Override
    public Multiset<K> keys() {
        return Multisets.filter(unfiltered.keys(), keyPredicate);
    }

    @Override
    public Collection<Map.Entry<K, V>> entries() {
        return Collections2.filter(unfiltered.entries(), entry -> keyPredicate.apply(entry.getKey()));
    }

    @Override
    public Collection<V> values() {
        return Collections2.transform(entries(), Map.Entry::getValue);
    }

    @Override
    public Map<K, Collection<V>> asMap() {
        return Maps.filterKeys(unfiltered.asMap(), keyPredicate);
    }

    @Override
    public int size() {
        return entries().size();
    }

    @Override
    public boolean isEmpty() {
        return !entries().iterator().hasNext();
    }

    @Override
    public void clear() {
        keySet().clear();
    }

    @Override
    public boolean equals(Object object) {
        return object == this || (object instanceof Multimap && asMap().equals(((Multimap<?, ?>) object).asMap()));
    }

    @Override
    public int hashCode() {
        return asMap().hashCode();
    }
}

package unnamed;

import com.google.common.base.Predicate;

import java.util.Iterator;
import java.util.Map;

/** Views of map entries: their values, and predicates on their values. */
public final class EntryViews {
    private EntryViews() {
    }

    public static <K, V> Iterator<V> valueIterator(final Iterator<Map.Entry<K, V>> entries) {
        return new Iterator<V>() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public V next() {
                return entries.next().getValue();
            }

            @Override
            public void remove() {
                entries.remove();
            }
        };
    }

    public static <V> Predicate<Map.Entry<?, V>> valuePredicateOnEntries(final Predicate<? super V> predicate) {
        return entry -> predicate.apply(entry.getValue());
    }
}

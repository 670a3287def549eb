/*
 * Key-filtered view over a list multimap that inherits all filtering from FilteredListMultimapBase
 * and only narrows the collection-typed results back to List. Each override is a plain cast of the
 * base result, so it depends on the base returning List instances.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

import java.util.List;

@GwtCompatible
public final class ListMultimapView2<K, V> extends FilteredListMultimapBase<K, V>
    implements ListMultimapView<K, V> {

  public ListMultimapView2(ListMultimapView<K, V> unfiltered, Predicate2<? super K> keyPredicate) {
    super(unfiltered, keyPredicate);
  }

  @Override
  public ListMultimapView<K, V> unwrap() {
    return (ListMultimapView<K, V>) super.unwrap();
  }

  /**
   * Throws ClassCastException at this point if the base ever returns a non-List collection.
   */
  @Override
  public List<V> get(K key) {
    return (List<V>) super.get(key);
  }

  @Override
  public List<V> removeAll(Object key) {
    return (List<V>) super.removeAll(key);
  }

  @Override
  public List<V> replaceValues(K key, Iterable<? extends V> values) {
    return (List<V>) super.replaceValues(key, values);
  }
}

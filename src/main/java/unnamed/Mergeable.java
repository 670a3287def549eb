package unnamed;

import com.google.common.collect.Multimap;

/** A multimap that another can be merged into (see {@link MergeFunction}). */
public interface Mergeable<K, V> extends Multimap<K, V> {
}

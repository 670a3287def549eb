package unnamed;

import java.util.Collection;

/** The values of one key of a sorted multimap. */
public interface ValueCollection<V> extends Collection<V> {
}

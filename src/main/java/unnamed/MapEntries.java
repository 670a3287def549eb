package unnamed;

import java.util.Iterator;
import java.util.Map;

/** Helpers on map entries and entry iterators. */
public final class MapEntries {
    private MapEntries() {
    }

    public static <K> K keyOrNull(Map.Entry<K, ?> entry) {
        return entry == null ? null : entry.getKey();
    }

    /** Takes and removes the next element, or gives null when there is none. */
    public static <T> T pollNext(Iterator<T> iterator) {
        if (iterator.hasNext()) {
            T result = iterator.next();
            iterator.remove();
            return result;
        }
        return null;
    }
}

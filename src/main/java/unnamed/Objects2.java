package unnamed;

import java.util.Collection;

/** Null checks of arguments and of the elements of collections. */
public final class Objects2 {
    private Objects2() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Fails when any element of the collection is null. */
    public static <T extends Collection<?>> T checkIndexes(T collection) {
        checkNotNull(collection);
        for (Object element : collection) {
            checkNotNull(element);
        }
        return collection;
    }
}

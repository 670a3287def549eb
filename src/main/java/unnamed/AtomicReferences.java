/*
 * Static factories that build java.util.concurrent atomic reference holders and arrays, so callers
 * can skip explicit type arguments. The class cannot be instantiated.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Factory methods of java concurrency atomic reference classes.
 */
@GwtIncompatible
public final class AtomicReferences {

    private AtomicReferences() {}

    /**
     * The new reference starts out holding null.
     */
    public static <V> AtomicReference<V> newReference() {
        return new AtomicReference<V>();
    }

    /**
     * Each slot starts as null. A negative size makes the constructor throw
     * NegativeArraySizeException.
     */
    public static <E> AtomicReferenceArray<E> newReferenceArray(int size) {
        return new AtomicReferenceArray<E>(size);
    }

    public static <V> AtomicReference<V> referenceOf(V initVal) {
        return new AtomicReference<V>(initVal);
    }

    public static <E> AtomicReferenceArray<E> referenceArrayOf(E[] input) {
        return new AtomicReferenceArray<E>(input);
    }

}

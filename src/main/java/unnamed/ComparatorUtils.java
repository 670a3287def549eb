/*
 * Static helpers built on java.util comparators and Guava's Ordering. They pick the smaller or
 * larger of two values, order Optionals with empty ones first or last, check that an iterable is
 * sorted, and collect the k least or greatest stream elements.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.Ordering;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collector;

@GwtCompatible
public final class ComparatorUtils {
    private ComparatorUtils() {
    }

    @Beta
    public static <T> Comparator<Optional<T>> nullsFirstOptional(Comparator<? super T> valComparator) {
        NullChecks.checkNotNull(valComparator);
        // An empty Optional maps to null, so nullsFirst places it before every present value, and
        // present values are compared by valComparator.
        return Comparator.comparing(o -> o.orElse(null), Comparator.nullsFirst(valComparator));
    }

    @Beta
    public static <T extends Comparable<? super T>> T max(T a, T b) {
        // On a tie compareTo is 0, so a is returned; min, minBy and maxBy also return a on ties.
        return a.compareTo(b) < 0 ? b : a;
    }

    @Beta
    public static <T> T minBy(T a, T b, Comparator<T> comparator) {
        return comparator.compare(a, b) > 0 ? b : a;
    }

    @Beta
    public static <T extends Comparable<? super T>> T min(T a, T b) {
        return a.compareTo(b) > 0 ? b : a;
    }

    @Beta
    public static <T> T maxBy(T a, T b, Comparator<T> comparator) {
        return comparator.compare(a, b) < 0 ? b : a;
    }

    @Beta
    public static <T, S extends T> Comparator<Iterable<S>> lexicographical(Comparator<T> elementComparator) {
        // Elements are compared pairwise in order and the first unequal pair decides, while an
        // iterable that is a prefix of another sorts first.
        return Ordering.from(NullChecks.checkNotNull(elementComparator)).lexicographical();
    }

    public static <T> Collector<T, ?, List<T>> greatestOf(int k, Comparator<? super T> comparator) {
        // Reversing the comparator makes leastOf keep the k greatest elements instead of the
        // least.
        return leastOf(k, comparator.reversed());
    }

    @Beta
    public static <T> Comparator<Optional<T>> nullsLastOptional(Comparator<? super T> valComparator) {
        NullChecks.checkNotNull(valComparator);
        return Comparator.comparing(o -> o.orElse(null), Comparator.nullsLast(valComparator));
    }

    @Beta
    public static <T> boolean isOrdered(Iterable<? extends T> iterable, Comparator<T> comparator) {
        NullChecks.checkNotNull(comparator);
        Iterator<? extends T> it = iterable.iterator();
        // Empty or single-element iterables count as ordered. For example, [1, 2, 2] passes here
        // because equal neighbours compare to 0.
        if (it.hasNext()) {
            T prev = it.next();
            while (it.hasNext()) {
                T next = it.next();
                if (comparator.compare(prev, next) > 0) {
                    return false;
                }
                prev = next;
            }
        }
        return true;
    }

    @Beta
    public static <T> boolean isStrictlyOrdered(Iterable<? extends T> iterable, Comparator<T> comparator) {
        NullChecks.checkNotNull(comparator);
        Iterator<? extends T> it = iterable.iterator();
        if (it.hasNext()) {
            T prev = it.next();
            while (it.hasNext()) {
                T next = it.next();
                // Equal neighbours fail here, so [1, 2, 2] returns false while [1, 2, 3] returns
                // true.
                if (comparator.compare(prev, next) >= 0) {
                    return false;
                }
                prev = next;
            }
        }
        return true;
    }

    public static <T> Collector<T, ?, List<T>> leastOf(int k, Comparator<? super T> comparator) {
        ArgumentChecks.checkNonNegative(k, "k");
        NullChecks.checkNotNull(comparator);

        // Each container is a TopKBuffer from TopKBuffer.least. offer adds each element, combine
        // merges partial buffers from parallel streams, and topK produces the list, while
        // UNORDERED lets the stream ignore encounter order.
        return Collector.of(
                () -> TopKBuffer.least(k, comparator),
                TopKBuffer::offer,
                TopKBuffer::combine,
                TopKBuffer::topK,
                Collector.Characteristics.UNORDERED
        );
    }
}

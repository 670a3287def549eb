package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Keeps the k least elements offered to it, by a comparator (see {@link ComparatorUtils#leastOf}). */
public final class TopKBuffer<T> {
    private final int k;
    private final Comparator<? super T> comparator;
    private final List<T> buffer = new ArrayList<>();

    private TopKBuffer(int k, Comparator<? super T> comparator) {
        this.k = k;
        this.comparator = comparator;
    }

    public static <T> TopKBuffer<T> least(int k, Comparator<? super T> comparator) {
        return new TopKBuffer<>(k, comparator);
    }

    public void offer(T element) {
        if (k == 0) {
            return;
        }
        buffer.add(element);
        if (buffer.size() > 2 * k) {
            trim();
        }
    }

    public TopKBuffer<T> combine(TopKBuffer<T> other) {
        for (T element : other.buffer) {
            offer(element);
        }
        return this;
    }

    /** The k least elements, least first, as a list of the collector's element type. */
    @SuppressWarnings("unchecked")
    public <E> List<E> topK() {
        trim();
        return new ArrayList<>((List<E>) buffer);
    }

    private void trim() {
        buffer.sort(comparator);
        while (buffer.size() > k) {
            buffer.remove(buffer.size() - 1);
        }
    }
}

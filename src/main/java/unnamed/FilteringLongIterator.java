/*
 * Wraps a long iterator and yields only the values the predicate accepts, pulling from the source
 * one element at a time. hasNext looks ahead to the next accepted value and caches it; nextLong
 * returns that value and clears the cache. Repeated hasNext calls therefore never consume extra
 * source elements, and each source element is tested once.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * 流式过滤迭代器（无冗余缓存，按需过滤）
 */
public class FilteringLongIterator extends DoubleIterators.LongIterator {
    private final DoubleIterators.LongIterator source;
    private final LongFilter predicate;
    private long nextValue;
    private boolean nextFound;
    private boolean hasPeeked;

    public FilteringLongIterator(DoubleIterators.LongIterator source, LongFilter predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    /**
     * Once the source is exhausted, nextFound is false and nextValue still holds the last rejected
     * candidate, which is never returned.
     */
    private void advance() {
        while (source.hasNext()) {
            long candidate = nextValue = source.nextLong();
            if (predicate.test(candidate)) {
                nextFound = true;
                return;
            }
        }
        nextFound = false;
    }

    @Override
    public boolean hasNext() {
        if (!hasPeeked) {
            advance();
            hasPeeked = true;
        }
        return nextFound;
    }

    @Override
    public long nextLong() {
        if (!hasPeeked) nextFound = hasNext();
        if (!nextFound) throw new NoSuchElementException();
        hasPeeked = false;
        return nextValue;
    }
}

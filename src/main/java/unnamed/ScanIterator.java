package unnamed;

import java.util.Iterator;

/**
 * An iterator that yields the seed and then the results of applying an accumulator function to
 * each source element.
 *
 * @param <T> type of source elements
 * @param <R> type of result elements
 */
public class ScanIterator<T, R> extends AbstractLookaheadIterator<R> {
    private final R seed;
    private final Iterator<? extends T> source;
    private final Accumulator<? super R, ? super T, ? extends R> accumulator;

    public ScanIterator(
            Iterator<? extends T> source,
            R seed,
            Accumulator<? super R, ? super T, ? extends R> accumulator
            ) {
        super();
        this.source = source;
        this.seed = seed;
        this.accumulator = accumulator;
    }

    @Override
    public void computeNext() {
        if (!fetched) {
            nextValue = seed;
            hasNextValue = true;
        } else if (hasNextValue = source.hasNext()) {
            nextValue = accumulator.apply(nextValue, source.next());
        }
    }
}

/*
 * Flattens a source of doubles by mapping each value to an inner sequence and yielding that
 * sequence's values in order. hasNext does all the advancing: it pulls source values until one
 * maps to a non-empty sequence, closing each previous inner sequence first and skipping null
 * results. nextDouble only reads from the iterator hasNext selected, so callers must call hasNext
 * before each nextDouble.
 */
package unnamed;

import java.util.NoSuchElementException;

public class FlatMapIterator extends DoubleIterators.DoubleIterator {
    private final DoubleIterators.DoubleIterator source;
    private final DoubleToObjectFunction<? extends DoubleSequence> mapper;

    /**
     * Iterator over currentInner's values; it stays set after exhaustion until hasNext replaces
     * it.
     */
    private DoubleIterators.DoubleIterator currentIterator;
    private DoubleSequence currentInner;


    public  FlatMapIterator(DoubleIterators.DoubleIterator iterator,
                                        DoubleToObjectFunction<? extends  DoubleSequence> function) {
        this.source = iterator;
        this.mapper = function;
    }

    @Override
    public boolean hasNext() {
        // 先在当前收集器中查找
        if (currentIterator != null && currentIterator.hasNext()) {
            return true;
        }

        // 当前迭代器完毕 cur完毕
        while (source.hasNext()) {

            // The previous inner sequence is closed before the next source value is mapped, so at
            // most one inner sequence is open at a time.
            if (currentInner != null) {
                currentInner.close();
                currentInner = null;
            }

            double n = source.nextDouble();
            DoubleSequence collector = mapper.apply(n);
             if (collector == null) {
                 continue;
             }
            currentInner = collector;

            // An empty sequence is still kept as currentInner so the next loop pass or the final
            // block closes it.
            if (collector.iterator().hasNext()) {
                currentIterator = collector.iterator();
                return true;
            }

        }

        // Source exhausted: the last inner sequence is closed here, so a false result leaves
        // nothing open.
        if (currentInner != null) {
            currentInner.close();
            currentInner = null;
        }

        return false;
    }

    @Override
    public double nextDouble() {

        // This throws only if no non-empty inner sequence was ever found; otherwise the call goes
        // to the current iterator even when it is exhausted.
        if (currentIterator == null) {
            throw new NoSuchElementException();
        }

        return currentIterator.nextDouble();
    }

}

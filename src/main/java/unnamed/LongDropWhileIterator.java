/*
 * Skips the leading values of a long source for which the predicate holds, keeping the first value
 * that fails it in next. Once initialized is set, each later call copies the source's next value
 * into next.
 */
package unnamed;

public class LongDropWhileIterator extends LookaheadIterators.OfLong {
    private final PrimitiveIterators.OfLong source;
    private final LongCondition predicate;

    public LongDropWhileIterator(PrimitiveIterators.OfLong source, LongCondition predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void nextIteration() {
        if (!initialized) {
            // First pass: skip leading values while the predicate holds
            while (hasNext = source.hasNext()) {
                // The first value that fails the test stays in next and becomes the first element
                // returned.
                long value = next = source.next();
                if (!predicate.test(value)) {
                    return;
                }
            }
        }
        hasNext = hasNext && source.hasNext();
        if (!hasNext) {
            return;
        }
        next = source.next();
    }
}

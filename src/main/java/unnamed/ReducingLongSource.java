package unnamed;

/**
 * Emits a running combination of the longs of a {@link DoubleIterators.LongIterator}: the first
 * value as is, then each further value combined with the previous result by a {@link LongCombiner}.
 *
 */
public class ReducingLongSource extends Iterators2.LongIteratorBase {

  private final DoubleIterators.LongIterator source;
  private final LongCombiner combiner;

  public ReducingLongSource(DoubleIterators.LongIterator source, LongCombiner combiner) {
    this.source = source;
    this.combiner = combiner;
  }

  @Override
  public void computeNext() {
    // An assignment, not a comparison; when the source is exhausted, next keeps its last value.
    if (hasNextValue = source.hasNext()) {
      long value = source.nextLong();
      // With an adding combiner, the source 1, 2, 3 yields 1, 3, 6.
      if (computed) {
        nextValue = combiner.applyAsLong(nextValue, value);
      } else {
        nextValue = value;
      }
    }
  }
}

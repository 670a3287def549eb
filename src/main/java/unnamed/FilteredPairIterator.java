/*
 * Yields, as ints, only those values from an index-tracking step iterator whose index and value
 * pass a two-argument predicate. hasNext looks ahead to the next match and caches it, and nextInt
 * hands out that cached value and clears the flag so the following call searches again.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * An IntIterator over the values of an indexed iterator whose index and value satisfy the
 * given predicate.
 */
public class FilteredPairIterator extends PrimitiveIterators.IntIterator {
  private final StepIterators.IntStepIterator pairIterator;
  private final IntBiPredicate matcher;

  private int nextValue;
  private boolean hasComputedNext;
  private boolean nextFound;

  public FilteredPairIterator(StepIterators.IntStepIterator pairIterator, IntBiPredicate matcher) {
    this.pairIterator = pairIterator;
    this.matcher = matcher;
  }

  private void advance() {
    while (pairIterator.hasNext()) {
      // The index is read before next() advances the iterator, so the predicate pairs it with the
      // value next() then returns.
      int targetPosition = pairIterator.getIndex();
      nextValue = pairIterator.next();
      if (matcher.accepts(targetPosition, nextValue)) {
        nextFound = true;
        return;
      }
    }
    nextFound = false;
  }

  @Override
  public boolean hasNext() {
    if (!hasComputedNext) {
      advance();
      hasComputedNext = true;
    }
    return nextFound;
  }

  @Override
  public int nextInt() {
    if (!hasComputedNext) {
      nextFound = hasNext();
    }
    if (!nextFound) {
      throw new NoSuchElementException();
    }
    hasComputedNext = false;
    return nextValue;
  }
}

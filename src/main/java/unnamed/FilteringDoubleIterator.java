/*
 * Wraps a primitive double iterator and yields only the values the predicate accepts, looking one
 * match ahead so hasNext can answer without losing a value.
 */
package unnamed;

import java.util.function.DoublePredicate;

import java.util.NoSuchElementException;

public class FilteringDoubleIterator extends PrimitiveIterators.DoubleIterator {
  private final PrimitiveIterators.DoubleIterator source;
  private final DoublePredicate predicate;

  private boolean hasNextValue;

  private double nextValue;
  public FilteringDoubleIterator(PrimitiveIterators.DoubleIterator source, DoublePredicate predicate) {
    this.source = source;
    this.predicate = predicate;
  }

  private void advance() {
    while (source.hasNext()) {
      nextValue = source.nextDouble();
      if (predicate.test(nextValue)) {
        hasNextValue = true;
        return;
      }
    }
    hasNextValue = false;
  }

  /** Whether the next matching value has already been looked up. */
  private boolean peeked;
  @Override
  public boolean hasNext() {
    // The peeked flag makes repeated hasNext calls read the source only once; for example, source
    // 1,2,3 with an even test reads 1 and 2, returns true, and nextDouble then gives 2.
    if (!peeked) {
      advance();
      peeked = true;
    }
    return hasNextValue;
  }

  @Override
  public double nextDouble() {
    if (!peeked) {
      hasNextValue = hasNext();
    }
    if (!hasNextValue) {
      throw new NoSuchElementException();
    }
    // Clearing it makes the next hasNext advance past the returned value.
    peeked = false;
    return nextValue;
  }
}

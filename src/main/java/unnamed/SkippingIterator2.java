package unnamed;

/**
 * Decorates an iterator with skipping functionality to skip every N object in the source iteration.
 *
 */
public class SkippingIterator2 extends DoubleIterators.IntIterator {

  private final DoubleIterators.IntIterator iterator;
  private final int skipCount;

  public SkippingIterator2(DoubleIterators.IntIterator iterator, int skipCount) {
    this.iterator = iterator;
    this.skipCount = skipCount;
  }

  @Override
  public boolean hasNext() {
    return iterator.hasNext();
  }

  @Override
  public int nextInt() {
    // Returns one value, then drops up to skipCount - 1 more; with skipCount 3, 1..7 yields 1, 4,
    // 7. A skipCount of 1 or less skips nothing.
    final int value = iterator.nextInt();
    int count = 1;
    while (count < skipCount && iterator.hasNext()) {
      iterator.nextInt();
      ++count;
    }
    return value;
  }
}

/*
 * Iterator base whose final next() asks the subclass's hasNext() before calling computeNext(),
 * throwing NoSuchElementException once iteration is exhausted.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class AbstractSimpleIterator<T> implements Iterator<T> {

  public abstract T computeNext();

  /** Throws {@link UnsupportedOperationException}. */
  @Override
  public void remove() {
    throw new UnsupportedOperationException("remove not supported");
  }

  @Override
  public final T next() {
    if (hasNext()) {
      // computeNext runs only after hasNext has returned true.
      return computeNext();
    } else {
      throw new NoSuchElementException();
    }
  }
}

package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * This class provides a skeletal implementation of the {@code Iterator}
 * interface, using a technique called "look-ahead".
 */
public abstract class AbstractLookaheadIterator<T> implements Iterator<T> {
  public T nextValue;
  public boolean hasNextValue;
  public boolean fetched;

  /**
   * Core iteration method for concrete classes to implement.
   *
   * <p>Invariant: The method must set the value of the {@link #hasNextValue} flag correctly.
   */
  public abstract void computeNext();



  @Override
public boolean hasNext() {
    // The fetched flag makes repeated hasNext calls compute at most one lookahead; next recomputes
    // eagerly, so the flag stays true.
    if (!fetched) {
      computeNext();
      fetched = true;
    }

    return hasNextValue;
  }

  @Override
public T next() {
    if (!fetched) {
      hasNext();
    }
    if (!hasNextValue) {
      throw new NoSuchElementException();
    }
    T result = nextValue;
    // Advancing right after taking the result stays one element ahead, so computeNext must update
    // nextValue as well.
    computeNext();

    if (!hasNextValue) {
      // drop the last reference once the iteration is exhausted
      nextValue = null;
    }

    return result;
  }

  @Override
public void remove() {
    throw new UnsupportedOperationException("remove not supported");
  }
}

/*
 * Base for iterators that forbid removal. remove is final and always throws
 * UnsupportedOperationException, so subclasses supply only hasNext and next.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.DoNotCall;

import java.util.Iterator;

@GwtCompatible
public abstract class ReadOnlyIterator<E> implements Iterator<E> {
  @DoNotCall("Always throws UnsupportedOperationException")
  @Deprecated
  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}

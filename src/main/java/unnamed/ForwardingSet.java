/*
 * Set decorator base: Set calls go to delegate(), while the standard methods give subclasses
 * implementations built on this set's own methods through SetImpls.
 */
package unnamed;

import com.google.common.collect.ForwardingCollection;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Set;

@GwtCompatible
public abstract class ForwardingSet<E> extends ForwardingCollection<E> implements Set<E> {

  @Override
  public abstract Set<E> delegate();

  @Override
  public boolean equals(Object object) {
    // Identity short-circuits to true; otherwise equality is decided by the delegate.
    return object == this || delegate().equals(object);
  }

  @Override
  public int hashCode() {
    return delegate().hashCode();
  }

  public boolean standardEquals(Object object) {
    return SetImpls.equalsImpl(this, object);
  }

  public int standardHashCode() {
    return SetImpls.hashCodeImpl(this);
  }

  @Override
  public boolean standardRemoveAll(Collection<?> collection) {
    // The collection goes through Preconditions3.checkNotNull before SetImpls removes its
    // elements.
    return SetImpls.removeAllImpl(this, Preconditions3.checkNotNull(collection));
  }
}

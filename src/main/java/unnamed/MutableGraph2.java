/*
 * Declares a mutable graph whose nodes carry values of type V, offering node, source, target and
 * edge queries plus value storage and removal.
 */
package unnamed;

import com.google.common.graph.EndpointPair;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Iterator;
import java.util.Set;

public interface MutableGraph2<N, V> {
  Set<N> nodes();

  @CanIgnoreReturnValue
  V removeNodeValue(N n);

  Set<N> sources();

  Set<N> targets();

  void removeNode(N n);

  void setNodeValue(N n, V v);

  V getNodeValue(N n);

  Iterator<EndpointPair<N>> edgeIterator(N foo);

  @CanIgnoreReturnValue
  V putNodeValue(N n, V v);
}

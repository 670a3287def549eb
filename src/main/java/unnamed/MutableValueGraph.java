/*
 * Adds mutation to Guava's ValueGraph. Nodes are added or removed, and edge values are set or
 * removed either through an EndpointPair or through two node arguments. Every method carries
 * CanIgnoreReturnValue, so callers may drop the returned flag or value.
 */
package unnamed;

import com.google.common.graph.EndpointPair;
import com.google.common.graph.ValueGraph;

import com.google.common.annotations.Beta;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

/** An extension of {@link ValueGraph} which adds mutation methods. */
@Beta
public interface MutableValueGraph<N, V> extends ValueGraph<N, V> {
  @CanIgnoreReturnValue
  boolean addNode(N node);

  @CanIgnoreReturnValue
  V putEdgeValue(EndpointPair<N> endpoints, V value);

  @CanIgnoreReturnValue
  V putEdgeValueBetween(N nodeU, N nodeV, V value);

  @CanIgnoreReturnValue
  boolean removeNode(N node);

  @CanIgnoreReturnValue
  V removeEdge(EndpointPair<N> endpoints);

  @CanIgnoreReturnValue
  V removeEdge(N nodeU, N nodeV);
}

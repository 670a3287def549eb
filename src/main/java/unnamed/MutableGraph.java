/*
 * Declares a Guava Graph that can be changed in place: nodes can be added and removed, and so can
 * edges, given either two endpoint nodes or an EndpointPair. The CanIgnoreReturnValue annotations
 * let callers drop the boolean each method returns.
 */
package unnamed;

import com.google.common.graph.EndpointPair;
import com.google.common.graph.Graph;

import com.google.common.annotations.Beta;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

@Beta
public interface MutableGraph<N> extends Graph<N> {
  @CanIgnoreReturnValue
  boolean addNode(N node);

  @CanIgnoreReturnValue
  boolean removeNode(N node);

  @CanIgnoreReturnValue
  boolean putEdge(N nodeU, N nodeV);

  @CanIgnoreReturnValue
  boolean removeEdge(N nodeU, N nodeV);

  @CanIgnoreReturnValue
  boolean putEdge(EndpointPair<N> edge);

  @CanIgnoreReturnValue
  boolean removeEdge(EndpointPair<N> edge);
}

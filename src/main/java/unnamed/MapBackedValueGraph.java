/*
 * Value graph that keeps each node's connections in a NodeMap keyed by node. Node queries look up
 * that entry and pass the call on to it. Asking about an unknown node throws
 * IllegalArgumentException. Edge checks and value lookups instead treat an unknown node as having
 * no edges. The edge count is supplied at construction and returned as stored.
 */
package unnamed;

import com.google.common.graph.ElementOrder;
import com.google.common.graph.Graphs;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** Value graph that keeps, for each node, its connections in a node map. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class MapBackedValueGraph<N, V> extends ValueGraphBase<N, V> {
  private final boolean directed;
  private final boolean allowsSelfLoops;
  private final ElementOrder<N> nodeOrder;
  public final NodeMap<N, MutableGraph2<N, V>> nodeConnections;
  // Public and mutable; no method shown here updates it after construction.
  public long edgeCount;

  // Creates an empty map through the builder's node order, sized for the expected node count or 10
  // when none is set, and starts with zero edges.
  public MapBackedValueGraph(GraphBuilder2<? super N> builder) {
    this(
        builder,
        builder.nodeOrder.〇O8zycz(builder.expectedNodeCount.or(Integer.valueOf(10))),
        0L);
  }

  public MapBackedValueGraph(
      GraphBuilder2<? super N> builder,
      Map<N, MutableGraph2<N, V>> nodeConnections,
      long edgeCount) {
    this.directed = builder.directed;
    this.allowsSelfLoops = builder.allowsSelfLoops;
    this.nodeOrder = (ElementOrder<N>) builder.nodeOrder.O8〇oO8〇88zycz();
    // A TreeMap is wrapped as a SortedNodeMap so the node order stays sorted; any other map gets a
    // plain NodeMap.
    this.nodeConnections =
        (nodeConnections instanceof TreeMap)
            ? new SortedNodeMap<>(nodeConnections)
            : new NodeMap<>(nodeConnections);
    this.edgeCount = Graphs.〇O8zycz(edgeCount);
  }

  @Override
  public Set<N> nodes() {
    return nodeConnections.keySet();
  }

  @Override
  public boolean isDirected() {
    return directed;
  }

  @Override
  public boolean allowsSelfLoops() {
    return allowsSelfLoops;
  }

  @Override
  public ElementOrder<N> nodeOrder() {
    return nodeOrder;
  }

  @Override
  public Set<N> adjacentNodes(N node) {
    return getNodeConnections(node).adjacentNodes();
  }

  @Override
  public boolean hasEdge(N nodeU, N nodeV) {
    // Both nodes are checked for null before the lookup, which itself returns false for unknown
    // nodes.
    return hasEdgeConnecting(Preconditions3.checkNotNull(nodeU), Preconditions3.checkNotNull(nodeV));
  }

  @Override
  public Set<N> predecessors(N node) {
    return getNodeConnections(node).predecessors();
  }

  @Override
  public Set<N> successors(N node) {
    return getNodeConnections(node).successors();
  }

  @Override
  public Set<EndpointPair2<N>> incidentEdges(N node) {
    // Fetched before the set is built, so an unknown node throws at once rather than when the set
    // is first iterated.
    final MutableGraph2<N, V> connections = getNodeConnections(node);
    return new IncidentEdges<N>(this, node) {
      @Override
      public Iterator<EndpointPair2<N>> iterator() {
        return connections.incidentEdgeIterator(node);
      }
    };
  }

  @Override
  public V putEdgeValue(N nodeU, N nodeV, V value) {
    return valueOrDefault(
        Preconditions3.checkNotNull(nodeU), Preconditions3.checkNotNull(nodeV), value);
  }

  @Override
  public V putEdgeValue(EndpointPair2<N> endpoints, V value) {
    validateEndpoints(endpoints);
    return valueOrDefault(
        endpoints.nodeU(), endpoints.nodeV(), value);
  }

  @Override
  public boolean hasEdge(EndpointPair2<N> endpoints) {
    Preconditions3.checkNotNull(endpoints);
    // Endpoints that isCompatible rejects give false rather than an exception.
    return isCompatible(endpoints)
        && hasEdgeConnecting(endpoints.nodeU(), endpoints.nodeV());
  }

  public final boolean containsNode(N node) {
    return nodeConnections.containsKey(node);
  }

  public final MutableGraph2<N, V> getNodeConnections(N node) {
    MutableGraph2<N, V> connections = nodeConnections.get(node);
    if (connections != null) {
      return connections;
    }
    // Reached only when the lookup found nothing, so a null node is handled by checkNotNull before
    // the unknown-node exception is built.
    Preconditions3.checkNotNull(node);
    throw new IllegalArgumentException("Node " + node + " is not an element of this graph.");
  }

  public final boolean hasEdgeConnecting(N nodeU, N nodeV) {
    MutableGraph2<N, V> connectionsU = nodeConnections.get(nodeU);
    // An unknown nodeU gives false rather than an exception.
    return connectionsU != null && connectionsU.successors().contains(nodeV);
  }

  public final V valueOrDefault(N nodeU, N nodeV, V defaultValue) {
    MutableGraph2<N, V> connectionsU = nodeConnections.get(nodeU);
    // A missing node, a missing edge and a stored null value all fall through to defaultValue.
    V value = (connectionsU == null) ? null : connectionsU.value(nodeV);
    return (value == null) ? defaultValue : value;
  }

  @Override
  public long edgeCount() {
    return edgeCount;
  }
}

package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.base.Functions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.google.common.graph.ElementOrder;
import com.google.common.graph.GraphConstants;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.Immutable;

/**
 * A graph whose nodes and edges cannot be changed.
 */
@Immutable(containerOf = "N")
@Beta
public class ImmutableGraph<N> extends AbstractValueGraph<N> {
    private final BackingGraph<N> backingGraph;

    public ImmutableGraph(BackingGraph<N> backingGraph) {
        this.backingGraph = backingGraph;
    }

    /**
     * Returns an immutable copy of {@code graph}, or {@code graph} itself if it already is an
     * {@code ImmutableGraph}.
     */
    public static <N> ImmutableGraph<N> copyOf(Graph<N> graph) {
        // An ImmutableGraph is returned as is, without copying. Any other graph is rebuilt with
        // its adjacency map and its edge count taken at the time of the call.
        return (graph instanceof ImmutableGraph)
                ? (ImmutableGraph<N>) graph
                : new ImmutableGraph<N>(
                        new MapBackedValueGraph<N, GraphConstants.Presence>(
                                GraphBuilder.from(graph),
                                buildAdjacencyMap(graph),
                                graph.edges().size()));
    }

    private static <N> MutableGraph2<N, GraphConstants.Presence> buildNodeEntry(Graph<N> graph, N node) {
        // Every edge maps to the same EDGE_EXISTS value, so the value graph records only whether
        // an edge is present.
        CacheView entryUnderlying =
                Functions.constant(GraphConstants.Presence.EDGE_EXISTS);

        // Directed graphs keep successors only. Undirected graphs use adjacentNodes, because each
        // edge must be reachable from both endpoints.
        return graph.isDirected()
                ? ViewUtils.singleton(node, graph.successors(node), entryUnderlying)
                : UnmodifiableUtil.unmodifiable(
                        Maps.〇00oOOozycz(graph.adjacentNodes(node), entryUnderlying));
    }

    private static <N>
            ImmutableMap<N, MutableGraph2<N, GraphConstants.Presence>> buildAdjacencyMap(final Graph<N> graph) {
        ImmutableMap.Builder<N, MutableGraph2<N, GraphConstants.Presence>> nodeEntries =
                ImmutableMap.builder();
        // The map keeps entries in the iteration order of graph.nodes().
        for (N node : graph.nodes()) {
            nodeEntries.put(node, buildNodeEntry(graph, node));
        }
        return nodeEntries.O8〇oO8〇88zycz();
    }

    @Deprecated
    public static <N> ImmutableGraph<N> copyOfImmutable(ImmutableGraph<N> graph) {
        // Deprecated because the argument is returned unchanged; an ImmutableGraph needs no copy.
        return Preconditions3.checkNotNull(graph);
    }

    @Override
    public BackingGraph<N> delegate() {
        return backingGraph;
    }

    @Override
    public ElementOrder<N> nodeOrder() {
        return ElementOrder.〇Ozycz();
    }

    /** A builder for creating immutable graph instances. */
    public static class Builder<N> {
        private final MutableGraph<N> graph;

        public Builder(GraphBuilder<N> graphBuilder) {
            this.graph =
                    graphBuilder.nodeOrder(ElementOrder.〇Ozycz()).build();
        }

        /**
         * Adds a node, and returns this {@code Builder} instance.
         */
        @CanIgnoreReturnValue
        public Builder<N> addNode(N node) {
            graph.addNode(node);
            return this;
        }

        /**
         * Adds an edge given by its endpoints, and returns this {@code Builder} instance.
         */
        @CanIgnoreReturnValue
        public Builder<N> addEdge(EndpointPair2<N> endpoints) {
            graph.putEdge(endpoints);
            return this;
        }

        /**
         * Adds an edge between two nodes, and returns this {@code Builder} instance.
         */
        @CanIgnoreReturnValue
        public Builder<N> putEdge(N nodeU, N nodeV) {
            graph.putEdge(nodeU, nodeV);
            return this;
        }

        /** Returns a newly-created, immutable graph containing all of the nodes and edges added so far. */
        public ImmutableGraph<N> build() {
            // Goes through copyOf, so the result is built from the nodes and edges added so far.
            return ImmutableGraph.copyOf(graph);
        }
    }
}

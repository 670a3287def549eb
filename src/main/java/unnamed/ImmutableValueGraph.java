package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.google.common.graph.ElementOrder;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.Immutable;

/**
 * An immutable implementation of {@link ValueGraph}.
 */
@Immutable(containerOf = {"N", "V"})
@Beta
public final class ImmutableValueGraph<N, V> extends MapBackedValueGraph<N, V> {

    private ImmutableValueGraph(ValueGraph<N, V> graph) {
        // Node connections are built once here, and the edge count is read from the source graph
        // at construction time.
        super(GraphBuilder.builderFrom(graph), nodeConnectionsMap(graph), graph.edges().size());
    }

    /**
     * Returns {@code graph} itself after checking that it is not null.
     */
    @Deprecated
    public static <N, V> ImmutableValueGraph<N, V> copyImmutable(ImmutableValueGraph<N, V> graph) {
        // No copy is made, because the argument is already of the immutable type.
        return GraphChecks.checkNotNull(graph);
    }

    private static <N, V> ImmutableMap<N, MutableGraph2<N, V>> nodeConnectionsMap(
            ValueGraph<N, V> graph) {
        ImmutableMap.Builder<N, MutableGraph2<N, V>> nodeConnections =
                ImmutableMap.builder();
        for (N node : graph.nodes()) {
            nodeConnections.put(node, nodeConnections(graph, node));
        }
        return nodeConnections.O8〇oO8〇88zycz();
    }

    private static <N, V> MutableGraph2<N, V> nodeConnections(
            ValueGraph<N, V> graph, final N node) {
        final CacheView<N, V> mapper = new CacheView<N, V>() {
            @Override
            public V apply(N succNode) {
                // Yields the value on the edge from node to succNode, or null when that edge has
                // no value.
                return graph.edgeValueOrDefault(node, succNode, null);
            }
        };
        // Directed graphs map only successors; undirected graphs map every adjacent node.
        return graph.isDirected()
                ? ViewUtils.buildDirectedMap(node, graph.successors(node), mapper)
                : UndirectedConnections.unmodifiableMap(Maps.〇00oOOozycz(graph.adjacentNodes(node), mapper));
    }

    /** Returns an immutable copy of {@code graph}. */
    public static <N, V> ImmutableValueGraph<N, V> copyOf(ValueGraph<N, V> graph) {
        // An existing ImmutableValueGraph is returned as is rather than copied again.
        return (graph instanceof ImmutableValueGraph)
                ? (ImmutableValueGraph<N, V>) graph
                : new ImmutableValueGraph<N, V>(graph);
    }

    /**
     * Returns an {@link ImmutableGraph} view of this graph.
     */
    @Override
    public ImmutableGraph<N> asGraph() {
        // Returns a new wrapper on every call.
        return new ImmutableGraph<N>(this);
    }

    @Override
    public ElementOrder<N> nodeOrder() {
        return ElementOrder.〇Ozycz();
    }

    /** A builder for creating {@link ImmutableValueGraph} instances */
    public static class ImmutableValueGraphBuilder<N, V> {
        private final MutableValueGraph<N, V> mutableGraph;

        /** Creates a new instance configured from {@code graphBuilder}. */
        public ImmutableValueGraphBuilder(GraphBuilder<N, V> graphBuilder) {
            // The node order is fixed here, matching the order this graph reports, before the
            // mutable graph is built.
            this.mutableGraph =
                    (MutableValueGraph<N, V>) graphBuilder.asValueGraphBuilder().nodeOrder(ElementOrder.〇Ozycz()).build();
        }

        /**
         * Adds {@code node} to the graph being built.
         */
        @CanIgnoreReturnValue
        public ImmutableValueGraphBuilder<N, V> addNode(N node) {
            mutableGraph.addNode(node);
            return this;
        }

        /** Returns an {@link ImmutableValueGraph} copy of the graph built so far. */
        public ImmutableValueGraph<N, V> build() {
            // Each call builds a new graph from the current contents; nothing is cleared, so the
            // builder stays usable afterwards.
            return ImmutableValueGraph.copyOf(mutableGraph);
        }

        /** Adds an edge from {@code nodeU} to {@code nodeV} carrying {@code value}. */
        @CanIgnoreReturnValue
        public ImmutableValueGraphBuilder<N, V> putEdgeValue(N nodeU, N nodeV, V value) {
            mutableGraph.putEdgeValueBetween(nodeU, nodeV, value);
            return this;
        }

        @CanIgnoreReturnValue
        public ImmutableValueGraphBuilder<N, V> putEdge(EndpointPair2<N> endpointPair, V value) {
            // Same as putEdgeValue, but the endpoints come from one pair object.
            mutableGraph.putEdgeValue(endpointPair, value);
            return this;
        }
    }
}

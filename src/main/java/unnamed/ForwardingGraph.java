/*
 * Presents a Guava graph that answers each query by forwarding it to the graph from delegate().
 * Subclasses only supply that graph. Methods not overridden here, such as edges(), come from
 * AbstractGraph and are built on these forwarded calls.
 */
package unnamed;

import com.google.common.graph.AbstractGraph;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.Graph;

import com.google.common.graph.ElementOrder;

import java.util.Set;

public abstract class ForwardingGraph<N> extends AbstractGraph<N> {

	/**
	 * This is called on every forwarded method. It should keep returning the same graph, or the
	 * answers from different methods will disagree.
	 */
	public abstract Graph<N> delegate();

	/**
	 * The count is the size of the delegate's edge set, an int widened to long, rather than a
	 * forward to the delegate's own edgeCount().
	 */
	@Override
	public long edgeCount() {
		return delegate().edges().size();
	}

	@Override
	public ElementOrder<N> nodeOrder() {
		return delegate().nodeOrder();
	}

	@Override
	public int inDegree(N node) {
		return delegate().inDegree(node);
	}

	@Override
	public Set<EndpointPair<N>> incidentEdges(N node) {
		return delegate().incidentEdges(node);
	}

	@Override
	public boolean isDirected() {
		return delegate().isDirected();
	}

	@Override
	public ElementOrder<N> incidentEdgeOrder() {
		return delegate().incidentEdgeOrder();
	}

	@Override
	public int outDegree(N node) {
		return delegate().outDegree(node);
	}

	@Override
	public int degree(N node) {
		return delegate().degree(node);
	}

	@Override
	public boolean allowsSelfLoops() {
		return delegate().allowsSelfLoops();
	}

	@Override
	public Set<N> predecessors(N node) {
		return delegate().predecessors(node);
	}

	@Override
	public Set<N> nodes() {
		return delegate().nodes();
	}

	@Override
	public boolean hasEdgeConnecting(N nodeU, N nodeV) {
		return delegate().hasEdgeConnecting(nodeU, nodeV);
	}

	@Override
	public boolean hasEdgeConnecting(EndpointPair<N> endpoints) {
		return delegate().hasEdgeConnecting(endpoints);
	}

	@Override
	public Set<N> adjacentNodes(N node) {
		return delegate().adjacentNodes(node);
	}

	@Override
	public Set<N> successors(N node) {
		return delegate().successors(node);
	}
}

package unnamed;

/** A declaration that holds others, as descriptors name their container. */
public interface VisitableNode {
}

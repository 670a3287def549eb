/*
 * Visitor over nodes: one callback for leaves with their cache key, and one that also takes an
 * output.
 */
package unnamed;

public interface NodeVisitor {
  public void visitLeaf(Node<?> node, CacheKey key);

  public void visit(Node<?> node, CacheKey key, Output<?> output);
}

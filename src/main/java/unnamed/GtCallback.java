/*
 * A NodeCollection of Tickable elements that adds no members.
 */
package unnamed;

public interface GtCallback extends NodeCollection<Tickable> {
}

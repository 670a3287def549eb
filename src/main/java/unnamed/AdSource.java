/*
 * Marker interface that adds no members of its own, so an AdSource is simply an AdCallback3.
 */
package unnamed;

public interface AdSource extends AdCallback3 {
}

/*
 * Marker interface that adds nothing beyond what CombinedAdListener declares.
 */
package unnamed;

public interface Tickable extends CombinedAdListener {
}

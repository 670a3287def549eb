/*
 * Marker type: an AdCallback3 that adds no members of its own.
 */
package unnamed;

public interface AdPreloadCallback extends AdCallback3 {
}

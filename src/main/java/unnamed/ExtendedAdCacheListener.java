/*
 * Listener type that adds nothing to AdCallback3 and declares no members.
 */
package unnamed;

public interface ExtendedAdCacheListener extends AdCallback3 {
}

/*
 * Marks an AdListener3 that can return the AdCallback3 owning it.
 */
package unnamed;

public interface ClassOwner extends AdListener3 {
     AdCallback3 getOwner();
}

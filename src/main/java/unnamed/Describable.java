/*
 * Lets an object write a description of itself into a ChainableLogger supplied by the caller.
 */
package unnamed;

public interface Describable {
  void describeTo(ChainableLogger log);
}

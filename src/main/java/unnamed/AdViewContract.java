/*
 * Adds no members of its own; implementers need only satisfy AdCallback3.
 */
package unnamed;

public interface AdViewContract extends AdCallback3 {
}

/*
 * Declares no members of its own and only extends AdCallback3.
 */
package unnamed;

public interface Tagged extends AdCallback3 {
}

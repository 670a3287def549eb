/*
 * Combines CommandScope and Observer3 without adding members.
 */
package unnamed;

public interface NetPromissCommandSet extends CommandScope, Observer3 {
}

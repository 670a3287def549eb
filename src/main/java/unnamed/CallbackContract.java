/*
 * Declares a callback contract that inherits everything from AdCallback3 unchanged.
 */
package unnamed;

public interface CallbackContract extends AdCallback3 {
}

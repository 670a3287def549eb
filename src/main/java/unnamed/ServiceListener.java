/*
 * Adds nothing to RequestListener2; it only gives the listener a distinct type.
 */
package unnamed;

public interface ServiceListener extends RequestListener2 {
}

/*
 * Adds no members; splash listeners share the AdSourceCallback contract under their own type.
 */
package unnamed;

public interface SplashAdListener extends AdSourceCallback {
}

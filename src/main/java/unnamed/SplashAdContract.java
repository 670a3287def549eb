/*
 * Names AdCallback3 under a splash-ad type without adding any members.
 */
package unnamed;

public interface SplashAdContract extends AdCallback3 {

}

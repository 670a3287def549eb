/*
 * Single callback receiving status, ad type and listener integers.
 */
package unnamed;

public interface ThreeIntCallback {
    void onValuesChanged(int status, int ad_type, int ad_listener);
}

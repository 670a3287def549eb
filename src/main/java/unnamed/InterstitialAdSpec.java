/*
 * Marks interstitial ad specs as a kind of AdSourceCallback, adding no members.
 */
package unnamed;

public interface InterstitialAdSpec extends AdSourceCallback {}

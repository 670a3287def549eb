/*
 * Mutable ad state: reward, interstitial and splash start enabled, inactive, no callback.
 */
package unnamed

class AdStateHolder {
    var isRewardEnabled: Boolean = true

    var isInterstitialEnabled: Boolean = true

    var isSplashEnabled: Boolean = true

    var isActive: Boolean = false

    var callback: OaidInfo? = null
}

package unnamed

import ads.sdk.core.oaid.model.OaidInfo

class AdStateHolder {
    var isRewardEnabled: Boolean = true

    var isInterstitialEnabled: Boolean = true

    var isSplashEnabled: Boolean = true

    var isActive: Boolean = false

    var callback: OaidInfo? = null
}

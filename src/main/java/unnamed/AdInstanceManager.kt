package unnamed

import android.app.Activity
import android.view.ViewGroup

/**
 * The position ad cache ([AdCache]) as the splash screen uses it: the same loaded ads, but [show] keeps
 * the listener that its caller set (BidSplashActivity sets its own, then shows).
 */
object AdInstanceManager {
    fun isReady(positionId: String) = AdCache.isReady(positionId)

    fun getAd(positionId: String) = AdCache.getAd(positionId)

    fun setListener(positionId: String, listener: AdListener) = AdCache.setListener(positionId, listener)

    fun show(positionId: String, activity: Activity, container: ViewGroup) = getAd(positionId)?.apply {
        getAdSetting()?.setContainer(container)
        show(activity)
    }
}

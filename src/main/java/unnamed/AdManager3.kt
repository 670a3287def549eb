package unnamed

import android.app.Activity

/**
 * Shows a position's full-screen (reward video) ad, loaded before through [AdManager.loadAd] or
 * loaded now, or tells the caller that there is none ([AdCallback.onFailed]).
 */
object AdManager3 {

    /**
     * What the caller of a show hears. The screens override these under different names: the names
     * of one event hand on to each other (as in [AdListener]).
     */
    interface AdCallback {
        /** No ad could be shown. */
        fun onFailed() = onAdFailed()

        fun onAdFailed() {}

        /** The ad is on screen, at [ecpm]. */
        fun onShown(ecpm: Int?) = onAdShow(ecpm)

        fun onAdShow(ecpm: Int?) {}

        /** The ad closed. */
        fun onClosed(ecpm: Int?) = onAdClose(ecpm)

        fun onAdClose(ecpm: Int?) {}

        /** The reward of a reward ad (its video played to the end). */
        fun onReward(ecpm: Int?) {}

        /** The ad closed after it was shown: the cache ([AdCache.show]) hands on the close under this name. */
        fun onReward() = onClosed(null)

        /** The loaded ad was reset before it showed. */
        fun onExpired() {}
    }

    fun showAdOrFail(activity: Activity, position: String, callback: AdCallback?) {
        if (AdManager.isAdReady(position)) {
            show(activity, position, callback)
            return
        }
        AdManager.loadAd(position, activity, object : EcpmCallback {
            override fun onAdEcpm(ecpm: Int?) {
                if (ecpm == null || activity.isFinishing || activity.isDestroyed) {
                    callback?.onFailed()
                } else {
                    show(activity, position, callback)
                }
            }
        })
    }

    private fun show(activity: Activity, position: String, callback: AdCallback?) {
        val loader = AdManager.getAdLoader(position)
        if (loader == null) {
            callback?.onFailed()
            return
        }
        val ecpm = loader.getAdResult()?.price?.toInt()
        var ended = false
        AdManager.setAdListener(position, object : AdListener() {
            override fun onAdExposure() {
                callback?.onShown(ecpm)
            }

            override fun onAdVideoComplete() {
                callback?.onReward(ecpm)
            }

            override fun onAdClosed() {
                if (ended) return
                ended = true
                AdManager.removeAdListener(position)
                callback?.onClosed(ecpm)
            }

            override fun onAdFailed(msg: String?) {
                if (ended) return
                ended = true
                AdManager.removeAdListener(position)
                callback?.onFailed()
            }
        })
        loader.show(activity)
    }
}

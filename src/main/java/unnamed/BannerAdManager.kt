/*
 * Keeps one banner ad per position string, tracking for each whether a request is pending, whether
 * it has loaded, its last eCPM, a replaceable event listener and a one-shot eCPM callback. loadAd
 * returns early while a request is in flight, reuses an ad that has already loaded, or otherwise
 * builds a new AdViewHolder2. That holder's internal listener updates the flags and forwards each
 * event to whatever listener is registered at that moment. showAd installs a listener that hides
 * the container on close or errors, then shows the held ad in the given ViewGroup. All state lives
 * in maps inside a singleton object shared by every caller.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup

object BannerAdManager {
    private val decodedText = StringDecoder.decode("")
    /**
     * One holder per position. It is replaced on each fresh load and dropped by isReady when it no
     * longer reports isLoading().
     */
    private var adViews: MutableMap<String, AdViewHolder2> = mutableMapOf()
    private var pendingFlags: MutableMap<String, Boolean> = mutableMapOf()  // 是否请求广告中
    private var loadedFlags: MutableMap<String, Boolean> = mutableMapOf()  // 是否广告已加载成功
    /**
     * eCPM from the last successful load, replayed to callers when loadAd finds the ad already
     * loaded.
     */
    private var ecpms: MutableMap<String, Int>  = mutableMapOf()
    private var listeners: MutableMap<String, AdListener>  = mutableMapOf()
    /**
     * One-shot eCPM callback per position. A newer one replaces an older one, and each is removed
     * after it is called.
     */
    private val callbacks: MutableMap<String, EcpmCallback> = mutableMapOf()

    /**
     * Resets every holder, then clears holders, flags and listeners. Cached eCPMs and callbacks
     * are left in place.
     */
    fun destroyAll() {
        for (position in adViews.keys) {
            adViews[position]?.reset()
        }
        adViews.clear()
        loadedFlags.clear()
        pendingFlags.clear()
        listeners.clear()        // 清理所有广告位信息
    }

    fun isPending(position: String): Boolean {
        if (pendingFlags.containsKey(position)) {
            // 是否请求广告中
            return pendingFlags[position] == true
        }
        return false
    }

    /**
     * This has a side effect. When no holder exists or it no longer reports isLoading(), the
     * holder and its loaded flag are removed, so a later loadAd starts fresh.
     */
    fun isReady(position: String): Boolean {
        val adViewHolder = adViews[position]
        if (adViewHolder != null && adViewHolder.isLoading()) {
            // 是否广告已加载成功
            return if (loadedFlags.containsKey(position)) loadedFlags[position] == true else false
        }
        loadedFlags.remove(position)
        adViews.remove(position)
        return false
    }

    fun removeListener(position: String) {
        listeners.remove(position)
    }

    /**
     * @param adEcpmCallback 回传广告的ecpm，加载失败时回传null
     */
    fun loadAd(position: String, activity: Activity, viewGroup: ViewGroup, adEcpmCallback: EcpmCallback? = null): Unit {
        // Stored before the pending check so that a request already in flight reports to the
        // newest callback when it finishes.
        adEcpmCallback?.let {
            callbacks[position] = it
        }
        if (isPending(position)) {
            return
        }
        // A loaded ad is reused: the listener and callback get the cached result at once, and no
        // new request is made.
        if (isReady(position)) {
            listeners[position]?.onAdLoaded()
            val ecpm = ecpms[position]
            callbacks[position]?.onAdEcpm(ecpm)
            callbacks.remove(position)
            return
        }
        // Old results are cleared before building a new holder so that isReady and the eCPM replay
        // cannot return the previous ad's values.
        loadedFlags.remove(position)
        ecpms.remove(position)       // 清理缓存的ecpm
        val container = AdContainer()
        container.setContainer(viewGroup)

        val adViewHolder = AdViewHolder2(activity, AdRequest(position), container, object: AdListener() {
            override fun onAdClicked() {
                Logger3.info(StringDecoder.decode(""), position+StringDecoder.decode(""))
                // Listeners are looked up at event time, so a later setAdListener or showAd
                // redirects events from this request.
                listeners[position]?.onAdClicked()
            }

            override fun onAdClosed() {
                Logger3.info(StringDecoder.decode(""), position+StringDecoder.decode(""))
                listeners[position]?.onAdClosed()
            }

            override fun onAdFailed(errorMsg: String?) {
                Logger3.info(StringDecoder.decode(""), position+StringDecoder.decode(""))
                pendingFlags[position] = false
                loadedFlags[position] = false
                listeners[position]?.onAdFailed(errorMsg)
                // Failure reports a null eCPM and drops the callback, so it fires only once.
                callbacks[position]?.onAdEcpm(null)
                callbacks.remove(position)
            }

            override fun onAdInfo(adInfo2: AdInfo2?) {
            }

            override fun onAdInfoError(adError2: AdError2?) {
            }

            override fun onAdLoaded() {
                Logger3.info(StringDecoder.decode(""), position+StringDecoder.decode(""))
                pendingFlags[position] = false
                loadedFlags[position] = true

                listeners[position]?.onAdLoaded()
                // Reads the price from the holder stored in adViews. If the holder, its result or
                // the price is null, the eCPM is 0.
                val ecpm = getAdView(position)?.adResult?.price?.toInt() ?: 0
                ecpms[position] = ecpm
                callbacks[position]?.onAdEcpm(ecpm)
                callbacks.remove(position)
            }

            override fun onSkippedVideo() {
                Logger3.info(StringDecoder.decode(""), position+StringDecoder.decode(""))
                listeners[position]?.onSkippedVideo()
            }

            override fun onAdShow() {
                Logger3.info(StringDecoder.decode(""), position+StringDecoder.decode(""))
                listeners[position]?.onAdShow()
            }

            override fun onAdPlayStart() {
                Logger3.info(StringDecoder.decode(""), position+StringDecoder.decode(""))
                // Once playback starts the ad counts as used, so isReady returns false and the
                // next loadAd requests a new one.
                loadedFlags[position] = false
                listeners[position]?.onAdPlayStart()
            }

            override fun onAdPlayEnd() {
                Logger3.info(StringDecoder.decode(""), position+StringDecoder.decode(""))
                listeners[position]?.onAdPlayEnd()
            }

            override fun onAdVideoError() {
                Logger3.info(StringDecoder.decode(""), position+StringDecoder.decode(""))
                pendingFlags[position] = false
                loadedFlags[position] = false
                listeners[position]?.onAdVideoError()
            }

            override fun onAdTimeOver() {
                Logger3.info(StringDecoder.decode(""), position+StringDecoder.decode(""))
                listeners[position]?.onAdTimeOver()
            }
        })
        // The holder is stored and marked pending before loadAd() is called. A callback fired
        // during that call then finds it via getAdView, and its pending=false is not overwritten
        // afterwards.
        adViews[position] = adViewHolder
        pendingFlags[position] = true
        adViewHolder.loadAd()
    }

    fun getAdView(position: String) = adViews[position]

    // 监听事件是唯一的，后执行者覆盖之前的
    fun setAdListener(position: String, adListener: AdListener) {
        listeners[position] = adListener
    }

    /**
     * Replaces any listener for this position. If no holder exists, the container is still made
     * visible and emptied, and null is returned.
     */
    fun showAd(position: String, activity: Activity, viewGroup: ViewGroup): AdViewHolder2? {
        val adViewHolder = getAdView(position)
        setAdListener(position, object: AdListener(){
            override fun onAdInfo(adInfo2: AdInfo2?) {
            }

            override fun onAdInfoError(adError2: AdError2?) {
            }

            override fun onAdClicked() {
                super.onAdClicked()
            }

            override fun onAdClosed() {
                super.onAdClosed()
                // Closing empties and hides the container and resets the holder captured when
                // showAd was called.
                viewGroup.removeAllViews()
                viewGroup.visibility = View.GONE
                adViewHolder?.reset()
            }

            override fun onAdFailed(errorMsg: String?) {
                super.onAdFailed(errorMsg)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
            }

            override fun onSkippedVideo() {
                super.onSkippedVideo()
            }

            override fun onAdShow() {
                super.onAdShow()
            }

            override fun onAdPlayStart() {
                super.onAdPlayStart()
            }

            override fun onAdPlayEnd() {
                super.onAdPlayEnd()
            }

            override fun onAdRenderError(adError2: AdError2?) {
                super.onAdRenderError(adError2)
                viewGroup.visibility = View.GONE
            }

            override fun onAdVideoError() {
                super.onAdVideoError()
                viewGroup.visibility = View.GONE
            }

            override fun onAdTimeOver() {
                super.onAdTimeOver()

            }
        })
        viewGroup.visibility = View.VISIBLE
        viewGroup.removeAllViews()
        // Points the ad at the given ViewGroup, which may differ from the one passed to loadAd,
        // before showing it.
        adViewHolder?.adSetting?.setContainer(viewGroup)
        adViewHolder?.show(activity)
        return adViewHolder
    }
}

/*
 * Keeps one ad loader per ad place id, along with that place's loading, loaded, eCPM and listener
 * state, plus a separate key-to-response store. load builds a loader whose listener updates the
 * state maps and forwards each event to whatever listener is registered for the place at that
 * moment. show then registers its own listener, points the loader at the given container and
 * displays the ad. Both paths share the per-place maps, so the expected order is load, wait for
 * the loaded event, then show.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.text.TextUtils
import com.google.gson.internal.LinkedTreeMap

object AdCache {
    private val TAG = StringDecoder.decode("")
    /**
     * Every map here is keyed by ad place id; entries are written by load and its listener and
     * removed by isReady, destroy or the one-shot callback paths.
     */
    private val adInstances = mutableMapOf<String, AdLoader2>()
    private val loadingStates = mutableMapOf<String, Boolean>()
    private val loadedFlags   = mutableMapOf<String, Boolean>()
    private val ecpmValues    = mutableMapOf<String, Int>()
    private val listeners     = mutableMapOf<String, AdListener>()
    /**
     * One-shot callbacks: each is removed right after it fires from the cached path, onAdLoaded or
     * onAdFailed.
     */
    private val ecpmCallbacks = mutableMapOf<String, EcpmCallback>()

    fun load(
        adplaceId: String,
        ctx: Activity,
        container: ViewGroup,
        ecpmCb: EcpmCallback? = null
    ) {
        // 保存ECPM回调
        ecpmCb?.let { ecpmCallbacks[adplaceId] = it }

        // 如果已在加载中，直接返回（等待之前的加载完成）
        if (isLoading(adplaceId)) {
            // The callback stored above survives this early return, so a second load during
            // loading replaces the first callback and only the latest one receives the eCPM from
            // onAdLoaded or null from onAdFailed.
            return
        }

        // 检查缓存是否已有数据
        if (isReady(adplaceId)) {
            // 返回已缓存的广告
            listeners[adplaceId]?.onAdLoaded()
            // onAdLoaded writes this value whenever it sets the loaded flag to true, so the cached
            // path hands over the price read at that time.
            val cachedEcpm = ecpmValues[adplaceId]
            ecpmCallbacks[adplaceId]?.onAdEcpm(cachedEcpm)
            ecpmCallbacks.remove(adplaceId)
            return
        }

        // Drops the previous result so that readiness and the cached eCPM reflect only the load
        // started below.
        loadedFlags.remove(adplaceId)
        ecpmValues.remove(adplaceId)

        // The loader starts with this container; show later swaps in its own container through the
        // same setting object.
        val setting = AdContainer().apply { setContainer(container) }
        val inst = AdLoader2(
            ctx,
            AdRequest(adplaceId),
            setting,
            object : AdListener() {
                // No fill and failure both end loading and mark the place not loaded, so the next
                // load builds a new loader.
                override fun onAdNoFill() {
                    Logger3.info(TAG, adplaceId + StringDecoder.decode(""))
                    loadingStates[adplaceId] = false
                    loadedFlags[adplaceId] = false
                    listeners[adplaceId]?.onAdNoFill()
                }

                override fun onSkippedVideo() {
                    Logger3.info(TAG, adplaceId + StringDecoder.decode(""))
                    listeners[adplaceId]?.onSkippedVideo()
                }

                override fun onAdDismissed() {
                    Logger3.info(TAG, adplaceId + StringDecoder.decode(""))
                    listeners[adplaceId]?.onAdDismissed()
                }

                override fun onAdShow() {
                    Logger3.info(TAG, adplaceId + StringDecoder.decode(""))
                    listeners[adplaceId]?.onAdShow()
                }

                override fun onAdExposed() {
                    Logger3.info(TAG, adplaceId + StringDecoder.decode(""))
                    listeners[adplaceId]?.onAdExposed()
                }

                override fun onAdLoaded() {
                    Logger3.info(TAG, adplaceId + StringDecoder.decode(""))
                    loadingStates[adplaceId] = false
                    loadedFlags[adplaceId] = true
                    listeners[adplaceId]?.onAdLoaded()
                    // 从 AdLoader 获取ECPM值
                    val ec = getAd(adplaceId)?.getAdResult()?.price?.toInt() ?: 0
                    ecpmValues[adplaceId] = ec 
                    // 广告加载完成，调用ECPM回调（如果有）
                    ecpmCallbacks[adplaceId]?.onAdEcpm(ec)
                    ecpmCallbacks.remove(adplaceId)
                }

                override fun onAdFailed(error: String?) {
                    Logger3.info(TAG, adplaceId + StringDecoder.decode(""))
                    loadingStates[adplaceId] = false
                    loadedFlags[adplaceId] = false
                    listeners[adplaceId]?.onAdFailed(error)
                    // 加载失败，调用ECPM回调为null
                    ecpmCallbacks[adplaceId]?.onAdEcpm(null)
                    ecpmCallbacks.remove(adplaceId)
                }

                override fun onAdClicked() {
                    Logger3.info(TAG, adplaceId + StringDecoder.decode(""))
                    listeners[adplaceId]?.onAdClicked()
                }

                override fun onAdReset() {
                    Logger3.info(TAG, adplaceId + StringDecoder.decode(""))
                    // Reset keeps the loader but clears the loaded flag, so isReady reports false
                    // and the next load replaces the loader.
                    loadedFlags[adplaceId] = false
                    listeners[adplaceId]?.onAdReset()
                }

                override fun onAdClosed() {
                    Logger3.info(TAG, adplaceId + StringDecoder.decode(""))
                    listeners[adplaceId]?.onAdClosed()
                }

                override fun onAdEvent(event: AdEvent?) {
                }

                override fun onAdError(error: AdError2?) {
                }

            })

        // Stored before loadAd so that getAd inside onAdLoaded finds this loader even if loadAd
        // reports back synchronously.
        adInstances[adplaceId] = inst
        loadingStates[adplaceId] = true
        inst.loadAd()
    }

    fun setListener(adplaceId: String, listener: AdListener) {
        listeners[adplaceId] = listener
    }

    fun show(
        adplaceId:String,
        ctx: Activity,
        container: ViewGroup,
        cb: AdManager3.AdCallback? = null
    ):AdLoader2? {
        val loadAd = getAd(adplaceId)
        // Replaces any listener already set for the place; the listener built in load forwards its
        // events here.
        setListener(adplaceId, object : AdListener() {
            // Empties and hides the container, resets the loader and unregisters this listener, so
            // no later event from this ad reaches cb.
            private fun clear() {
                container.removeAllViews()
                container.visibility = View.GONE
                loadAd?.reset()
                removeListener(adplaceId)
            }
            override fun onAdClicked() {
                super.onAdClicked()
            }
            override fun onAdNoFill() {
                super.onAdNoFill()
                AppLogger2.logInfo(TAG, StringDecoder.decode(""))
                clear()
                cb?.onFailed()
            }

            override fun onAdShowError(error: AdError2?) {
                super.onAdShowError(error)
                AppLogger2.logInfo(TAG, StringDecoder.decode(""))
                cb?.onFailed()
            }
            override fun onAdClosed() {
                super.onAdClosed()
                AppLogger2.logInfo(TAG, StringDecoder.decode(""))
                clear()
                cb?.onReward()
            }

            override fun onAdReset() {
                super.onAdReset()
                AppLogger2.logInfo(TAG, StringDecoder.decode(""))
                // Reports expiry to cb but leaves the container and the listener in place.
                cb?.onExpired()
            }

            override fun onAdDismissed() {
                super.onAdDismissed()
                AppLogger2.logInfo(TAG, StringDecoder.decode(""))
                clear()
                cb?.onReward()
            }

            override fun onAdFailed(error: String?) {
                super.onAdFailed(error)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
            }

            override fun onSkippedVideo() {
                super.onSkippedVideo()
            }

            override fun onAdShow() {
                super.onAdShow()
                // Passes the eCPM cached by onAdLoaded, or null if none was stored for this place.
                cb?.onShown(ecpmValues[adplaceId])
            }

            override fun onAdExposed() {
                super.onAdExposed()
            }

            override fun onAdEvent(event: AdEvent?) {
            }

            override fun onAdError(error: AdError2?) {
            }
        })
        // Made visible before the loader draws into it; clear hides it again when the ad ends.
        container.visibility = View.VISIBLE
        container.removeAllViews()
        val container1 = loadAd?.getAdSetting()
        container1?.setContainer(container)
        // With no loader for the place, nothing is shown, no callback fires and null is returned.
        loadAd?.show(ctx)
        return loadAd
    }

    /** Shows the ad of [adplaceId] that [load] reported loaded. */
    fun showLoadedAd(adplaceId: String, ctx: Activity, container: ViewGroup, cb: AdManager3.AdCallback?) =
        show(adplaceId, ctx, container, cb)

    fun removeListener(adplaceId: String) {
        listeners.remove(adplaceId)
    }

    /**
     * A place that was never loaded has no entry and counts as not loading.
     */
    fun isLoading(adplaceId: String) = loadingStates.containsKey(adplaceId) && loadingStates[adplaceId] == true

    /**
     * Resets every loader and drops the loaders, loaded flags and listeners; loading states, eCPM
     * values and eCPM callbacks are kept.
     */
    fun destroy() {
        for (k in adInstances.keys) adInstances[k]?.reset()
        adInstances.clear()
        loadedFlags.clear()
        listeners.clear()
    }

    fun getAd(adplaceId: String):AdLoader2? {
        return adInstances[adplaceId]
    }
    /**
     * Ready means the stored loader's isLoading() returns true and the loaded flag is true. When
     * the first check fails, the loader and its flag are discarded, so a later load builds a fresh
     * loader. For example, with no loader stored, this returns false and removes nothing else.
     */
    fun isReady(adplaceId: String):Boolean {
        val adInstance = adInstances[adplaceId]
        if(adInstance?.isLoading() != true){
            loadedFlags.remove(adplaceId)
            adInstances.remove(adplaceId)
            return false
        }
        return loadedFlags.containsKey(adplaceId) && loadedFlags[adplaceId] == true
    }

    // Server responses cached by key (from the Java AdCache).
    private val responses = LinkedTreeMap<String, CachedResponse>()

    /**
     * Lets Java callers reach the singleton as AdCache.getInstance().
     */
    @JvmStatic
    fun getInstance(): AdCache = this

    /**
     * Overwrites any response already stored under key; nothing in this object removes entries
     * afterwards.
     */
    fun put(key: String, response: CachedResponse) {
        responses[key] = response
    }

    fun get(key: String?): CachedResponse? {
        // A null or empty key returns null without a lookup.
        if (TextUtils.isEmpty(key)) return null
        return responses[key]
    }
}

/*
 * Keeps one ad loader per position string, with maps keyed by that string for its loading state,
 * ready state, last eCPM, listener and eCPM callback. loadAd either returns while a load runs,
 * replays the stored result when the ad is ready, or builds a new loader. That loader's callbacks
 * update the maps, then pass each event to the listener that is registered at that moment, so
 * setAdListener may come before or after loadAd. load, show and preload hand off to AdCache.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

object AdManager {

    private val TAG = StringDecoder.decode("")

    /**
     * Loader of each position; isAdReady drops the entry whenever it answers false.
     */
    private var loaders: MutableMap<String, AdLoader2?> = mutableMapOf()
    private var loadingStates: MutableMap<String, Boolean?> = mutableMapOf()
    /**
     * Despite the name, true means the ad loaded and is still usable: onAdLoaded sets true, while
     * failure, cancel and dismissal set false.
     */
    private var failedStates: MutableMap<String, Boolean?> = mutableMapOf()
    /**
     * eCPM of the last successful load, 0 when the loader gave no result; cleared when a new load
     * starts.
     */
    private var ecpms: MutableMap<String?, Int?> = mutableMapOf()
    private var listeners: MutableMap<String?, AdListener?> = mutableMapOf()
    /**
     * One callback per position: a later loadAd with a callback replaces it, and it is removed
     * once a load succeeds or fails.
     */
    private val ecpmCallbacks = mutableMapOf<String?, EcpmCallback?>()

    /**
     * Resets every loader before dropping it; loadingStates, ecpms and ecpmCallbacks keep their
     * entries.
     */
    public fun clearAll(){
        loaders.forEach {
            it.value?.reset()
        }
        loaders.clear()
        failedStates.clear()
        listeners.clear()
    }

    fun isLoading(position: String): Boolean {
        return loadingStates.containsKey(position) && loadingStates.get(position) == true
    }

    /**
     * True only when a loader exists, its isLoading() reports true and failedStates holds true;
     * every other case also removes the loader and the failedStates entry, so the next loadAd
     * builds a fresh loader.
     */
    fun isAdReady(position: String): Boolean {
        val adLoader = loaders[position]
        if(adLoader!=null){
            if(adLoader.isLoading()){
                return failedStates.containsKey(position) && failedStates.get(position)==true
            }
        }
        failedStates.remove(position)
        loaders.remove(position)
        return false
    }

    fun removeAdListener(position: String) {
        listeners.remove(position)
    }

    fun loadAd(position: String, activity: Activity, adEcpmCallback: EcpmCallback? = null) {
        if(adEcpmCallback!=null){
            ecpmCallbacks.put(position,adEcpmCallback)
        }
        // The callback is stored before this check, so a call made during a running load still
        // gets that load's eCPM.
        if (this.isLoading(position)) return
        // A ready ad is not reloaded: the listener gets onAdLoaded again and the callback gets the
        // cached eCPM, or null if none was stored.
        if (this.isAdReady(position)) {
            listeners.get(position)?.onAdLoaded()
            val ecpm = ecpms[position]
            ecpmCallbacks.get(position)?.let { it.onAdEcpm(ecpm) }
            return
        }
        failedStates.remove(position)
        ecpms.remove(position)
        val loader: AdLoader2 = AdLoader2(
            activity, AdRequest(position),null, object : AdListener() {
                override fun onAdLoaded() {
                    Logger3.info(StringDecoder.decode(""), position + StringDecoder.decode(""))

                    this@AdManager.loadingStates.put(position, false)
                    this@AdManager.failedStates.put(position, true)
                    listeners.get(position)?.onAdLoaded()

                    // Stays 0 when there is no loader or no result; otherwise the result's price
                    // is converted with toInt().
                    var ecpm = 0
                    getAdLoader(position)?.let { loader->
                        loader.getAdResult()?.let { result ->
                            ecpm = result.price.toInt()
                        }
                    }

                    ecpms.put(position,ecpm)
                    ecpmCallbacks.get(position)?.let { it.onAdEcpm(ecpm) }
                    ecpmCallbacks.remove(position)
                }

                override fun onAdFailed(msg: String?) {
                    Logger3.info(StringDecoder.decode(""), position + StringDecoder.decode(""))
                    this@AdManager.loadingStates.put(position, false)
                    this@AdManager.failedStates.put(position, false)
                    listeners.get(position)?.onAdFailed(msg)
                    // A failure still answers a waiting caller, with a null eCPM, and then drops
                    // the callback.
                    ecpmCallbacks.get(position)?.let { it.onAdEcpm(null) }
                    ecpmCallbacks.remove(position)
                }

                override fun onAdCancelled() {
                    Logger3.info(StringDecoder.decode(""), position + StringDecoder.decode(""))
                    this@AdManager.loadingStates.put(position, false)
                    this@AdManager.failedStates.put(position, false)
                    listeners.get(position)?.onAdCancelled()
                }

                override fun onSkippedVideo() {
                    Logger3.info(StringDecoder.decode(""), position + StringDecoder.decode(""))
                    listeners.get(position)?.onSkippedVideo()
                }

                override fun onAdExposure() {
                    Logger3.info(StringDecoder.decode(""), position + StringDecoder.decode(""))
                    listeners.get(position)?.onAdExposure()
                }

                override fun onAdClicked() {
                    Logger3.info(StringDecoder.decode(""), position + StringDecoder.decode(""))
                    listeners.get(position)?.onAdClicked()
                }

                override fun onAdDismissed() {
                    Logger3.info(StringDecoder.decode(""), position + StringDecoder.decode(""))
                    // Once the ad is marked unusable, the next isAdReady returns false and
                    // discards this loader.
                    this@AdManager.failedStates.put(position, false)
                    listeners.get(position)?.onAdDismissed()
                }

                override fun onAdVideoPlay() {
                    Logger3.info(StringDecoder.decode(""), position + StringDecoder.decode(""))
                    listeners.get(position)?.onAdVideoPlay()
                }

                override fun onAdVideoComplete() {
                    Logger3.info(StringDecoder.decode(""), position + StringDecoder.decode(""))
                    listeners.get(position)?.onAdVideoComplete()
                }

                override fun onAdClosed() {
                    Logger3.info(StringDecoder.decode(""), position + StringDecoder.decode(""))
                    listeners.get(position)?.onAdClosed()
                }

                override fun onAdInfo(info: AdInfo?) {}

                override fun onAdErrorInfo(errorInfo: AdErrorInfo?) {}

            }
        )
        // The loader is stored and marked loading before loadAd() starts, so callbacks fired
        // during that call find it through getAdLoader and are not overwritten by the loading
        // flag.
        this.loaders.put(position, loader)
        this.loadingStates.put(position, true)
        loader.loadAd();
        Logger3.info(TAG,StringDecoder.decode("")+"${position}")
    }

    fun getAdLoader(position: String): AdLoader2? {
        return loaders.get(position)
    }

    fun setAdListener(
        position: String,
        adListener: AdListener
    ) {
        listeners.put(position, adListener)
    }

    /** The splash screen's callback (see [AdManager3.AdCallback]). */
    interface AdCallback : AdManager3.AdCallback

    /** Loads the ad of [position] for [container] into the position cache ([AdCache]). */
    fun load(position: String, activity: Activity, container: ViewGroup, ecpmCallback: EcpmCallback? = null) =
        AdCache.load(position, activity, container, ecpmCallback)

    /** Shows the cached ad of [position] in [container]. */
    fun show(position: String, activity: Activity, container: ViewGroup, callback: AdManager3.AdCallback? = null) =
        AdCache.show(position, activity, container, callback)

    /** Loads the ad of [position] ahead, for a later [load] or [show]. */
    fun preload(position: String, activity: Activity, container: ViewGroup) =
        AdCache.load(position, activity, container)
}

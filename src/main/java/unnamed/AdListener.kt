package unnamed

/**
 * What a caller hears of a position's ad ([AdLoader2] reports to it). The screens and ad managers
 * override the events under different names: each name of one event hands on to the next name of
 * the same event, so a listener hears the event under whichever name it overrides (an override that
 * doesn't call super ends the hand-on).
 */
open class AdListener {

    open fun onAdLoaded() {}

    /** Loading failed (no fill, time-out, no ad source): then [onAdNoFill]. */
    open fun onAdFailed(msg: String?) = onAdNoFill()

    open fun onAdNoFill() {}

    /** The ad is on screen: then [onAdShowed], [onAdShown], [onAdExposure], [onAdExposed], [onAdImpression]. */
    open fun onAdShow() = onAdShowed()

    open fun onAdShowed() = onAdShown()

    open fun onAdShown() = onAdExposure()

    open fun onAdExposure() = onAdExposed()

    open fun onAdExposed() = onAdImpression()

    open fun onAdImpression() {}

    /** A video ad started playing: then [onAdVideoPlay], [onAdPlayStart]. */
    open fun onAdOpened() = onAdVideoPlay()

    open fun onAdVideoPlay() = onAdPlayStart()

    open fun onAdPlayStart() {}

    /** A video ad played to its end (a reward ad's reward): then [onAdVideoComplete], [onAdPlayEnd]. */
    open fun onVideoCompleted() = onAdVideoComplete()

    open fun onAdVideoComplete() = onAdPlayEnd()

    open fun onAdPlayEnd() {}

    open fun onAdStarted() {}

    open fun onAdClicked() {}

    open fun onAdClosed() {}

    open fun onAdDismissed() {}

    open fun onSkippedVideo() {}

    open fun onAdCancelled() {}

    open fun onAdReset() {}

    open fun onAdTimeOver() {}

    open fun onAdDetailShown() {}

    open fun onAdPlayFinished() {}

    open fun onAdNotShown() {}

    open fun onAdRenderFailed() {}

    open fun onAdVideoError() {}

    open fun onAdEvent(event: AdEvent?) {}

    open fun onAdError(error: AdError2?) {}

    open fun onAdErrorInfo(error: AdErrorInfo?) {}

    open fun onAdInfoError(error: AdError2?) {}

    open fun onAdLoadFailed(error: AdError?) {}

    open fun onAdShowError(error: AdError2?) {}

    open fun onAdShowFailed(error: AdError2?) {}

    open fun onAdRenderError(error: AdError2?) {}

    open fun onAdInfo(info: AdInfo?) {}

    open fun onAdInfoLoaded(info: AdInfo?) {}
}

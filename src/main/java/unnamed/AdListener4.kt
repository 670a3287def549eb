package unnamed

interface AdListener4 {

    fun onAdClick() {}

    fun onAdShow()

    fun onAdClose()

    fun onAdFailed() = onAdError()

    /** The ad played to its end (the splash screen shows its content then). */
    fun onAdFinish() {}

    /** [onAdFailed] under the name the splash screen's listener gives it. */
    fun onAdError() {}
}

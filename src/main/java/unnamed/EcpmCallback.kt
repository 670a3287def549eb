package unnamed

/**
 * Callback interface for receiving eCPM (revenue per 1000 impressions) data.
 */
interface EcpmCallback {

    /**
     * Called when the eCPM of an ad is known.
     *
     * @param ecpm The eCPM, or `null` if unavailable.
     */
    fun onAdEcpm(ecpm: Int?)
}

package unnamed

/** A second name of the app's string-hiding helper: returns its argument as it is (see StringDecoder). */
object oO8u30070u30070zycz {
    @JvmStatic
    fun `O8〇oO8〇88zycz`(value: String): String = value
}

package unnamed

interface AdListener4 {

    fun onAdClick()

    fun onAdShow()

    fun onAdClose()

    fun onAdFailed()


}

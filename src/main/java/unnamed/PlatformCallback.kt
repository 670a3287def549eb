package unnamed

/**
 * 统一回调接口
 * platform    推送平台标识
 * platformUid 厂商返回的 token 或 regid
 */
interface PlatformCallback {
    fun onPlatformUid(platform: String, platformUid: String?)
}

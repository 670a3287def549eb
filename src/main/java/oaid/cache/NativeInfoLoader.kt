/*
 * Fetches an int array from ConvertUtils.getNative, stores it and its fetch time in OaidStore, and
 * returns null on exceptions.
 */
package oaid.cache

import com.bytedance.ads.convert.utils.ConvertUtils

object NativeInfoLoader : (() -> IntArray?) {

    override fun invoke(): IntArray? {
        return try {
            val native = ConvertUtils.getNative()
            OaidStore.nativeTime = System.currentTimeMillis()
            OaidStore.nativeInfo = native
            native
        } catch (e: Exception) {
            null
        }
    }
}

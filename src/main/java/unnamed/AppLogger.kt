package unnamed

import android.util.Log

/**
 * 日志输出
 */
internal object AppLogger {
    private val TAG = StringDecoder.decode("")

    /**
     * 输出信息
     *
     * @param msg 信息内容
     * @param tag 日志标签
     */
    fun log(msg: String, tag: String? = "") {
        when (SdkConfig.enableLog) {
            true -> Log.e("$TAG$tag", msg)
            else -> Unit
        }
    }
}

/*
 * Shares a main-looper Handler and starts two threads.
 */
package unnamed

import android.os.Handler
import android.os.Looper

object ThreadHelper {
    val mainHandler = Handler(Looper.getMainLooper())
    private val backgroundThread = Thread(StringDecoder.decode(""))

    fun startThreads() {
        Thread({ idleTask() }, StringDecoder.decode("")).start()
        // A Thread starts only once, so a second startThreads call throws
        // IllegalThreadStateException.
        backgroundThread.start()
    }

    private fun idleTask() {}
}

/*
 * Runs runnables on the main thread through ThreadUtils. cancel removes a pending runnable only
 * when given the same instance that was posted.
 */
package unnamed

import com.blankj.utilcode.util.ThreadUtils

object MainThreadHandler {
    fun post(runnable: Runnable) {
        ThreadUtils.runOnUiThread(runnable)
    }

    fun postDelayed(runnable: Runnable, delayTime: Long) {
        ThreadUtils.runOnUiThreadDelayed(runnable, delayTime)
    }

    fun cancel(r: Runnable) {
        ThreadUtils.getMainHandler().removeCallbacks(r);
    }
}

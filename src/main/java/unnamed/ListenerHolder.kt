/*
 * Holds one global HostBridge through which this code calls back into the hosting app for splash,
 * web fragments, game and video control, and login, debug and version state.
 */
package unnamed

import androidx.fragment.app.Fragment

object ListenerHolder {
    /**
     * Stays null until the host assigns it, so every call goes through a null check.
     */
    var listener: HostBridge? = null


    interface HostBridge {
        fun showSplash()
        fun hideSplash()
        /**
         * This property and startGame, stopGame and refreshPage have defaults, so hosts need not
         * override them.
         */
        val mainFragment: Fragment?
            get() = null

        fun createWebFragment(url: String, delayLoad: Boolean): Fragment
        fun startGame() {}
        fun stopGame() {}
        fun pauseVideo()
        fun resumeVideo()

        fun refreshPage() {}
        fun getDeviceToken(): String
        fun isDebug(): Boolean
        fun isLoggedIn(): Boolean
        fun getVersionName(): String
        fun logout()

    }
}

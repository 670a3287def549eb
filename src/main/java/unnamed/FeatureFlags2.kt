package unnamed

import android.os.Build

/** What the phone maker's system offers: a maker push service, its own shortcut icons. */
object FeatureFlags2 {

    private fun maker(): String = (Build.MANUFACTURER ?: "").lowercase()

    fun isVivo(): Boolean = maker() == "vivo"

    fun isXiaomi(): Boolean = maker() == "xiaomi" || maker() == "redmi"

    /** A maker push SDK the app carries is there (vivo or Xiaomi). */
    fun isEnabled(): Boolean = isVivo() || isXiaomi()

    /** The app's own delete-shortcut icon suits this launcher (all but vivo's). */
    fun prefersDefaultIcon(): Boolean = !isVivo()
}

package unnamed

import android.os.Build

/**
 * Switches that depend on the device: the privacy-gated features (on with [FeatureFlags]) and the
 * phone maker, for maker-specific shortcut labels and icons.
 */
object FeatureFlags2 {

    @JvmStatic
    fun isEnabled(): Boolean = FeatureFlags.isEnabled()

    @JvmStatic
    fun isXiaomi(): Boolean = maker().let { it.contains("xiaomi") || it.contains("redmi") }

    @JvmStatic
    fun isVivo(): Boolean = maker().contains("vivo")

    /** The plain icon, where the maker has no icon of its own. */
    @JvmStatic
    fun prefersDefaultIcon(): Boolean = !isXiaomi() && !isVivo()

    private fun maker(): String = (Build.MANUFACTURER ?: "").lowercase()
}

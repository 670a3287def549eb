package unnamed

object FeatureFlags {
    var enabled: Boolean = true

    fun isEnabled(): Boolean {
        return enabled
    }

    fun isActive(): Boolean {
        return enabled
    }

    fun isEnabledValue(): Boolean {
        return enabled
    }

    /** The maker's launcher adds widgets only its own way, not through a pin request (vivo's). */
    fun isLegacyWidgetRom(): Boolean = FeatureFlags2.isVivo()

    /** The maker's launcher refuses apps' widget pin requests (Xiaomi's asks for its own permission). */
    fun isPinWidgetBlocked(): Boolean = FeatureFlags2.isXiaomi()

    /** A system property ("" when absent or unreadable). */
    fun getSystemProperty(key: String): String = try {
        Class.forName("android.os.SystemProperties").getMethod("get", String::class.java, String::class.java)
            .invoke(null, key, "") as String
    } catch (e: Exception) {
        ""
    }
}

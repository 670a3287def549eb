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
}

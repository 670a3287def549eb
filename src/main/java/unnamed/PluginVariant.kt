package unnamed

import com.didiglobal.booster.gradle.AGPInterface

/** The AGP-version-specific interface that each [VersionInfo] hands out: booster's [AGPInterface]. */
typealias PluginVariant = AGPInterface

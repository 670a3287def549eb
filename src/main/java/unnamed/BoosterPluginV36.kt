package unnamed

import com.android.repository.Revision
import com.didiglobal.booster.android.gradle.v3_6.V36
import com.google.auto.service.AutoService

/**
 * @see AGP 3.6.0
 */
@AutoService(VersionInfo::class)
class BoosterPluginV36 : VersionInfo {
    override val revision: Revision = Revision(3, 6, 0)
    override val placeholder: PluginVariant
        get() = V36
}

/*
 * Registers, through AutoService, a VersionInfo provider for AGP 3.6.0 whose placeholder is an
 * AGPInterface built by V36Factory.
 */
package unnamed

import com.android.repository.Revision
import com.didiglobal.booster.android.gradle.v3_6.V36Factory
import com.didiglobal.booster.gradle.AGPInterface
import com.google.auto.service.AutoService

/**
 * @see AGP 3.6.0
 */
@AutoService(VersionInfo::class)
class BoosterPluginV36 : VersionInfo {
    override val revision: Revision = Revision(3, 6, 0)
    /**
     * Each call creates a new factory and a new interface.
     */
    override fun getPlaceholder(): AGPInterface = V36Factory().newAGPInterface()
}

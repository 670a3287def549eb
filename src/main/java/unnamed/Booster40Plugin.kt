/*
 * Registers the Booster AGP adapter for Android Gradle Plugin 4.0.0 as an AutoService VersionInfo
 * provider. Each getPlaceholder call builds a new AGPInterface from V40Factory.
 */
package unnamed

import com.android.repository.Revision
import com.didiglobal.booster.android.gradle.v4_0.V40Factory
import com.didiglobal.booster.gradle.AGPInterface
import com.google.auto.service.AutoService

@AutoService(VersionInfo::class)
class Booster40Plugin : VersionInfo {

    override val revision = Revision(4, 0, 0)

    override fun getPlaceholder(): AGPInterface = V40Factory().newAGPInterface()

}

/*
 * Registers the Booster AGP adapter for Android Gradle Plugin 4.1.0 as an AutoService VersionInfo
 * provider. Each getPlaceholder call builds a new AGPInterface from V41Factory.
 */
package unnamed

import com.android.repository.Revision
import com.didiglobal.booster.android.gradle.v4_1.V41Factory
import com.didiglobal.booster.gradle.AGPInterface
import com.google.auto.service.AutoService

@AutoService(VersionInfo::class)
class Booster41Plugin: VersionInfo {

    override val revision = Revision(4, 1, 0)

    override fun getPlaceholder(): AGPInterface = V41Factory().newAGPInterface()

}

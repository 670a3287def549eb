/*
 * Registers through AutoService a VersionInfo for Android Gradle Plugin revision 4.2.0, whose
 * placeholder comes from V42Factory.
 */
package unnamed

import com.android.repository.Revision
import com.didiglobal.booster.android.gradle.v4_2.V42Factory
import com.google.auto.service.AutoService

@AutoService(VersionInfo::class)
class BoosterV42Plugin : VersionInfo {

    override val revision = Revision(4, 2, 0)

    override fun getPlaceholder() = V42Factory().newAGPInterface()
}

/*
 * Registered through AutoService as a VersionInfo provider, so a ServiceLoader lookup of
 * VersionInfo can find it; it reports revision 3.5.0.
 */
package unnamed

import com.android.repository.Revision
import com.didiglobal.booster.android.gradle.v3_5.V35Factory
import com.didiglobal.booster.gradle.AGPInterface
import com.google.auto.service.AutoService

@AutoService(VersionInfo::class)
class Booster35Plugin : VersionInfo {

    override val revision = Revision(3, 5, 0)

    /**
     * Builds a fresh V35Factory and interface on every call.
     */
    override fun getPlaceholder(): AGPInterface {
        return V35Factory().newAGPInterface()
    }
}

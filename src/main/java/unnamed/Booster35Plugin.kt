package unnamed

import com.android.repository.Revision
import com.didiglobal.booster.android.gradle.v3_5.V35
import com.google.auto.service.AutoService

@AutoService(VersionInfo::class)
class Booster35Plugin : VersionInfo {

    private val revision = Revision(3, 5, 0)

    override fun getRevision(): Revision {
        return revision
    }

    override fun getPlaceholder(): PluginVariant {
        return V35
    }
}

package unnamed

import com.android.repository.Revision
import com.didiglobal.booster.android.gradle.v4_2.V42
import com.google.auto.service.AutoService

@AutoService(VersionInfo::class)
class BoosterV42Plugin : VersionInfo {

    private val revision = Revision(4, 2, 0)

    override fun getRevision() = this.revision

    override fun getPlaceholder() = V42.`〇Ooozycz`
}

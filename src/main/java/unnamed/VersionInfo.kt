package unnamed

import com.android.repository.Revision

interface VersionInfo {
  fun getPlaceholder(): PluginVariant

  val revision: Revision
}

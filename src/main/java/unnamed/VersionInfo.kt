package unnamed

import com.android.repository.Revision

interface VersionInfo {
  val placeholder: PluginVariant

  val revision: Revision
}

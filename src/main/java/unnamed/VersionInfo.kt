/*
 * Declares what a version entry supplies: an AGPInterface placeholder and a Revision.
 */
package unnamed

import com.android.repository.Revision
import com.didiglobal.booster.gradle.AGPInterface

interface VersionInfo {
  fun getPlaceholder(): AGPInterface

  val revision: Revision
}

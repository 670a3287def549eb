/*
 * Builds one map from class name to SingleArtifact across five artifact type holders, including
 * SingleArtifact's own nested objects. It is computed once on first use of the object and exposed
 * through a static getter.
 */
package unnamed

import com.android.build.api.artifact.SingleArtifact
import com.android.build.gradle.internal.api.artifact.SourceArtifactType
import com.android.build.gradle.internal.scope.AnchorOutputType
import com.android.build.gradle.internal.scope.BuildArtifactType
import com.android.build.gradle.internal.scope.InternalArtifactType
import org.gradle.api.file.FileSystemLocation

object SingleArtifactRegistry {

  /**
   * Each nested class must be an object implementing SingleArtifact, or the cast throws. When two
   * classes share a simple name, the later entry wins in toMap.
   */
  private val artifactsByName: Map<String, SingleArtifact<out FileSystemLocation>> =
    listOf(
      AnchorOutputType::class,
      BuildArtifactType::class,
      InternalArtifactType::class,
      SingleArtifact::class,
      SourceArtifactType::class
    ).map { it.nestedClasses }
      .flatten()
      .map { it.objectInstance as SingleArtifact<out FileSystemLocation> }
      .map { it::class.java.simpleName to it }
      .toMap()

  @JvmStatic
  val artifacts: Map<String, SingleArtifact<out FileSystemLocation>>
    get() = artifactsByName
}

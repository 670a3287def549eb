/*
 * Builds one lookup from class name to artifact type across four artifact type families, computed
 * once when the object is first used and exposed through a static getter.
 */
package unnamed

import com.android.build.api.artifact.ArtifactType
import com.android.build.api.artifact.BuildArtifactType
import com.android.build.gradle.internal.api.artifact.SourceArtifactType
import com.android.build.gradle.internal.scope.AnchorOutputType
import com.android.build.gradle.internal.scope.InternalArtifactType
import org.gradle.api.file.FileSystemLocation

object ArtifactTypeRegistry {

  /**
   * Every nested class of these types is read as an object instance and cast to ArtifactType, so a
   * nested class that is not such an object makes the cast throw; on duplicate simple names, toMap
   * keeps the last one.
   */
  private val artifactTypesByName: Map<String, ArtifactType<out FileSystemLocation>> =
    listOf(
      AnchorOutputType::class,
      BuildArtifactType::class,
      SourceArtifactType::class,
      InternalArtifactType::class
    ).map { it.nestedClasses }
      .flatten()
      .map { it.objectInstance as ArtifactType<out FileSystemLocation> }
      .map { it::class.java.simpleName to it }
      .toMap()

  @JvmStatic
  val artifactTypes: Map<String, ArtifactType<out FileSystemLocation>>
    get() = artifactTypesByName
}

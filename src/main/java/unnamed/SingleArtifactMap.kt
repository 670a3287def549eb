package unnamed

import com.android.build.api.artifact.Artifact
import com.android.build.api.artifact.ArtifactType
import com.android.build.gradle.internal.scope.AnchorOutputType
import com.android.build.gradle.internal.scope.InternalArtifactType
import org.gradle.api.file.FileSystemLocation

/**
 * Single Artifact type name to SingleArtifact type map.
 */
val singleArtifacts: Map<String, Artifact.SingleArtifact<out FileSystemLocation>> =
    arrayOf(
            ArtifactType::class,
            AnchorOutputType::class,
            InternalArtifactType::class
        )
        .map { it.sealedSubclasses }
        .flatten()
        .map { it.objectInstance as Artifact.SingleArtifact<out FileSystemLocation> }
        .map { it.javaClass.simpleName to it }
        .toMap()

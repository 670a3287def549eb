package unnamed

import com.android.build.api.artifact.Artifact
import com.android.build.api.artifact.ArtifactType
import com.android.build.gradle.internal.scope.AnchorOutputType
import com.android.build.gradle.internal.scope.InternalArtifactType
import org.gradle.api.file.FileSystemLocation

// Object instances of every subclass of the known artifact types, keyed by their simple class name
private val artifactsByName: Map<String, Artifact.SingleArtifact<out FileSystemLocation>> =
    listOf(
        ArtifactType::class,
        AnchorOutputType::class,
        InternalArtifactType::class
    ).map { it.sealedSubclasses }
        .flatten()
        .map { it.objectInstance as Artifact.SingleArtifact<out FileSystemLocation> }
        .map { it.javaClass.simpleName to it }
        .toMap()

fun getArtifacts() = artifactsByName

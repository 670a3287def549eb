/*
 * Builds a single lookup of artifact types keyed by name from the anchor, build, source and
 * internal enum sets, and exposes it through internalArtifactTypes.
 */
package unnamed

import com.android.build.api.artifact.ArtifactType
import com.android.build.api.artifact.BuildArtifactType
import com.android.build.gradle.internal.api.artifact.SourceArtifactType
import com.android.build.gradle.internal.scope.AnchorOutputType
import com.android.build.gradle.internal.scope.InternalArtifactType

/** Map of artifact types indexed by their names. */
private val artifactTypes: Map<String, ArtifactType> =
    arrayOf<Array<out ArtifactType>>(
        AnchorOutputType.values(),
        BuildArtifactType.values(),
        SourceArtifactType.values(),
        InternalArtifactType.values()
    ).flatten().associateBy { it.name() }

/**
 * Returns the same map on every read. If two types share a name, associateBy keeps the last one,
 * so internal types override the earlier sets.
 */
val internalArtifactTypes get() = artifactTypes

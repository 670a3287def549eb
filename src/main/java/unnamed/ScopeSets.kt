/*
 * Exposes four Android Gradle transform scope sets through getter functions. Two come from
 * TransformManager and two from Booster's AGP helper, and each is captured once when the file's
 * top-level values initialise.
 */
package unnamed

import com.android.build.api.transform.QualifiedContent
import com.android.build.gradle.internal.pipeline.TransformManager
import com.didiglobal.booster.gradle.AGP

fun getProjectOnlyScopes(): MutableSet<in QualifiedContent.Scope> =
    projectOnlyScopes

fun getFullProjectScopes(): MutableSet<in QualifiedContent.Scope> =
    fullProjectScopes

/**
 * The sets are declared `in`-projected, so callers can add scopes, but reads return Any?.
 */
fun getInstrumentationScopes(): MutableSet<in QualifiedContent.Scope> {
    return instrumentationScopes
}

fun getDependencyScopes(): MutableSet<in QualifiedContent.Scope> =
    dependencyScopes

private val projectOnlyScopes: MutableSet<in QualifiedContent.Scope> = TransformManager.PROJECT_ONLY

private val fullProjectScopes: MutableSet<in QualifiedContent.Scope> = TransformManager.SCOPE_FULL_PROJECT

private val dependencyScopes: MutableSet<in QualifiedContent.Scope> = AGP.scopeFullLibraryWithFeatures

private val instrumentationScopes: MutableSet<in QualifiedContent.Scope> = AGP.scopeFullWithFeatures

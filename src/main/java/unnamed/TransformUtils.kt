/*
 * Extension properties that read build context from a TransformInvocation, mostly by delegating to
 * Booster's AGP helpers, so transforms need not call AGP directly.
 */
package unnamed

import com.android.build.api.transform.TransformInvocation
import com.android.build.gradle.api.BaseVariant
import com.didiglobal.booster.gradle.AGP

import java.io.File

import org.gradle.api.Project

/**
 * Resolved through the variant property below, so it depends on AGP's variant lookup.
 */
val TransformInvocation.applicationId: String
    get() = variant.applicationId

/**
 * Compile entries come first, then boot entries; duplicates are kept because the collections are
 * simply concatenated.
 */
val TransformInvocation.runtimeClasspath: Collection<File>
    get() = compileClasspath + bootClasspath

/**
 * Combines consumed and referenced inputs, takes both jar and directory inputs of each, and maps
 * every one to its file.
 */
val TransformInvocation.compileClasspath: Collection<File>
    get() = listOf(inputs, referencedInputs).flatten().map {
        it.jarInputs + it.directoryInputs
    }.flatten().map {
        it.file
    }

val TransformInvocation.bootClasspath: Collection<File>
    get() = AGP.run { bootClasspath }

val TransformInvocation.variant: BaseVariant
    get() = AGP.run { variant }

val TransformInvocation.originalApplicationId: String
    get() = AGP.run { variant.originalApplicationId }

val TransformInvocation.project: Project
    get() = AGP.run { project }

val TransformInvocation.dataBindingEnabled: Boolean
    get() = AGP.run { isDataBindingEnabled }

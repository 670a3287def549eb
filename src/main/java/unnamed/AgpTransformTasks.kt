/*
 * Exposes the TransformTask behind a transform Context by delegating to Booster's AGP interface.
 */
package unnamed

import com.android.build.api.transform.Context
import com.android.build.gradle.internal.pipeline.TransformTask
import com.didiglobal.booster.gradle.AGP

object AgpTransformTasks {

    fun getTransformTask(context: Context): TransformTask {
        return AGP.run { context.task }
    }

}

package unnamed

import com.android.build.api.transform.Context
import com.android.build.gradle.internal.pipeline.TransformTask
import com.didiglobal.booster.gradle.`〇O8zycz`

object AgpTransformTasks {

    fun getTransformTask(context: Context): TransformTask {
        return `〇O8zycz`().`O〇80Oo0Ozycz`(context)
    }

}

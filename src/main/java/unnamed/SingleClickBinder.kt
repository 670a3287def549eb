/*
 * Binds click listeners that reflectively call a @SingleClick method on a target, throttling
 * repeats per view by a time stored in the view's tag. Every click is reported to
 * SensorsDataAutoTrackHelper, whether or not the method ran.
 */
package unnamed

import android.view.View
import com.torrerix.component.annotation.SingleClick
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.lang.reflect.Method

object SingleClickBinder {
    private const val DEFAULT_INTERVAL = 1000L

    fun bindClicks(views: Array<View>, target: Any) {
        for (view in views) {
            view.setOnClickListener { v ->
                handleClick(target, view, v)
            }
        }
    }

    /**
     * Invokes the first @SingleClick method of [target], unless the last click on [view]
     * happened within the annotation's interval.
     */
    @SensorsDataInstrumented
    private fun handleClick(target: Any, view: View, v2: View) {
        val methods: Array<Method> = target.javaClass.declaredMethods
        for (m in methods) {
            if (m.isAnnotationPresent(SingleClick::class.java)) {
                val anno = m.getAnnotation(SingleClick::class.java)
                val interval = anno?.interval ?: DEFAULT_INTERVAL

                if (!m.isAccessible) {
                    m.isAccessible = true
                }

                // The tag holds the time of the last accepted click (0 if unset), so ignored
                // clicks don't extend the wait. Example: interval 1000, last run at 5000: a click
                // at 5800 is ignored, one at 6000 runs.
                if (System.currentTimeMillis() - ((view.getTag(view.id) as? Long) ?: 0L) >= interval) {
                    // The method is invoked with no arguments, so it must declare none.
                    m.invoke(target)
                    view.setTag(view.id, System.currentTimeMillis())
                }
                // Only the first annotated method found is used; declaredMethods has no guaranteed
                // order.
                break
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v2)
    }
}

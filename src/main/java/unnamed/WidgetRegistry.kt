/*
 * Maps widget type names to fully qualified view class names for callers that build widgets by
 * name. On first access it loads each ModuleType class by reflection and lets it add entries, then
 * registers five built-in views. getWidgetClass only looks names up and returns null for unknown
 * ones.
 */
package unnamed

import com.blankj.utilcode.util.ReflectUtils
import com.torrerix.component.jsonview.consts.ModuleType
import com.torrerix.component.jsonview.consts.WidgetType
import com.torrerix.component.view.ChestCrashView
import com.torrerix.component.view.CustomerServiceView
import com.torrerix.component.view.FloatingRedPacketView
import com.torrerix.component.view.TopPayoutsView
import com.torrerix.component.view.WxAnimatorView

object WidgetRegistry {
    private val widgetClasses = mutableMapOf<String, String>()
    init {
        // Modules run first, so a built-in entry with the same key overwrites the entry a module
        // added.
        loadModules()

        widgetClasses[WidgetType.CHEST_CRASH_VIEW.value] = ChestCrashView::class.java.canonicalName
        widgetClasses[WidgetType.FLOATING_RED_PACKET_VIEW.value] = FloatingRedPacketView::class.java.canonicalName
        widgetClasses[WidgetType.TOP_PAYOUTS_VIEW.value] = TopPayoutsView::class.java.canonicalName
        widgetClasses[WidgetType.CUSTOMER_SERVICE_VIEW.value] = CustomerServiceView::class.java.canonicalName
        widgetClasses[WidgetType.WX_ANIMATOR_VIEW.value] = WxAnimatorView::class.java.canonicalName

    }

    private fun loadModules() {
        for (value in ModuleType.values()) {
            try {
                // Each ModuleType value is used as a class name. The class is built with its
                // no-argument constructor and must implement WidgetModule.
                val clazz = ReflectUtils.reflect(value.value)
                val instance = clazz.newInstance()
                (instance.get() as WidgetModule).init(widgetClasses)
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    fun getWidgetClass(widgetName: String): String? {
        return widgetClasses[widgetName]
    }

}

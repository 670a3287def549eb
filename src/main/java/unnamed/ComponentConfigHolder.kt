/*
 * Holds component configuration persisted through LocalDataManager and chooses style lists by
 * component type and by the number of days since the app first started. Assigning componentConfig
 * stores it and clears configsByType, which findStyles rebuilds lazily from the stored config on
 * its next call.
 */
package unnamed

import com.dorvoro.common.data.ComponentConfigData
import com.dorvoro.common.data.LocalDataManager
import java.util.Calendar

object ComponentConfigHolder {

    /**
     * 组件配置，从本地读取
     */
    var componentConfig: ComponentConfigData? = null
        get() {
            // Reads storage on every access, so the backing field written by the setter is not
            // read here.
            return LocalDataManager.getComponentConfig()
        }
        set(value) {
            field = value
            LocalDataManager.setComponentConfig(value)
            configsByType.clear()
        }

    /**
     * 是否加载配置
     */
    var configReady = false

    /**
     * 配置版本
     */
    var configVersion: Int = 0

    /**
     * 短view优先级是否优先
     */
    var isShortWidgetFirst: Boolean = false
        get() {
            return LocalDataManager.isShortWidgetFirst
        }
        set(value) {
            field = value
            LocalDataManager.isShortWidgetFirst = value
        }

    internal var cacheLoaded = false
    var configsByType: MutableMap<Int, List<ComponentConfigData.ComponentConfig>> = mutableMapOf()

    fun findStyles(type: ComponentConfigData.ComponentType): List<ComponentConfigData.StyleInfo>? {
        // Parsing runs whenever the map is empty, so with no stored config it repeats on every
        // call. If an activateType appears twice, the later entry's details win.
        if (configsByType.isEmpty()) {
            // 需要解析
            val data = componentConfig
            data?.configVos?.let {
                it.forEach { vos ->
                    vos.configDetails?.let {
                        configsByType[vos.activateType] = it
                    }
                }
            }
        }

        // 当前天数
        val firstTime = LocalDataManager.appFirstStartTime
        val firstCalendar = Calendar.getInstance().also {
            it.timeInMillis = firstTime
        }
        val nowCalendar = Calendar.getInstance().also {
            it.timeInMillis = System.currentTimeMillis()
        }
        val begin = firstCalendar.get(Calendar.DAY_OF_YEAR)
        val end = nowCalendar.get(Calendar.DAY_OF_YEAR)
        // Counts both the first-start day and today. For example, a first start on day 360 of a
        // 365-day year and today on day 5 gives 5 - 360 + 1 = -354, and the loop adds 365, giving
        // 11.
        var days = end - begin + 1
        // 跨年时加上之前各年的天数
        while (firstCalendar.get(Calendar.YEAR) < nowCalendar.get(Calendar.YEAR)) {
            days += firstCalendar.getActualMaximum(Calendar.DAY_OF_YEAR)
            firstCalendar.add(Calendar.YEAR, 1)
        }

        // 匹配
        configsByType[type.value]?.forEach {
            if (days >= it.registerDays) {
                val styles = it.styleDetails
                return if (styles.isNullOrEmpty()) {
                    null
                } else {
                    styles
                }
            }
        }

        return null
    }

}

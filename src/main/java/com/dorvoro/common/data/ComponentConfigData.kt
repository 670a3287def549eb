package com.dorvoro.common.data

/**
 * The remote config of the app's outside-the-app components (widgets, notifications): for each
 * component type, from which day of use which styles show. Kept as JSON by [LocalDataManager].
 */
data class ComponentConfigData(
    val configVos: List<ConfigVo>? = null
) {
    /** The configs of one component type ([ComponentType.value]). */
    data class ConfigVo(
        val activateType: Int = 0,
        val configDetails: List<ComponentConfig>? = null
    )

    /** Styles shown from the [registerDays]-th day of use on. */
    data class ComponentConfig(
        val registerDays: Int = 0,
        val styleDetails: List<StyleInfo>? = null
    )

    /** One style: the screen its tap opens ([LaunchType.value]), its name, its image (URL or local). */
    data class StyleInfo(
        val activityType: Int = LaunchType.DEFAULT.value,
        val styleName: String = "",
        val styleUrl: String = "",
        val localResId: Int = 0
    )

    enum class ComponentType(val value: Int) {
        WIDGET(1),
        SHORT_WIDGET(2),
        ONGOING_NOTIFICATION(3),
        NOTIFICATION_DIALOG(4)
    }

    /** The screen a component's tap opens. */
    enum class LaunchType(val value: Int) {
        DEFAULT(0),
        CLEAN(1),
        WIFI(2),
        WECHAT_WITHDRAW(3)
    }
}

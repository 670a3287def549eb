package unnamed

/**
 * A module's widget registry: adds the module's widget names, each mapped to its view's class name.
 * [WidgetClassRegistry] creates one per [com.torrerix.component.jsonview.consts.ModuleType] by name.
 */
interface WidgetMapInitializer {
    fun init(viewClassNames: MutableMap<String, String>)
}

/** The same module registry as [WidgetRegistry] loads it. */
interface WidgetModule : WidgetMapInitializer

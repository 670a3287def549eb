package unnamed

/**
 * A module's widget registry: adds the module's widget names, each mapped to its view's class name.
 * [WidgetClassRegistry] creates one per [com.torrerix.component.jsonview.consts.ModuleType] by name.
 */
interface WidgetMapInitializer {
    fun init(viewClassNames: MutableMap<String, String>)
}

/**
 * A module's floating widgets: adds the names of the widgets that a page shows over its content
 * ([WidgetRegistry] loads one per ModuleType by name; a module that has none is not one).
 */
interface WidgetModule {
    fun init(widgetClasses: MutableMap<String, String>)
}

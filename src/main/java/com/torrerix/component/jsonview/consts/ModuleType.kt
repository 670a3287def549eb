package com.torrerix.component.jsonview.consts

/**
 * The modules whose widget-map initializers WidgetClassRegistry and WidgetRegistry load by class
 * name. The app ships no such module: every widget it shows is registered in those registries.
 */
enum class ModuleType(val value: String)

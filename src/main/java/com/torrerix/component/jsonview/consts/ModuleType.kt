package com.torrerix.component.jsonview.consts

/**
 * The modules whose widget-map initializers WidgetClassRegistry and WidgetRegistry load by class
 * name: the education module registers its widgets there.
 */
enum class ModuleType(val value: String) {
    EDUCATION("com.torrerix.education.EducationWidgetRegistry")
}

package com.torrerix.component.jsonview.bean

/** One widget of a JSON page: its widget name, its attributes and its child widgets. */
data class WidgetBean(
    val widget: String = "",
    val properties: List<PropertyBean>? = null,
    val children: List<WidgetBean>? = null
)

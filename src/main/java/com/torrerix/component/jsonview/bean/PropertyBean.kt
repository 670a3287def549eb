package com.torrerix.component.jsonview.bean

/** One attribute of a JSON page's widget: name, value, and how the value is meant (PropertyValueType). */
data class PropertyBean(
    val name: String = "",
    val value: String = "",
    val type: String = ""
)

package com.torrerix.component.jsonview.consts

/** How an attribute's value is meant: a plain value, or the name of a resource of the app. */
enum class PropertyValueType(val value: String) {
    VALUE("value"),
    REFERENCE("reference")
}

package com.dorvoro.common.component.widget

/** The home-screen widgets of the app; [value] keys their stored state in LocalDataManager. */
enum class WidgetType(val value: Int) {
    DEFAULT(1),
    SHORT_WIDGET(2)
}

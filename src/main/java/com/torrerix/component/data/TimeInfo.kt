package com.torrerix.component.data

/** A time of day: hour, minute, second. */
data class TimeInfo(var hour: Int, var minute: Int, var second: Int)

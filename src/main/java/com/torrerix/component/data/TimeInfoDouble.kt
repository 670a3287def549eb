package com.torrerix.component.data

/** A duration counted whole in hours, in minutes and in seconds. */
data class TimeInfoDouble(val hour: Double, val minute: Double, val second: Double)

package com.torrerix.component.data

/** A picked time of day. */
data class TimeInfo(val hour: Int, val minute: Int)

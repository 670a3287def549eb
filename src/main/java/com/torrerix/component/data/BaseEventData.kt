package com.torrerix.component.data

/** A bus message between the content pages: its [event] names what changed. */
data class BaseEventData(val event: String)

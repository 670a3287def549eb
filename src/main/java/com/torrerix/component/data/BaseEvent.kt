/*
 * Pairs an event name with a payload that may be any non-null type.
 */
package com.torrerix.component.data

data class BaseEvent(val event: String, val data: Any)

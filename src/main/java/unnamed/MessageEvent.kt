package unnamed

/** An app event on the event bus: what happened (a code) and its data. */
data class MessageEvent(val what: Int, val data: Any? = null)

package unnamed

/** An event on the app's [EventBus]: a code ([what]) and an optional payload. */
class MessageEvent @JvmOverloads constructor(val what: Int, val data: Any? = null)

package unnamed

/** The position ad cache ([AdCache]: load, show, isReady) under the name the EcpmAdLoader callers give it. */
typealias EcpmAdLoader = AdCache

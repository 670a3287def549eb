package unnamed

/** The position ad cache ([AdCache]: load, show, isReady) under the name the EcpmAdManager callers give it. */
typealias EcpmAdManager = AdCache

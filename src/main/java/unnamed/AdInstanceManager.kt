package unnamed

/** The position ad cache ([AdCache]: load, show, isReady) under the name the AdInstanceManager callers give it. */
typealias AdInstanceManager = AdCache

package unnamed

/** The position ad cache ([AdCache]: load, show, isReady) under the name the AdLoader callers give it. */
typealias AdLoader = AdCache

package unnamed

/** The ad error under the name the AdEvent callers give it. */
typealias AdEvent = AdError2

package unnamed

/** The ad error under the name the AdError callers give it. */
typealias AdError = AdError2

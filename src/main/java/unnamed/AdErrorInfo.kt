package unnamed

/** The ad error under the name the AdErrorInfo callers give it. */
typealias AdErrorInfo = AdError2

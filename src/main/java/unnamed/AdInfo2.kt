package unnamed

/** The loaded ad's result (source, price, validity) under the name the listeners give it. */
typealias AdInfo2 = AdConfig7

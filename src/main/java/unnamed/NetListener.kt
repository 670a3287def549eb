package unnamed

/** Listener of a request described by [NetConfig]. */
interface NetListener

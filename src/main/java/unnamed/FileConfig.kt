package unnamed

/** The settings a [ResourceProvider] carries; no caller reads any of them. */
interface FileConfig

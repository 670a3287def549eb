package unnamed

/** Base of [NoInstanceHolderA]. */
abstract class BaseHolderA

package unnamed

/** Base of [NoInstanceHolderB]. */
abstract class BaseHolderB

/*
 * Subclass of BaseHolderA; its private constructor blocks outside instantiation.
 */
package unnamed

class NoInstanceHolderA private constructor() : BaseHolderA()

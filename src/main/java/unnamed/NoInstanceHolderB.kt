/*
 * Subclass of BaseHolderB; its private constructor blocks outside instantiation.
 */
package unnamed

class NoInstanceHolderB private constructor() : BaseHolderB()

/*
 * Declares a stateless singleton whose one instance Kotlin creates on first access.
 */
package unnamed

object SingletonHolder

/*
 * Adapts a Kotlin function to Gradle's Transformer by delegating each call to it.
 */
package unnamed

import org.gradle.api.Transformer

class FunctionTransformer<T : Any, R : Any>(private val function: (T) -> R) : Transformer<R, T> {
    override fun transform(t: T): R {
        return function(t)
    }
}

/*
 * Adapts a Kotlin function to Gradle's Transformer interface.
 */
package unnamed

import org.gradle.api.Transformer

class FunctionTransformer2<T, R>(private val function: (T) -> R) : Transformer<R, T> {
    override fun transform(t: T): R {
        return function(t)
    }
}

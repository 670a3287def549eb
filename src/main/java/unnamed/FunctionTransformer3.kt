/*
 * Adapts a Kotlin function to Gradle's Transformer by forwarding each input to it.
 */
package unnamed

import org.gradle.api.Transformer

class FunctionTransformer3(private val function: (Any?) -> Any?) : Transformer<Any?, Any?> {

    override fun transform(input: Any?): Any? {
        return function.invoke(input)
    }
}

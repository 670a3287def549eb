/*
 * Wraps a Kotlin lambda as a Gradle Transformer; transform just calls it.
 */
package unnamed

import org.gradle.api.Transformer

class ActionTransformer(private val action: (Any?) -> Any) : Transformer<Any, Any?> {
    override fun transform(obj: Any?): Any {
        return action(obj)
    }
}

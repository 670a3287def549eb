/*
 * Transforms raw bytecode into new bytecode, drawing on a supplied resource provider.
 */
package unnamed

interface BytecodeTransformer : ContextLifecycle {
    fun transform(
        context: ResourceProvider,
        bytecode: ByteArray
    ): ByteArray
}

package com.branevan.plugin.privacymethodhook.transformer

import org.objectweb.asm.ClassWriter
import unnamed.BytecodeTransformer
import unnamed.ClassRegistry
import unnamed.ResourceProvider
import unnamed.parseClassNode

/**
 * Reads each class's bytecode into a tree, hands the tree to every class transformer in turn and
 * writes the result back as bytecode.
 */
open class BaseAsmTransformer(private val transformers: List<ClassRegistry>) : BytecodeTransformer {

    override fun onAttach(context: ResourceProvider) {
        transformers.forEach { it.onAttach(context) }
    }

    override fun onDetach(context: ResourceProvider) {
        transformers.forEach { it.onDetach(context) }
    }

    override fun transform(context: ResourceProvider, bytecode: ByteArray): ByteArray {
        val klass = transformers.fold(bytecode.parseClassNode()) { acc, transformer ->
            transformer.transform(context, acc)
        }
        return ClassWriter(ClassWriter.COMPUTE_MAXS).also { klass.accept(it) }.toByteArray()
    }
}

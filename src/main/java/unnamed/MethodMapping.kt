/*
 * Builds a call mapping for one ASM method from an annotation on it. The constructor records the
 * target class and method, reads the annotation's key/value pairs to fill the pattern, call opcode
 * and optional mapped name, then derives the final mapped name and descriptor.
 */
package unnamed

import org.objectweb.asm.Opcodes
import org.objectweb.asm.tree.MethodNode
import org.objectweb.asm.tree.AnnotationNode as AnnotationInfo

class MethodMapping(targetClass: String, methodNode: MethodNode, node: AnnotationInfo) {
    /**
     * Set only when the annotation carries the matching key, and stays null otherwise.
     */
    var pattern: String? = null

    /**
     * Chooses the descriptor rule in init: INVOKESTATIC keeps the descriptor as is, and any other
     * value may strip the pattern parameter.
     */
    var access = Opcodes.INVOKESTATIC
    var mappedName: String? = null
    var mappedDesc: String? = null
    var owner = ""
    var name = ""
    var desc = ""
    var accessMask = Opcodes.INVOKESTATIC

    /**
     * owner, name, desc and accessMask are ignored here, so mappings built from different methods
     * can be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is MethodMapping) {
            return (other.access == access && other.pattern == pattern
                    && other.mappedDesc == mappedDesc && other.mappedName == mappedName)
        }
        return super.equals(other)
    }

    override fun toString(): String {
        return StringDecryptor.decrypt("") + pattern +
                StringDecryptor.decrypt("") + mappedName +
                StringDecryptor.decrypt("") + mappedDesc +
                StringDecryptor.decrypt("") + access +
                StringDecryptor.decrypt("") + owner +
                StringDecryptor.decrypt("") + name +
                StringDecryptor.decrypt("") + desc +
                StringDecryptor.decrypt("") + accessMask + ")"
    }

    init {
        // raw annotation value of the pattern entry, delimiters included
        var patternValue = ""
        owner = targetClass
        name = methodNode.name
        desc = methodNode.desc
        // annotation values are stored as alternating key/value pairs
        val length = node.values.size / 2
        // Integer division drops an odd trailing element, and the loop stops after pair length -
        // 1.
        if (length > 0) {
            var i = 0
            while (true) {
                val j = i + 1
                val key = node.values[i * 2]
                val value = node.values[i * 2 + 1]
                if (key == StringDecryptor.decrypt("")) {
                    patternValue = value.toString()
                    // Drops the first and last characters, so a value shorter than two characters
                    // throws.
                    pattern = patternValue.substring(1, patternValue.length - 1)
                } else if (key == StringDecryptor.decrypt("")) {
                    // Throws ClassCastException if the value is not an Int.
                    access = value as Int
                } else if (key === StringDecryptor.decrypt("")) {
                    mappedName = value as String?
                }
                if (j >= length) {
                    break
                }
                i = j
            }
        }
        if (mappedName == null) {
            mappedName = name
        }
        if (access == Opcodes.INVOKESTATIC) {
            mappedDesc = desc
        } else {
            // Index 1 below exists only if the delimiter occurs in the descriptor; otherwise it
            // throws.
            var paramDesc: String = desc.split(StringDecryptor.decrypt(""))[0] + StringDecryptor.decrypt("")
            val returnDesc: String = desc.split(StringDecryptor.decrypt(""))[1]
            // cut the pattern value off when it is the first parameter
            if (paramDesc.indexOf(patternValue) == 1) {
                paramDesc = StringDecryptor.decrypt("") + paramDesc.substring(paramDesc.indexOf(patternValue) + patternValue.length)
            }
            mappedDesc = paramDesc + returnDesc
        }
    }
}

/*
 * Rewrites the first constructor call of this sequence's class in a method into a static factory
 * call on another class. It then deletes the DUP and the instructions that allocated the object,
 * and leaves any later matching calls as they are.
 */
package unnamed

import org.objectweb.asm.Opcodes
import org.objectweb.asm.tree.MethodNode

fun InsnSequence.redirectConstructor(
    klass: ClassInfo,
    method: MethodNode,
    instantializer: InsnSequence,
    type: String,
    prefix: String = "",
) {
    var pns = first
    while (pns != null) {
        if (Opcodes.INVOKESPECIAL != pns.opcode) {
            pns = pns.next
            continue
        }

        val invocation = pns as MethodInvocationNode
        // A match needs both the owner and the name; an INVOKESPECIAL to a super or private method
        // of another owner is skipped.
        if (this.desc != invocation.owner || "<init>" != invocation.name) {
            pns = invocation.next
            continue
        }

        invocation.owner = type
        invocation.name = "new$prefix${instantializer.desc.substring(instantializer.desc.indexOf('/') + 1)}"
        // Example: instantializer.desc "a/b/C" with desc "(I)V" gives the name "new" + prefix +
        // "b/C" and the desc "(I)La/b/C;", so the factory takes the same arguments and returns the
        // object.
        invocation.desc = "${invocation.desc.substring(0, invocation.desc.indexOf(')'))})L${instantializer.desc};"
        invocation.opcode = Opcodes.INVOKESTATIC
        invocation.isInterface = false

        val pinsn = instantializer.first
        // The factory makes the object itself, so the duplicated allocation must go or the operand
        // stack would not balance.
        if (Opcodes.DUP == pinsn.opcode) {
            // Remove the DUP and the NEW
            method.instructions.remove(pinsn)
            method.instructions.remove(instantializer)
        } else
            TODO("Unexpected instruction ${pinsn.opcode}: ${klass.name}.${method.name}${method.desc}")

        break
    }
}

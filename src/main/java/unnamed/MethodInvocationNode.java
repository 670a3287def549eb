/*
 * Represents one method-call instruction in an ASM instruction tree. It stores the owner, name,
 * descriptor and interface flag, replays them to a MethodVisitor, and copies itself when cloned.
 */
package unnamed;

import java.util.Map;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.LabelNode;

public class MethodInvocationNode extends AbstractInsnNode {

    public String owner;

    public String name;

    public String descriptor;

    public boolean isInterface;

    /**
     * Derives the interface flag from the opcode, so this constructor marks only invokeinterface
     * calls as interface calls.
     */
    public MethodInvocationNode(final int opcode, final String owner, final String name, final String descriptor) {
        // 185 is the invokeinterface opcode
        this(opcode, owner, name, descriptor, opcode == 185);
    }

    public MethodInvocationNode(final int opcode, final String owner, final String name, final String descriptor,
                                final boolean isInterface) {
        super(opcode);
        this.owner = owner;
        this.name = name;
        this.descriptor = descriptor;
        this.isInterface = isInterface;
    }

    @Override
    public int getType() {
        // Returns 5, ASM's type code for method-call instruction nodes.
        return 5;
    }

    @Override
    public void accept(final MethodVisitor methodVisitor) {
        methodVisitor.visitMethodInsn(this.opcode, this.owner, this.name, this.descriptor, this.isInterface);
        // Annotations are replayed after the call so they attach to this instruction.
        acceptAnnotations(methodVisitor);
    }

    /**
     * Changes the call kind in place without touching isInterface, which must be updated
     * separately when switching to or from invokeinterface.
     */
    public void setOpcode(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public AbstractInsnNode clone(final Map<LabelNode, LabelNode> clonedLabels) {
        // The label map is not used because a call instruction refers to no labels; type
        // annotations are copied from this node.
        return new MethodInvocationNode(this.opcode, this.owner, this.name, this.descriptor, this.isInterface).cloneAnnotations(this);
    }
}

package unnamed;

import java.util.Map;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.LabelNode;

/**
 * An instruction with no operand.
 */
public class OpcodeInsn extends AbstractInsnNode {

    /**
     * Creates a new OpcodeInsn.
     *
     * @param opcode the opcode of the instruction to be constructed.
     */
    public OpcodeInsn(int opcode) {
        super(opcode);
    }

    /**
     * Visits the opcode before its annotations.
     */
    @Override
    public void accept(MethodVisitor methodVisitor) {
        methodVisitor.visitInsn(opcode);
        acceptAnnotations(methodVisitor);
    }

    /**
     * Builds a fresh instruction with the same opcode and annotations; clonedLabels is unused
     * because there are no label operands.
     */
    @Override
    public AbstractInsnNode clone(Map<LabelNode, LabelNode> clonedLabels) {
        return new OpcodeInsn(opcode).cloneAnnotations(this);
    }

    @Override
    public int getType() {
        return 0;
    }
}

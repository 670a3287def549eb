package unnamed;

import java.util.Map;
import org.objectweb.asm.MethodVisitor;

/**
 * An instruction with no operand.
 */
public class OpcodeInsn extends Element2 {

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
    public void writeTo(MethodVisitor methodVisitor) {
        methodVisitor.visitInsn(opcode);
        writeAnnotations(methodVisitor);
    }

    /**
     * Builds a fresh instruction with the same opcode and annotations; clonedLabels is unused
     * because there are no label operands.
     */
    @Override
    public Element2 merge(Map<LabelNode, LabelNode> clonedLabels) {
        return new OpcodeInsn(opcode).copyAnnotations(this);
    }

    @Override
    public int getSize() {
        return 0;
    }
}

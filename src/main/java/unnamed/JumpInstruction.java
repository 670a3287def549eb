package unnamed;

import java.util.Map;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.tree.AbstractInsnNode;

public class JumpInstruction extends AbstractInsnNode {
    // jump指令的label
    public LabelNode label;
    // 构造方法
    public JumpInstruction(int opcode, LabelNode label){
        super(opcode);
        this.label = label;
    }

    @Override
    public void accept(MethodVisitor methodVisitor) {
        // The jump is visited before its annotations, keeping that order in the output.
        methodVisitor.visitJumpInsn(opcode, label.getLabel());
        acceptAnnotations(methodVisitor);
    }

    public void setOpcode(int opcode){
        this.opcode = opcode;
    }

    @Override
    public AbstractInsnNode cloneWithLabels(Map<LabelNode, LabelNode> clonedLabels) {
        // The target is mapped through clonedLabels, so the copy jumps to the cloned label.
        return new JumpInstruction(opcode, cloneLabel(label, clonedLabels))
                .cloneAnnotations(this);
    }

    /**
     * Kind code 7 marks jump instructions.
     */
    @Override
    public int getKind() {
        // jump指令的类型
        return 7;
    }
}

/*
 * ASM tree node for a jump: it holds an opcode and target LabelNode, replays them to a
 * MethodVisitor through visitJumpInsn, and clones by remapping the label.
 */
package unnamed;

import java.util.Map;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.LabelNode;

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
        methodVisitor.visitJumpInsn(opcode, label.getLabel());
        // Instruction annotations attach to the instruction visited just before them, so they must
        // follow visitJumpInsn.
        acceptAnnotations(methodVisitor);
    }

    public void setOpcode(int opcode){
        this.opcode = opcode;
    }

    @Override
    public AbstractInsnNode clone(Map<LabelNode, LabelNode> clonedLabels) {
        // The clone's target comes from clonedLabels, so the map needs an entry for label, or the
        // clone holds a null label.
        return new JumpInstruction(opcode, clonedLabels.get(label))
                .cloneAnnotations(this);
    }

    @Override
    public int getType() {
        // jump指令的类型
        return 7;
    }
}

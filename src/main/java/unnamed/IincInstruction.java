/*
 * Represents an IINC instruction as an ASM tree node; IINC adds a constant to an int local
 * variable. Opcode 132 is IINC in the JVM instruction set, and type 10 matches
 * AbstractInsnNode.IINC_INSN.
 */
package unnamed;

import java.util.Map;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.LabelNode;

public class IincInstruction extends AbstractInsnNode {

   public int varIndex;
   public int increment;

   public IincInstruction(int varIndex, int increment) {
      super(132);
      this.varIndex = varIndex;
      this.increment = increment;
   }

   @Override
   public void accept(MethodVisitor methodVisitor) {
      methodVisitor.visitIincInsn(this.varIndex, this.increment);
      // Any type annotations attached to this node are emitted to the visitor after the
      // instruction itself.
      acceptAnnotations(methodVisitor);
   }

   @Override
   public AbstractInsnNode clone(Map<LabelNode, LabelNode> labels) {
      // The labels map is unused because IINC refers to no labels; cloneAnnotations copies this
      // node's annotations onto the copy.
      return (new IincInstruction(this.varIndex, this.increment)).cloneAnnotations(this);
   }

   @Override
   public int getType() {
      return 10;
   }
}

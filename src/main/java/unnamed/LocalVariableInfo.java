/*
 * Holds one local-variable table entry (name, type descriptor, generic signature, scope start and
 * end, slot index) and replays it into an ASM MethodVisitor, turning the tree-API LabelNodes into
 * the Labels that visitLocalVariable takes.
 */
package unnamed;

import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.tree.LabelNode;

public class LocalVariableInfo {
    public String name;
    public String descriptor;
    public String signature;
    public LabelNode start;
    public LabelNode end;
    public int index;

    public LocalVariableInfo(String name, String descriptor, String signature, LabelNode start, LabelNode end, int index) {
        super();
        this.name = name;
        this.descriptor = descriptor;
        this.signature = signature;
        this.start = start;
        this.end = end;
        this.index = index;
    }

    public void accept(MethodVisitor visitor) {
        // start and end must be set before this call.
        visitor.visitLocalVariable(this.name, this.descriptor, this.signature, this.start.getLabel(), this.end.getLabel(), this.index);
    }
}

/*
 * An instruction-tree node marking a jump target, reporting opcode -1 and type 8. Its Label is
 * created lazily, so getLabel and accept share one instance until resetLabel clears it.
 */
package unnamed;

import java.util.Map;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.Label;

public class LabelNode extends AbstractInsnNode {

    private Label label;

    public LabelNode() {
        super(-1);
    }

    @Override
    public int getType() {
        return 8;
    }

    @Override
    public void accept(MethodVisitor methodVisitor) {
        methodVisitor.visitLabel(getLabel());
    }

    public Label getLabel() {
        if (label == null) {
            label = new Label();
        }
        return label;
    }

    public void resetLabel() {
        // The next getLabel or accept call then creates a new Label, so references to the old one
        // no longer match this node.
        this.label = null;
    }

    @Override
    public AbstractInsnNode clone(Map<org.objectweb.asm.tree.LabelNode, org.objectweb.asm.tree.LabelNode> clonedLabels) {
        // Returns a new node with its own label, since this type is never a key of the map.
        return new LabelNode();
    }

    public LabelNode(Label label) {
        super(-1);
        this.label = label;
    }
}

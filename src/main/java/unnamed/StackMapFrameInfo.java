/*
 * Tree node holding one stack map frame, made of a frame kind plus lists of local and operand
 * stack entries; accept replays it into a MethodVisitor and clone copies it. The public
 * constructor fills only the lists that a given kind uses, and accept reads back exactly those, so
 * the two switches must stay in step. Entries that are LabelNode objects become their labels when
 * emitted and are remapped when cloned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.tree.AbstractInsnNode;

public class StackMapFrameInfo extends AbstractInsnNode {
    public List<Object> locals;
    public int frameType;
    public List<Object> stack;

    private StackMapFrameInfo() {
        // Used only by clone, which sets the fields itself.
        super(-1);
    }

    /**
     * Copies a list into an array, replacing each LabelNode with its label; other entries pass
     * through unchanged.
     */
    private static Object[] toObjectArray(final List<Object> list) {
        int n = list.size();
        Object[] array = new Object[n];
        for (int i = 0; i < n; ++i) {
            Object o = list.get(i);
            if (o instanceof LabelNode) {
                o = ((LabelNode) o).getLabel();
            }
            array[i] = o;
        }
        return array;
    }

    @Override
    public void accept(final MethodVisitor methodVisitor) {
        // Kinds -1 and 0 send full locals and stack, 1 sends locals only, 2 sends just the locals
        // count, 3 sends nothing and 4 sends one stack entry; any other kind throws.
        switch (frameType) {
            case -1:
            case 0:
                methodVisitor.visitFrame(frameType, locals.size(), toObjectArray(locals), stack.size(),
                        toObjectArray(stack));
                break;
            case 1:
                methodVisitor.visitFrame(frameType, locals.size(), toObjectArray(locals), 0,
                        null);
                break;
            case 2:
                methodVisitor.visitFrame(frameType, locals.size(), null, 0, null);
                break;
            case 3:
                methodVisitor.visitFrame(frameType, 0, null, 0, null);
                break;
            case 4:
                // The stack count is fixed at 1 for this kind, matching the single entry the
                // constructor stored.
                methodVisitor.visitFrame(frameType, 0, null, 1, toObjectArray(stack));
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public AbstractInsnNode clone(final Map<org.objectweb.asm.tree.LabelNode, org.objectweb.asm.tree.LabelNode> clonedLabels) {
        // Copies the kind and the lists; LabelNode entries are swapped for their counterparts in
        // clonedLabels, other entries are shared with the original, and a null list stays null.
        StackMapFrameInfo stackMapFrameNode = new StackMapFrameInfo();
        stackMapFrameNode.frameType = frameType;
        if (locals != null) {
            stackMapFrameNode.locals = new ArrayList<>();
            int n = locals.size();
            for (int i = 0; i < n; ++i) {
                Object o = locals.get(i);
                if (o instanceof LabelNode) {
                    o = clonedLabels.get(o);
                }
                stackMapFrameNode.locals.add(o);
            }
        }
        if (stack != null) {
            stackMapFrameNode.stack = new ArrayList<>();
            int n = stack.size();
            for (int i = 0; i < n; ++i) {
                Object o = stack.get(i);
                if (o instanceof LabelNode) {
                    o = clonedLabels.get(o);
                }
                stackMapFrameNode.stack.add(o);
            }
        }
        return stackMapFrameNode;
    }

    @Override
    public int getType() {
        return 14;
    }


    public StackMapFrameInfo(final int type, final int numLocal, final Object[] local, final int numStack, final Object[] stack) {
        super(-1);
        this.frameType = type;
        // Kind 3 stores neither list, kind 2 keeps only a list built from numLocal whose size
        // accept later reports, and an unknown kind throws before any list is set.
        switch (type) {
            case -1:
            case 0:
                this.locals = ListUtil.toList(numLocal, local);
                this.stack = ListUtil.toList(numStack, stack);
                break;
            case 1:
                this.locals = ListUtil.toList(numLocal, local);
                break;
            case 2:
                this.locals = ListUtil.newList(numLocal);
                break;
            case 3:
                break;
            case 4:
                this.stack = ListUtil.toList(1, stack);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }
}

package unnamed;

import java.util.Collections;
import java.util.Comparator;

import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.tree.TryCatchBlockNode;

/**
 * A {@link MethodNode} that sorts its try-catch blocks in {@link #visitEnd()} by the length
 * of their ranges, shortest first, and then passes itself to another {@link MethodVisitor}.
 */
public class SortedMethodNode extends MethodNode {

    public SortedMethodNode(MethodVisitor delegate, int access, String name, String descriptor, String signature, String[] exceptions) {
        // 458752 is the ASM 7 API version
        this(458752, delegate, access, name, descriptor, signature, exceptions);
        if (getClass() != SortedMethodNode.class) throw new IllegalStateException();
    }

    protected SortedMethodNode(int api, MethodVisitor delegate, int access, String name, String descriptor, String signature, String[] exceptions) {
        super(api, access, name, descriptor, signature, exceptions);

        mv = delegate;
    }

    @Override
    public void visitEnd() {
        Collections.sort(tryCatchBlocks, new Comparator<TryCatchBlockNode>() {
            private int span(TryCatchBlockNode node) {
                int startIndex = instructions.indexOf(node.start);
                return instructions.indexOf(node.end) - startIndex;
            }

            @Override
            public int compare(TryCatchBlockNode a, TryCatchBlockNode b) {
                return span(a) - span(b);
            }
        });
        // refresh each block's index to match its new position
        for (int i = 0; i < tryCatchBlocks.size(); i++) {
            tryCatchBlocks.get(i).updateIndex(i);
        }
        if (mv != null) accept(mv);
    }
}

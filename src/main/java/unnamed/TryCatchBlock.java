/*
 * Models one try-catch entry (start and end labels, handler, exception type and type annotations)
 * and replays it to an ASM MethodVisitor. accept emits the block first and then its annotations,
 * visible before invisible. setTypeRef rewrites the typeRef of every annotation to one value built
 * from an index.
 */
package unnamed;

import org.objectweb.asm.tree.TypeAnnotationNode;

import java.util.List;
import org.objectweb.asm.MethodVisitor;

public class TryCatchBlock {

    public LabelNode start;
    public LabelNode end;
    public LabelNode handler;
    public String type;
    public List<TypeAnnotationNode> visibleAnnotations;
    public List<TypeAnnotationNode> invisibleAnnotations;

    public TryCatchBlock(LabelNode start, LabelNode end, LabelNode handler, String type) {
        this.start = start;
        this.end = end;
        this.handler = handler;
        this.type = type;
    }

    public void accept(MethodVisitor methodVisitor) {
        // A null handler is forwarded as a null label, and type is passed unchanged; in ASM a null
        // type marks a handler for any exception.
        methodVisitor.visitTryCatchBlock(start.getLabel(),
                end.getLabel(),
                handler == null ? null : handler.getLabel(),
                type);
        int n;
        int i;
        TypeAnnotationNode tryCatchAnnotation;
        // A null list counts as size zero, so its loop visits nothing.
        n = visibleAnnotations == null ? 0 : visibleAnnotations.size();
        for (i = 0; i < n; ++i) {
            tryCatchAnnotation = visibleAnnotations.get(i);
            // The visitor returned by visitTryCatchAnnotation receives this annotation's values;
            // true marks it runtime-visible.
            tryCatchAnnotation.accept(methodVisitor.visitTryCatchAnnotation(tryCatchAnnotation.typeRef,
                    tryCatchAnnotation.typePath, tryCatchAnnotation.desc, true));
        }
        // Same walk for the invisible list, passing false so these are recorded as not visible at
        // runtime.
        n = invisibleAnnotations == null ? 0 : invisibleAnnotations.size();
        for (i = 0; i < n; ++i) {
            tryCatchAnnotation = invisibleAnnotations.get(i);
            tryCatchAnnotation.accept(methodVisitor.visitTryCatchAnnotation(tryCatchAnnotation.typeRef,
                    tryCatchAnnotation.typePath, tryCatchAnnotation.desc, false));
        }
    }

    public void setTypeRef(int i) {
        // ORs the index, shifted left by 8, into a fixed high byte: i = 3 gives 0x42000300. An
        // index above 0xFFFF would spill into that high byte.
        int reference = 0x42000000 | (i << 8);
        int n;
        int n2;
        n = (this.visibleAnnotations == null) ? 0 : this.visibleAnnotations.size();
        for (n2 = 0; n2 < n; ++n2) {
            this.visibleAnnotations.get(n2).typeRef = reference;
        }
        n = (this.invisibleAnnotations == null) ? 0 : this.invisibleAnnotations.size();
        for (n2 = 0; n2 < n; ++n2) {
            this.invisibleAnnotations.get(n2).typeRef = reference;
        }
    }
}

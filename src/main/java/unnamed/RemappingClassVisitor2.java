/*
 * ClassVisitor that rewrites annotation descriptors through a RemapperBase before passing them on,
 * and wraps each returned AnnotationVisitor in a RemappingAnnotationVisitor so that values inside
 * the annotation go through the same remapper.
 */
package unnamed;

import org.objectweb.asm.TypePath;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassVisitor;

public class RemappingClassVisitor2 extends ClassVisitor {
    protected final RemapperBase remapper;

    public RemappingClassVisitor2(ClassVisitor classVisitor, RemapperBase remapper) {
        // The public constructor passes a fixed api value to the protected one.
        this(458752, classVisitor, remapper);
    }

    @Override
    public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
        AnnotationVisitor av = super.visitAnnotation(this.remapper.mapDescriptor(desc), visible);
        // A null from the delegate means the annotation is not wanted, so no wrapper is created.
        return av == null ? null : new RemappingAnnotationVisitor(this.api, av, this.remapper);
    }

    @Override
    public AnnotationVisitor visitTypeAnnotation(int typeRef, TypePath typePath, String desc, boolean visible) {
        AnnotationVisitor av = super.visitTypeAnnotation(typeRef, typePath, this.remapper.mapDescriptor(desc), visible);
        return av == null ? null : new RemappingAnnotationVisitor(this.api, av, this.remapper);
    }

    protected RemappingClassVisitor2(int api, ClassVisitor classVisitor, RemapperBase remapper) {
        super(api, classVisitor);
        this.remapper = remapper;
    }
}

/*
 * Wraps an ASM AnnotationVisitor and rewrites descriptors and values through a RemapperBase before
 * forwarding each event. Nested array and annotation visitors are wrapped again with the same
 * remapper so remapping reaches every level; when the delegate returns itself, this wrapper is
 * reused instead.
 */
package unnamed;

import org.objectweb.asm.AnnotationVisitor;

public class RemappingAnnotationVisitor extends AnnotationVisitor {

    protected final RemapperBase remapper;

    public RemappingAnnotationVisitor(final AnnotationVisitor annotationVisitor,
                                      final RemapperBase remapper) {
        // Supplies a fixed api value to the protected constructor.
        this(458752, annotationVisitor, remapper);
    }

    @Override
    public AnnotationVisitor visitArray(final String name) {
        AnnotationVisitor annotationVisitor = super.visitArray(name);
        // A null visitor means the delegate skips the array, so no wrapper is made; if av itself
        // comes back, returning this avoids wrapping twice.
        if (annotationVisitor == null) {
            return null;
        } else if (annotationVisitor == av) {
            return this;
        }
        return new RemappingAnnotationVisitor(api, annotationVisitor, remapper);
    }

    @Override
    public void visit(final String name, final Object value) {
        // Each plain value goes through remapValue before the delegate sees it.
        super.visit(name, remapper.remapValue(value));
    }

    @Override
    public AnnotationVisitor visitAnnotation(final String name, final String descriptor) {
        AnnotationVisitor annotationVisitor =
                super.visitAnnotation(name, remapper.mapDescriptor(descriptor));
        if (annotationVisitor == null) {
            return null;
        } else if (annotationVisitor == av) {
            return this;
        }
        return new RemappingAnnotationVisitor(api, annotationVisitor, remapper);
    }

    @Override
    public void visitEnum(final String name, final String descriptor, final String value) {
        // Only the enum's type descriptor is remapped; the constant name in value is forwarded
        // unchanged.
        super.visitEnum(name, remapper.mapDescriptor(descriptor), value);
    }

    /**
     * Lets callers and subclasses choose the api value; the same remapper instance is shared by
     * every nested wrapper.
     */
    protected RemappingAnnotationVisitor(final int api,
                                         final AnnotationVisitor annotationVisitor,
                                         final RemapperBase remapper) {
        super(api, annotationVisitor);
        this.remapper = remapper;
    }
}

package unnamed;

public class RemappingAnnotationVisitor extends AnnotationVisitorBase {

    protected final RemapperBase remapper;

    public RemappingAnnotationVisitor(final AnnotationVisitorBase annotationVisitor,
                                      final RemapperBase remapper) {
        this(458752, annotationVisitor, remapper);
    }

    @Override
    public AnnotationVisitorBase visitArray(final String name) {
        AnnotationVisitorBase annotationVisitor = super.visitArray(name);
        if (annotationVisitor == null) {
            return null;
        } else if (annotationVisitor == delegate) {
            return this;
        }
        return new RemappingAnnotationVisitor(api, annotationVisitor, remapper);
    }

    @Override
    public void visit(final String name, final Object value) {
        super.visit(name, remapper.remapValue(value));
    }

    @Override
    public AnnotationVisitorBase visitAnnotation(final String name, final String descriptor) {
        AnnotationVisitorBase annotationVisitor =
                super.visitAnnotation(name, remapper.mapDescriptor(descriptor));
        if (annotationVisitor == null) {
            return null;
        } else if (annotationVisitor == delegate) {
            return this;
        }
        return new RemappingAnnotationVisitor(api, annotationVisitor, remapper);
    }

    @Override
    public void visitEnum(final String name, final String descriptor, final String value) {
        super.visitEnum(name, remapper.mapDescriptor(descriptor), value);
    }

    protected RemappingAnnotationVisitor(final int api,
                                         final AnnotationVisitorBase annotationVisitor,
                                         final RemapperBase remapper) {
        super(api, annotationVisitor);
        this.remapper = remapper;
    }
}

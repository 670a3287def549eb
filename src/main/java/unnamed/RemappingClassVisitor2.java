package unnamed;

public class RemappingClassVisitor2 extends ClassVisitorBase {
    protected final RemapperBase remapper;

    public RemappingClassVisitor2(ClassVisitorBase classVisitor, RemapperBase remapper) {
        this(458752, classVisitor, remapper);
    }

    @Override
    public AnnotationVisitorBase visitAnnotation(String desc, boolean visible) {
        AnnotationVisitorBase av = super.visitAnnotation(this.remapper.mapDescriptor(desc), visible);
        return av == null ? null : new RemappingAnnotationVisitor(this.api, av, this.remapper);
    }

    @Override
    public AnnotationVisitorBase visitTypeAnnotation(int typeRef, ConstantInfo typePath, String desc, boolean visible) {
        AnnotationVisitorBase av = super.visitTypeAnnotation(typeRef, typePath, this.remapper.mapDescriptor(desc), visible);
        return av == null ? null : new RemappingAnnotationVisitor(this.api, av, this.remapper);
    }

    protected RemappingClassVisitor2(int api, ClassVisitorBase classVisitor, RemapperBase remapper) {
        super(api, classVisitor);
        this.remapper = remapper;
    }
}

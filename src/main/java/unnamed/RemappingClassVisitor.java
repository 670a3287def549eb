package unnamed;

import org.objectweb.asm.ModuleVisitor;

/**
 * Forwards each visit to the wrapped sink after passing type names, method names and signatures
 * through the remapper. All other arguments pass through unchanged.
 */
public class RemappingClassVisitor extends ModuleVisitor {

    /**
     * The remapper used to remap the visited names.
     */
    public final RemapperBase remapper;

    /**
     * Constructs a new {@link RemappingClassVisitor}.
     *
     * @param cv the visitor this visitor must delegate calls to.
     * @param remapper the remapper to use to remap the visited names.
     */
    public RemappingClassVisitor(final ModuleVisitor cv, final RemapperBase remapper) {
        // Supplies a fixed api value. Use the three-argument constructor to choose another.
        this(458752, cv, remapper);
    }

    /**
     * Constructs a new {@link RemappingClassVisitor}.
     *
     * @param api the API version supported by this visitor.
     * @param cv the visitor this visitor must delegate calls to.
     * @param remapper the remapper to use to remap the visited names.
     */
    public RemappingClassVisitor(
            final int api, final ModuleVisitor cv, final RemapperBase remapper) {
        super(api, cv);
        this.remapper = remapper;
    }

    @Override
    public void visitProvide(
            final String type,
            final String... interfaces
    ) {
        // interfaces must be non-null here. Unlike visitOpen and visitExport, its length is read
        // without a null check.
        String[] remappedInterfaces = new String[interfaces.length];
        for (int i = 0; i < interfaces.length; ++i) {
            remappedInterfaces[i] = remapper.mapInternalName(interfaces[i]);
        }
        super.visitProvide(remapper.mapInternalName(type), remappedInterfaces);
    }

    @Override
    public void visitUse(String type) {
        super.visitUse(remapper.mapInternalName(type));
    }

    @Override
    public void visitMainClass(String type) {
        super.visitMainClass(remapper.mapInternalName(type));
    }

    @Override
    public void visitRequire(
            final String name,
            final int opcode,
            final String signature
    ) {
        // Only the name is remapped, as a method name. Opcode and signature are forwarded as
        // given.
        super.visitRequire(remapper.mapMethodName(name), opcode, signature);
    }

    @Override
    public void visitOpen(
            final String sig,
            final int vs,
            final String... value
    ) {
        // A null array stays null instead of becoming an empty one, so the delegate sees the same
        // absence.
        String[] remappedValues = null;
        if (value != null) {
            remappedValues = new String[value.length];
            for (int i = 0; i < value.length; ++i) {
                remappedValues[i] = remapper.mapMethodName(value[i]);
            }
        }
        super.visitOpen(remapper.mapSignature(sig), vs, remappedValues);
    }

    @Override
    public void visitExport(
            final String sig,
            final int vs,
            final String... conse
    ) {
        // Same null handling as visitOpen: null in, null out.
        String[] remappedConse = null;
        if (conse != null) {
            remappedConse = new String[conse.length];
            for (int i = 0; i < conse.length; ++i) {
                remappedConse[i] = remapper.mapMethodName(conse[i]);
            }
        }
        super.visitExport(remapper.mapSignature(sig), vs, remappedConse);
    }

    @Override
    public void visitPackage(String signature) {
        super.visitPackage(remapper.mapSignature(signature));
    }
}

/*
 * Adapts a Kotlin class-file visitor to the SourceElement contract, keeping optional
 * incompatible-metadata-version data and an ABI-stability flag supplied at construction. The
 * visitor drives all output: getKotlinClass returns it, getPresentableString builds a label from
 * its class id, and toString appends it after the simple class name. Every instance reports the
 * same empty containing file.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JvmClassSource
        implements SourceElement {
    private final KotlinClassFileVisitor kotlinClass;
    private final IncompatibleVersionErrorData<MetadataVersion> incompatibility;
    private final boolean abiStable;

    public JvmClassSource(@NotNull KotlinClassFileVisitor kotlinClass, @Nullable IncompatibleVersionErrorData<MetadataVersion> incompatibility, boolean abiStable) {
        this.kotlinClass = kotlinClass;
        this.incompatibility = incompatibility;
        this.abiStable = abiStable;
    }

    @NotNull
    public final KotlinClassFileVisitor getKotlinClass() {
        return this.kotlinClass;
    }

    @Override
    @NotNull
    public Named3 getContainingFile() {
        // All instances share the Named3.EMPTY constant, so no per-class containing file is
        // tracked here.
        Named3 sourceFile = Named3.EMPTY;
        // If the constant were null, this check would throw, and its message would name the
        // constant SourceFile.NO_SOURCE_FILE.
        Intrinsics.checkNotNullExpressionValue(sourceFile, "SourceFile.NO_SOURCE_FILE");
        return sourceFile;
    }

    @Override
    @NotNull
    public String getPresentableString() {
        // Takes the class id's single fully qualified name, so a class whose name is foo.Bar
        // yields Class 'foo.Bar'.
        return "Class '" + this.kotlinClass.getClassId().asSingleFqName().asString() + "'";
    }

    @Override
    @NotNull
    public String toString() {
        return JvmClassSource.class.getSimpleName() + ": " + this.kotlinClass;
    }
}

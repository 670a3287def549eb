/*
 * Holds the metadata context shared by package and class descriptors: a ResourceAccessor name
 * resolver, a protobuf TypeTable and an optional SourceElement3. The abstract base stores these
 * three values and leaves getFqName to its two nested subclasses: PackageData returns the FqName
 * it was given, while ClassData derives its ClassId, kind and inner flag from a ProtoBuf.Class
 * when constructed. ClassData can link to an enclosing ClassData through outerClass. toString
 * combines the runtime simple class name with getFqName.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ClassDescriptor3 {
    @NotNull
    private final ResourceAccessor nameResolver;
    @NotNull
    private final TypeTable typeTable;
    @Nullable
    private final SourceElement3 containerSource;

    @NotNull
    public abstract FqName getFqName();

    @Override
    @NotNull
    public String toString() {
        // For example, a PackageData for package a.b prints as "PackageData: a.b".
        return getClass().getSimpleName() + ": " + this.getFqName();
    }

    @Nullable
    public final SourceElement3 getContainerSource() {
        return this.containerSource;
    }

    @NotNull
    public final ResourceAccessor getNameResolver() {
        return this.nameResolver;
    }

    @NotNull
    public final TypeTable getTypeTable() {
        return this.typeTable;
    }

    private ClassDescriptor3(ResourceAccessor nameResolver, TypeTable typeTable, SourceElement3 containerSource) {
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        this.containerSource = containerSource;
    }

    /**
     * The DefaultConstructorMarker argument is ignored; both subclasses pass null and the call
     * just delegates to the private constructor.
     */
    public ClassDescriptor3(ResourceAccessor nameResolver, TypeTable typeTable, SourceElement3 containerSource, DefaultConstructorMarker marker) {
        this(nameResolver, typeTable, containerSource);
    }

    public static final class PackageData extends ClassDescriptor3 {
        @NotNull
        private final FqName fqName;

        @Override
        @NotNull
        public FqName getFqName() {
            return this.fqName;
        }

        public PackageData(@NotNull FqName fqName, @NotNull ResourceAccessor nameResolver, @NotNull TypeTable typeTable, @Nullable SourceElement3 containerSource) {
            super(nameResolver, typeTable, containerSource, null);
            this.fqName = fqName;
        }
    }

    public static final class ClassData extends ClassDescriptor3 {
        @NotNull
        private final ProtoBuf.Class classProto;
        @Nullable
        private final ClassData outerClass;
        @NotNull
        private final ClassId classId;
        @NotNull
        private final ProtoBuf.Class.Kind kind;
        private final boolean isInner;

        @Override
        @NotNull
        public FqName getFqName() {
            // The FqName is computed from classId on each call rather than stored; checkNotNull
            // throws if asSingleFqName returns null.
            FqName fqName = this.classId.asSingleFqName();
            Intrinsics.checkNotNull(fqName, "classId.asSingleFqName()");
            return fqName;
        }

        @NotNull
        public final ProtoBuf.Class getClassProto() {
            return this.classProto;
        }

        @NotNull
        public final ProtoBuf.Class.Kind getKind() {
            return this.kind;
        }

        @NotNull
        public final ClassId getClassId() {
            return this.classId;
        }

        @Nullable
        public final ClassData getOuterClass() {
            return this.outerClass;
        }

        public final boolean isInner() {
            return this.isInner;
        }

        public ClassData(@NotNull ProtoBuf.Class classProto, @NotNull ResourceAccessor nameResolver, @NotNull TypeTable typeTable, @Nullable SourceElement3 containerSource, @Nullable ClassData outerClass) {
            super(nameResolver, typeTable, containerSource, null);
            this.classProto = classProto;
            this.outerClass = outerClass;
            // classId is read through nameResolver from the proto's fqName value, so the resolver
            // passed in must belong to the same metadata as classProto.
            this.classId = ClassIdsKt.readClassId(nameResolver, this.classProto.getFqName());
            // Flags packs several fields into the one int from getFlags; CLASS_KIND extracts the
            // kind, and a null result falls back to CLASS.
            ProtoBuf.Class.Kind kind = Flags.CLASS_KIND.get(this.classProto.getFlags());
            if (kind == null) {
                kind = ProtoBuf.Class.Kind.CLASS;
            }

            this.kind = kind;
            // Unlike kind, a null IS_INNER result has no default: checkNotNull throws and
            // construction fails.
            Boolean inner = Flags.IS_INNER.get(this.classProto.getFlags());
            Intrinsics.checkNotNull(inner, "Flags.IS_INNER.get(classProto.flags)");
            this.isInner = inner;
        }
    }
}

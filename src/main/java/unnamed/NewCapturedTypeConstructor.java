package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The constructor of a captured type: the type argument it captures and, once known, its supertypes.
 * Refined copies keep the first constructor as their original, and compare equal to it.
 */
public final class NewCapturedTypeConstructor implements SourceElement2 {
    @NotNull
    private final TypeParameter projection;
    @Nullable
    private final Function0<? extends List<? extends AbstractSimpleType>> supertypesComputation;
    @Nullable
    private final NewCapturedTypeConstructor original;

    public NewCapturedTypeConstructor(@NotNull TypeParameter projection, @Nullable Function0<? extends List<? extends AbstractSimpleType>> supertypesComputation, @Nullable NewCapturedTypeConstructor original) {
        this.projection = projection;
        this.supertypesComputation = supertypesComputation;
        this.original = original;
    }

    // Bit 2 of the mask leaves the supertypes unknown, bit 4 makes this the original
    public NewCapturedTypeConstructor(TypeParameter projection, Function0 supertypesComputation, NewCapturedTypeConstructor original, int defaultsMask, DefaultConstructorMarker marker) {
        this(projection, (defaultsMask & 2) != 0 ? null : supertypesComputation, (defaultsMask & 4) != 0 ? null : original);
    }

    @NotNull
    public TypeParameter getProjection() {
        return projection;
    }

    @Override
    @NotNull
    public KotlinBuiltIns getBuiltIns() {
        return projection.getType().getTypeConstructor().getBuiltIns();
    }

    @Override
    @NotNull
    public List<ParameterInfo> getParameters() {
        return CollectionsKt.emptyList();
    }

    @Override
    @Nullable
    public ClassifierDescriptor2 getClassifier() {
        return null;
    }

    @Override
    public boolean isBuiltin() {
        return false;
    }

    @Override
    @NotNull
    public Collection<AbstractSimpleType> getSupertypes() {
        return supertypesComputation == null ? CollectionsKt.emptyList() : new ArrayList<>(supertypesComputation.invoke());
    }

    @Override
    @NotNull
    public NewCapturedTypeConstructor refine(@NotNull TypeRefiner typeRefiner) {
        Function0<List<AbstractSimpleType>> refined = supertypesComputation == null ? null
                : () -> TypeRefinerUtils.refineTypes(typeRefiner, supertypesComputation.invoke());
        return new NewCapturedTypeConstructor(projection.substitute(typeRefiner), refined, original != null ? original : this);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof NewCapturedTypeConstructor)) return false;
        NewCapturedTypeConstructor that = (NewCapturedTypeConstructor) other;
        return (original != null ? original : this) == (that.original != null ? that.original : that);
    }

    @Override
    public int hashCode() {
        return original != null ? original.hashCode() : super.hashCode();
    }

    @Override
    public String toString() {
        return "CapturedType(" + projection + ")";
    }
}

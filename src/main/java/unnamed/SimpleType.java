package unnamed;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

/**
 * A type that is not flexible: a constructor, its arguments and a nullability. Its subclasses name
 * the same operations differently (constructor or type constructor, arguments or parameters, and the
 * nullability, annotation and refinement copies); each pair below hands on to the other name, so a
 * subclass gives one of each pair.
 */
public abstract class SimpleType extends SealedOption {
    protected SimpleType() {
        super((DefaultConstructorMarker) null);
    }

    @NotNull
    public SourceElement2 getConstructor() {
        return getTypeConstructor();
    }

    @Override
    @NotNull
    public SourceElement2 getTypeConstructor() {
        return getConstructor();
    }

    @NotNull
    public abstract List<TypeParameter> getArguments();

    @Override
    @NotNull
    public List<TypeParameter> getParameters() {
        return getArguments();
    }

    public boolean isNullable() {
        return isMarkedNullable();
    }

    @Override
    public boolean isMarkedNullable() {
        return isNullable();
    }

    @Override
    @NotNull
    public SealedOption withFlag(boolean nullable) {
        return withNullability(nullable);
    }

    @NotNull
    public SealedOption withNullability(boolean nullable) {
        return makeNullableAsSpecified(nullable);
    }

    @NotNull
    public SealedOption makeNullableAsSpecified(boolean nullable) {
        return replaceNullability(nullable);
    }

    @NotNull
    public SimpleType replaceNullability(boolean nullable) {
        return withNullabilityImpl(nullable);
    }

    @NotNull
    public SimpleType withNullabilityImpl(boolean nullable) {
        return withNullabilityCovariant(nullable);
    }

    @NotNull
    public SimpleType withNullabilityCovariant(boolean nullable) {
        return (SimpleType) withNullability(nullable);
    }

    @NotNull
    public SimpleType replaceAnnotations(@NotNull TypeSet annotations) {
        return withAnnotationsImpl(annotations);
    }

    @NotNull
    public SimpleType withAnnotationsImpl(@NotNull TypeSet annotations) {
        return withAnnotationsCovariant(annotations);
    }

    @NotNull
    public SimpleType withAnnotationsCovariant(@NotNull TypeSet annotations) {
        return (SimpleType) withAnnotations(annotations);
    }

    @Override
    @NotNull
    public SimpleType refine(@NotNull TypeRefiner refiner) {
        return (SimpleType) substitute(refiner);
    }

    @Override
    @NotNull
    public AbstractSimpleType substitute(@NotNull TypeRefiner refiner) {
        return refineType(refiner);
    }

    @NotNull
    public AbstractSimpleType refineType(@NotNull TypeRefiner refiner) {
        return substituteGeneric(refiner);
    }

    @NotNull
    public AbstractSimpleType substituteGeneric(@NotNull TypeRefiner refiner) {
        return refine(refiner);
    }
}

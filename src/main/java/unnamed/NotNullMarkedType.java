/*
 * Wraps a SimpleKotlinType delegate as a type marked not-null, shown by toString as the delegate
 * followed by "!!". Companion.create decides whether a type gets wrapped. Option and delegate
 * replacements rebuild a fresh wrapper around the changed delegate. makeNullableType(true) drops
 * the marker by returning the delegate made nullable.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NotNullMarkedType extends AbstractKotlinType implements NullabilityAware, InterstitialAdSpec {
    @NotNull
    private final SimpleKotlinType delegate;

    private NotNullMarkedType(SimpleKotlinType delegate) {
        this.delegate = delegate;
    }

    public NotNullMarkedType(SimpleKotlinType delegate, ConstructorMarker marker) {
        this(delegate);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(ConstructorMarker marker) {
            this();
        }

        private final boolean isNullableNonSubtype(SealedOption type) {
            // True only when TypeUtilsKt.〇Ooozycz accepts the type and SubtypeChecker.INSTANCE
            // rejects it; create wraps only then.
            return TypeUtilsKt.〇Ooozycz(type) && !SubtypeChecker.INSTANCE.isSubtype(type);
        }

        @Nullable
        public final NotNullMarkedType create(@NotNull SealedOption type) {
            // Already-marked types come back unchanged, so one wrapper is never nested inside
            // another.
            if (type instanceof NotNullMarkedType) {
                return (NotNullMarkedType) type;
            } else if (isNullableNonSubtype(type)) {
                if (type instanceof BoundedType) {
                    // For a BoundedType, the lower- and upper-bound constructors go to
                    // ObjectChecks.checkEquals before wrapping.
                    ObjectChecks.checkEquals(((BoundedType) type).getLowerBound().getConstructor(), ((BoundedType) type).getUpperBound().getConstructor());
                }
                // The delegate is whatever TypeBounds.lowerIfFlexible yields for the type; any
                // other type yields null from create.
                return new NotNullMarkedType(TypeBounds.lowerIfFlexible(type), null);
            } else {
                return null;
            }

        }
    }

    @Override
    public boolean isSpecialType() {
        // True when the delegate's constructor is a TypeIntersection or its declaration descriptor
        // is a ClassDeclaration.
        return getDelegateType().getConstructor() instanceof TypeIntersection
                || getDelegateType().getConstructor().getDeclarationDescriptor() instanceof ClassDeclaration;
    }

    @NotNull
    public final SimpleKotlinType getDelegate() {
        return delegate;
    }

    @Override
    @NotNull
    public NotNullMarkedType withOptions(@NotNull TypeSet newOptions) {
        // replaceOptions routes here, so both methods return a new wrapper around the delegate
        // with replaced options.
        return new NotNullMarkedType(getDelegateType().replaceOptions(newOptions));
    }

    @Override
    public SimpleKotlinType replaceOptions(TypeSet newOptions) {
        return withOptions(newOptions);
    }

    @Override
    public SealedOption makeNullableOption(boolean newAnnotations) {
        return makeNullableType(newAnnotations);
    }

    @Override
    @NotNull
    public SimpleKotlinType makeNullableType(boolean newAnnotations) {
        // With true, the result is the nullable delegate with no wrapper; with false, this same
        // wrapper is returned.
        return newAnnotations ? getDelegateType().makeNullableType(true) : this;
    }

    @Override
    @NotNull
    public SimpleKotlinType getDelegateType() {
        return delegate;
    }

    @Override
    @NotNull
    public String toString() {
        return getDelegateType() + "!!";
    }

    @Override
    @NotNull
    public BufferRef refineType(@NotNull BufferRef type) {
        // Ignores this wrapper's delegate and works only on the simple type of the given
        // BufferRef.
        return TypeNullability.makeNotNullable(type.getSimpleType());
    }

    @Override
    @NotNull
    public NotNullMarkedType replaceDelegate(@NotNull SimpleKotlinType delegate) {
        return new NotNullMarkedType(delegate);
    }

    @Override
    public boolean isCapturedType() {
        return false;
    }

    /**
     * Shared companion through which create is called.
     */
    public static final Companion INSTANCE = new Companion(null);

    
}

/*
 * Immutable type object that carries a capture status, a captured-type constructor, an optional
 * lower type, annotations and a nullability flag. Every transformation builds a new instance and
 * leaves the receiver unchanged. withNullability and withAnnotations replace one field each.
 * substitute refines both the constructor and the lower type through a TypeRefiner. The type
 * reports no arguments and answers member lookups with an error scope. The covariant overrides
 * only delegate to the typed methods so that callers get CapturedType back.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CapturedType extends SimpleType implements SplashAdListener {
    @NotNull
    private final NewCapturedTypeConstructor typeConstructor;
    /**
     * Null means there is no lower type. substitute and every with-method pass null through
     * unchanged.
     */
    @Nullable
    private final SealedOption lowerType;
    @NotNull
    private final CaptureStatus captureStatus;
    @NotNull
    private final TypeSet annotations;
    private final boolean markedNullable;

    public CapturedType(@NotNull CaptureStatus captureStatus, @NotNull NewCapturedTypeConstructor typeConstructor, @Nullable SealedOption lowerType, @NotNull TypeSet annotations, boolean markedNullable) {
        super();
        this.captureStatus = captureStatus;
        this.typeConstructor = typeConstructor;
        this.lowerType = lowerType;
        this.annotations = annotations;
        this.markedNullable = markedNullable;
    }

    // Bit 8 of the mask selects empty annotations, bit 0x10 selects non-nullable
    public CapturedType(CaptureStatus captureStatus, NewCapturedTypeConstructor typeConstructor, SealedOption lowerType, TypeSet annotations, boolean markedNullable, int defaultsMask, DefaultConstructorMarker marker) {
        // With mask 24 (8 | 0x10), both bits are set. The annotations argument is replaced by
        // TypeSet's empty set and markedNullable becomes false, whatever values were passed.
        this(captureStatus, typeConstructor, lowerType, (defaultsMask & 8) != 0 ? TypeSet.COMPANION.getEmpty() : annotations, (defaultsMask & 0x10) != 0 ? false : markedNullable);
    }

    public CapturedType(@NotNull CaptureStatus captureStatus, @Nullable SealedOption lowerType, @NotNull TypeParameter typeParameter) {
        // Passing null annotations is safe here because mask 24 makes the delegate constructor
        // swap them for the empty set. The result is non-nullable. Mask 6 likewise fills defaults
        // in the constructor object built around the type parameter.
        this(captureStatus, new NewCapturedTypeConstructor(typeParameter, (Function0) null, (NewCapturedTypeConstructor) null, 6, (DefaultConstructorMarker) null), lowerType, (TypeSet) null, false, 24, (DefaultConstructorMarker) null);
    }

    @Override
    public SimpleType withNullabilityCovariant(boolean z12) {
        return this.withNullability(z12);
    }

    @Nullable
    public final SealedOption getLowerType() {
        return lowerType;
    }

    @Override
    @NotNull
    public TypeSet getAnnotations() {
        return this.annotations;
    }

    @Override
    @NotNull
    public CapturedType substitute(@NotNull TypeRefiner typeRefiner) {
        CaptureStatus status = this.captureStatus;
        // The constructor is refined first. The capture status, annotations and nullability are
        // then copied as they are.
        NewCapturedTypeConstructor constructor = this.getTypeConstructor().refine(typeRefiner);
        SealedOption lower = this.lowerType;
        // A present lower type is refined and replaced by the declaration descriptor of the
        // refined result. A null lower type stays null.
        SealedOption refinedLower = lower != null ? typeRefiner.refineType(lower).getDeclarationDescriptor() : null;
        TypeSet currentAnnotations = this.getAnnotations();
        boolean nullable = this.isMarkedNullable();
        return new CapturedType(status, constructor, refinedLower, currentAnnotations, nullable);
    }

    @Override
    public AbstractSimpleType substituteGeneric(TypeRefiner typeRefiner) {
        return substitute(typeRefiner);
    }

    @Override
    @NotNull
    public CapturedType withAnnotations(@NotNull TypeSet newAnnotations) {
        return new CapturedType(this.captureStatus, this.getTypeConstructor(), this.lowerType, newAnnotations, this.isMarkedNullable());
    }

    @Override
    public SimpleType withAnnotationsCovariant(TypeSet typeSet) {
        return withAnnotations(typeSet);
    }

    @Override
    @NotNull
    public List<TypeParameter> getArguments() {
        // Always an empty list, whatever the constructor holds.
        return CollectionsKt.emptyList();
    }

    @Override
    @NotNull
    public NewCapturedTypeConstructor getTypeConstructor() {
        return this.typeConstructor;
    }

    @Override
    @NotNull
    public MemberScope getMemberScope() {
        // Member lookups go to an error scope of the captured-type kind. Intrinsics throws a
        // NullPointerException if ErrorUtils returns null, so callers never receive null.
        MemberScope scope = ErrorUtils.createErrorScope(ErrorScopeKind.CAPTURED_TYPE_SCOPE, true);
        Intrinsics.checkNotNullExpressionValue(scope, "ErrorUtils.createErrorSc\u2026on captured type!\", true)");
        return scope;
    }

    @Override
    public boolean isMarkedNullable() {
        return this.markedNullable;
    }

    @NotNull
    @Override
    public CapturedType withNullability(boolean z12) {
        // Keeps the status, constructor, lower type and annotations, and changes only the flag.
        return new CapturedType(this.captureStatus, this.getTypeConstructor(), this.lowerType, this.getAnnotations(), z12);
    }
}

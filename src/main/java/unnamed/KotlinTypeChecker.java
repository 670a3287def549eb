/*
 * Implements OverridingContext by comparing the declaration descriptors of two AbstractSimpleType
 * values through a TypeCheckerState built around the injected TypeRefiner. The same refiner is
 * used once at construction to build the OverridingUtil. isSubtype and isStrictSubtype differ only
 * in the state's first flag and in which AbstractTypeChecker entry point they reach.
 * approximateCapturedType rebuilds types whose constructor is captured or an intersection.
 * approximateType applies it to a KotlinType, or to both bounds of a flexible type, before passing
 * the result and the input to TypeEnhancementUtils.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeChecker;
import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

import org.jetbrains.annotations.NotNull;

public final class KotlinTypeChecker implements OverridingContext {

    /**
     * The sole constructor input; both the subtype checks and the OverridingUtil are built from
     * it.
     */
    @NotNull
    private final TypeRefiner kotlinTypeRefiner;

    @NotNull
    private final OverridingUtil overridingUtil;

    public KotlinTypeChecker(@NotNull TypeRefiner kotlinTypeRefiner2) {
        this.kotlinTypeRefiner = kotlinTypeRefiner2;
        // Built once and kept, so getOverridingUtil returns the same instance for the checker's
        // whole life. The following non-null check throws here if the factory yields null.
        OverridingUtil util = OverridingUtil.Oozycz(getKotlinTypeRefiner());
        Intrinsics.checkNotNullExpressionValue(util, "OverridingUtil.createWit…efiner(kotlinTypeRefiner)");
        this.overridingUtil = util;
    }

    @Override
    public boolean isSubtype(@NotNull AbstractSimpleType a, @NotNull AbstractSimpleType b) {
        // Each call builds a fresh TypeCheckerState with its first flag false, so nothing carries
        // over between comparisons.
        return isSubtypeCheck(new TypeCheckerState(false, false, getKotlinTypeRefiner(), 2, null),
                a.getDeclarationDescriptor(), b.getDeclarationDescriptor());
    }

    @Override
    public boolean isStrictSubtype(@NotNull AbstractSimpleType a, @NotNull AbstractSimpleType b) {
        // Matches isSubtype except that the state's first flag is true and the check goes through
        // isSubtypeCore instead of isSubtypeCheck.
        return isSubtypeCore(new TypeCheckerState(true, false, getKotlinTypeRefiner(), 2, null),
                a.getDeclarationDescriptor(), b.getDeclarationDescriptor());
    }

    /**
     * Takes the state from the caller, so one TypeCheckerState can be reused across several
     * comparisons.
     */
    public final boolean isSubtypeCore(@NotNull TypeCheckerState typeCheckerState, @NotNull SealedOption p, @NotNull SealedOption q) {
        return AbstractTypeChecker.〇Ooozycz.oo0〇OO〇O8zycz(typeCheckerState, p, q);
    }

    public final boolean isSubtypeCheck(@NotNull TypeCheckerState typeCheckerState, @NotNull SealedOption p, @NotNull SealedOption q) {
        return AbstractTypeChecker.〇Ooozycz.〇Ozycz(typeCheckerState, p, q);
    }

    @Override
    @NotNull
    public TypeRefiner getKotlinTypeRefiner() {
        return kotlinTypeRefiner;
    }

    @Override
    @NotNull
    public OverridingUtil getOverridingUtil() {
        return overridingUtil;
    }

    /**
     * Handles three constructor shapes and returns every other type unchanged. A captured
     * constructor becomes a CapturedType. An IntersectionConstructor is rebuilt with the input's
     * nullability flag applied to each supertype. A nullable IntersectionTypeConstructor has each
     * supertype mapped through TypeUtilsKt.
     */
    @NotNull
    public final KotlinType approximateCapturedType(@NotNull KotlinType type) {
        SourceElement2 typeConstructor = type.getTypeConstructor();
        if (typeConstructor instanceof CapturedTypeConstructor) {
            CapturedTypeConstructor capturedTypeConstructor = (CapturedTypeConstructor) typeConstructor;
            TypeParameter projection = capturedTypeConstructor.getProjection();
            // only a contravariant projection provides a lower type
            if (!(projection.getProjectionKind() == Variance.IN_VARIANCE)) {
                projection = null;
            }
            // Remains null when the projection is not IN_VARIANCE or its type is null; the
            // CapturedType is then built with no lower type.
            SealedOption lowerType = null;
            if (projection != null) {
                AbstractSimpleType q = projection.getType();
                if (q != null) {
                    lowerType = q.getDeclarationDescriptor();
                }
            }
            // The new constructor is created lazily and stored on the captured constructor, so
            // later calls for the same constructor reuse it instead of rebuilding from the
            // supertypes.
            if (capturedTypeConstructor.getNewConstructor() == null) {
                TypeParameter projection2 = capturedTypeConstructor.getProjection();
                Iterable supertypes = capturedTypeConstructor.getSupertypes();
                // Presized to the supertypes' size, or to 10 when the Iterable is not a
                // Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(supertypes, 10));
                for (AbstractSimpleType supertype : (Iterable<AbstractSimpleType>) supertypes) {
                    arrayList.add(supertype.getDeclarationDescriptor());
                }
                capturedTypeConstructor.setNewConstructor(new NewCapturedTypeConstructor(projection2, arrayList, null, 4, null));
            }
            CaptureStatus captureStatus = CaptureStatus.FOR_SUBTYPING;
            NewCapturedTypeConstructor newConstructor = capturedTypeConstructor.getNewConstructor();
            // throwNpe raises a NullPointerException if the constructor is still missing after the
            // lazy setup above.
            if (newConstructor == null) {
                Intrinsics.throwNpe();
            }
            // The CapturedType keeps the input's annotations and nullability marker and uses the
            // FOR_SUBTYPING capture status.
            return new CapturedType(captureStatus, newConstructor, lowerType, type.getAnnotations(), type.isMarkedNullable());
        } else if (typeConstructor instanceof IntersectionConstructor) {
            Iterable supertypes2 = ((IntersectionConstructor) typeConstructor).getSupertypes();
            Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(supertypes2, 10));
            for (AbstractSimpleType supertype : (Iterable<AbstractSimpleType>) supertypes2) {
                // Each supertype receives the input type's isMarkedNullable flag, so the rebuilt
                // intersection reflects the original's nullability per member.
                arrayList2.add(TypeUtilsKt2.makeNullableAsSpecified(supertype, type.isMarkedNullable()));
            }
            IntersectionTypeConstructor intersectionTypeConstructor = new IntersectionTypeConstructor(arrayList2);
            // The rebuilt type keeps the input's annotations and member scope, and false is passed
            // as the nullability argument.
            return KotlinTypeFactory.〇00oOOozycz(type.getAnnotations(), intersectionTypeConstructor,
                    CollectionsKt.〇8〇〇00zycz(), false, type.getMemberScope());
        } else if (!(typeConstructor instanceof IntersectionTypeConstructor) || !type.isMarkedNullable()) {
            return type;
        } else {
            IntersectionTypeConstructor intersectionTypeConstructor2 = (IntersectionTypeConstructor) typeConstructor;
            Iterable supertypes3 = intersectionTypeConstructor2.〇o〇0O〇0Ozycz();
            Collection arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(supertypes3, 10));
            // z turns true as soon as one supertype is mapped. A new constructor is therefore
            // built only when at least one supertype exists; with none, the original constructor
            // is used.
            boolean z = false;
            for (AbstractSimpleType abstractSimpleType : (Iterable<AbstractSimpleType>) supertypes3) {
                arrayList3.add(TypeUtilsKt.oo0〇OO〇O8zycz(abstractSimpleType));
                z = true;
            }
            if (z) {
                intersectionTypeConstructor2 = new IntersectionTypeConstructor(arrayList3);
            }
            return intersectionTypeConstructor2.Oo0zycz();
        }
    }

    @NotNull
    public SealedOption approximateType(@NotNull SealedOption type) {
        SealedOption approximated;
        if (type instanceof KotlinType) {
            approximated = approximateCapturedType((KotlinType) type);
        } else if (type instanceof AbstractFlexibleType) {
            AbstractFlexibleType abstractFlexibleType = (AbstractFlexibleType) type;
            KotlinType approximateCapturedType = approximateCapturedType(abstractFlexibleType.getLowerBound());
            KotlinType approximateCapturedType2 = approximateCapturedType(abstractFlexibleType.getUpperBound());
            // Identity comparison: if neither bound changed, the original flexible type object is
            // reused instead of building a new one.
            if (approximateCapturedType == abstractFlexibleType.getLowerBound() && approximateCapturedType2 == abstractFlexibleType.getUpperBound()) {
                approximated = type;
            } else {
                approximated = KotlinTypeFactory.〇o0〇o0zycz(approximateCapturedType, approximateCapturedType2);
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Always receives both the approximated value and the original input, even when they are
        // the same object.
        return TypeEnhancementUtils.inheritEnhancement(approximated, type);
    }
}

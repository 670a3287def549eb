/*
 * Records one expansion step of a type alias: the alias descriptor, the argument list it was
 * applied to, a map from each of the alias's original type parameters to its argument, and a link
 * to the enclosing expansion. Companion.create builds the map and getSubstitutedArgument reads it.
 * containsDescriptor walks the chain of outer expansions and reports whether a descriptor appears
 * in this expansion or any enclosing one.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TypeAliasExpansion {
    public static final Companion Companion = new Companion(null);
    @NotNull
    private final List<TypeParameter> arguments;
    @Nullable
    private final TypeAliasExpansion outerExpansion;
    @NotNull
    private final TargetProvider descriptor;
    @NotNull
    private final Map<ClassDescriptor, TypeParameter> substitutionMap;

    @NotNull
    public final List<TypeParameter> getArguments() {
        return this.arguments;
    }

    @Nullable
    public final TypeParameter getSubstitutedArgument(@NotNull SourceElement2 constructor) {
        ClassifierDescriptor2 classifierDescriptor2 = constructor.getClassifier();
        // Only ClassDescriptor classifiers can match. Any other classifier, or one absent from the
        // map, yields null. The map's keys are getOriginal results, so the classifier must equal
        // that original form to be found.
        return classifierDescriptor2 instanceof ClassDescriptor ? this.substitutionMap.get(classifierDescriptor2) : null;
    }

    @NotNull
    public final TargetProvider getDescriptor() {
        return this.descriptor;
    }

    public final boolean containsDescriptor(@NotNull TargetProvider descriptor) {
        boolean result;
        // Intrinsics.areEqual is a null-safe equals. The recursion moves outward one level per
        // call: with chain C to B to A, asking C about A's descriptor compares against C, then B,
        // then A, and returns true. A descriptor that matches nowhere reaches a null
        // outerExpansion and returns false.
        if (!Intrinsics.areEqual(this.descriptor, descriptor)) {
            TypeAliasExpansion outer = this.outerExpansion;
            if (outer == null) {
                result = false;
                return result;
            }

            if (!outer.containsDescriptor(descriptor)) {
                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    private TypeAliasExpansion(TypeAliasExpansion outerExpansion, TargetProvider descriptor, List arguments, Map substitutionMap) {
        this.outerExpansion = outerExpansion;
        this.descriptor = descriptor;
        this.arguments = arguments;
        this.substitutionMap = substitutionMap;
    }

    // Constructor taking the Kotlin constructor marker
    public TypeAliasExpansion(TypeAliasExpansion outerExpansion, TargetProvider descriptor, List arguments, Map substitutionMap, DefaultConstructorMarker marker) {
        this(outerExpansion, descriptor, arguments, substitutionMap);
    }

    public static final class Companion {
        // Maps each type parameter of the alias to the matching argument
        @NotNull
        public final TypeAliasExpansion create(@Nullable TypeAliasExpansion parent, @NotNull TargetProvider typeAliasDescriptor, @NotNull List<? extends TypeParameter> arguments) {
            SourceElement2 typeConstructor = typeAliasDescriptor.getTypeConstructor();
            Intrinsics.checkNotNullExpressionValue(typeConstructor, "typeAliasDescriptor.typeConstructor");
            Iterable parameters = typeConstructor.getParameters();
            Intrinsics.checkNotNullExpressionValue(parameters, "typeAliasDescriptor.typeConstructor.parameters");
            // The list is presized to the parameter count when parameters is a Collection, and to
            // 10 otherwise.
            Collection originals = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(parameters, 10)));
            Iterator iterator = parameters.iterator();

            while(iterator.hasNext()) {
                // Each parameter must be a ClassDescriptor, or the cast throws ClassCastException.
                // Its original form, not the parameter itself, becomes the map key.
                ClassDescriptor parameter = (ClassDescriptor)iterator.next();
                Intrinsics.checkNotNullExpressionValue(parameter, "it");
                originals.add(parameter.getOriginal());
            }

            // zip stops at the shorter list. With parameters [P, Q] and arguments [a], the map is
            // {P: a}; Q gets no entry, so getSubstitutedArgument returns null for it. Surplus
            // arguments are left out of the map but stay in getArguments. If two parameters share
            // an original, toMap keeps the later pair.
            Iterable pairs = (Iterable)CollectionsKt.zip((List)originals, arguments);
            Map substitutionMap = MapsKt.toMap(pairs);
            return new TypeAliasExpansion(parent, typeAliasDescriptor, arguments, substitutionMap, (DefaultConstructorMarker)null);
        }

        private Companion() {
        }

        /**
         * The marker is ignored; it only gives this constructor a signature distinct from the
         * private no-argument one.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}

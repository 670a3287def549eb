/*
 * Maps type constructors to TypeParameter replacements and builds such substitutions either from a
 * constructor plus an argument list or from a map. getReplacement looks up a type's constructor
 * through the abstract get, which the map-backed anonymous subclass answers with a map lookup.
 * substituteParameters chooses between a map keyed by parameter type constructors and an
 * IndexedParametersSubstitution, based on isCapturedFromOuter of one selected parameter. fromMap
 * always yields a map substitution with approximation off.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.types.IndexedParametersSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class TypeSubstitutor2 extends TypeSubstitution {
    /**
     * Single shared Companion instance to which the static methods delegate.
     */
    public static final Companion COMPANION = new Companion(null);

    @Override
    @Nullable
    public TypeParameter getReplacement(@NotNull AbstractSimpleType q) {
        // Only q's constructor is looked up, so two types with the same constructor get the same
        // replacement whatever their own arguments are.
        return get(q.getTypeConstructor());
    }

    @JvmStatic
    @NotNull
    public static final TypeSubstitution createSubstitution(@NotNull SourceElement2 typeConstructor, @NotNull List<? extends TypeParameter> arguments) {
        return COMPANION.substituteParameters(typeConstructor, arguments);
    }

    @Nullable
    public abstract TypeParameter get(@NotNull SourceElement2 typeConstructor);

    @JvmStatic
    @JvmOverloads
    @NotNull
    public static final TypeSubstitutor2 fromMap(@NotNull Map<SourceElement2, ? extends TypeParameter> map) {
        // Passing mask 2 forces approximateCapturedTypes to false regardless of the boolean given.
        return Companion.createSubstitutionDefault(COMPANION, map, false, 2, null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @JvmStatic
        @NotNull
        public final TypeSubstitution substituteParameters(@NotNull SourceElement2 typeConstructor, @NotNull List<? extends TypeParameter> arguments) {
            List<ClassDescriptor> parameters = typeConstructor.getParameters();
            Intrinsics.checkNotNullExpressionValue(parameters, "typeConstructor.parameters");
            ClassDescriptor parameter = CollectionsKt.o〇o08Ooo〇zycz(parameters);
            // If no parameter is selected, the null check makes the condition false and the
            // indexed substitution is used.
            if (parameter != null ? parameter.isCapturedFromOuter() : false) {
                Iterable parameterList = typeConstructor.getParameters();
                Intrinsics.checkNotNullExpressionValue(parameterList, "typeConstructor.parameters");
                Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(parameterList, 10));
                for (ClassDescriptor classDescriptor : (Iterable<ClassDescriptor>) parameterList) {
                    Intrinsics.checkNotNullExpressionValue(classDescriptor, "it");
                    collection.add(classDescriptor.getTypeConstructor());
                }
                // Builds a map substitution from the parameters' type constructors and the
                // arguments. Mask 2 turns approximation off; duplicate keys keep the last value,
                // as MapsKt.toMap does.
                return createSubstitutionDefault(this,
                        MapsKt.toMap(CollectionsKt.〇Ooo88zycz(collection, arguments)), false, 2, null);
            }
            return new IndexedParametersSubstitution(parameters, arguments);
        }

        @JvmStatic
        @NotNull
        public final TypeSubstitution fromTypeProjection(@NotNull AbstractSimpleType type) {
            // Uses the type's own constructor, with the type's parameters list as the arguments.
            return substituteParameters(type.getTypeConstructor(), type.getParameters());
        }

        @JvmStatic
        @JvmOverloads
        @NotNull
        public final TypeSubstitutor2 createMapSubstitution(@NotNull Map<SourceElement2, ? extends TypeParameter> map, boolean approximateCapturedTypes) {
            // The anonymous subclass captures map and the flag by reference without copying, so
            // later changes to the map show through isEmpty and get.
            return new TypeSubstitutor2() {

                @Override
                public boolean canApproximate() {
                    return approximateCapturedTypes;
                }

                @Override
                public boolean isEmpty() {
                    return map.isEmpty();
                }

                @Override
                @Nullable
                public TypeParameter get(@NotNull SourceElement2 typeConstructor) {
                    return map.get(typeConstructor);
                }
            };
        }

        public static TypeSubstitutor2 createSubstitutionDefault(Companion companion, Map map,
                boolean approximateCapturedTypes, int mask, Object obj) {
            // Bit 2 of mask selects the default false: mask 2 gives false even when true is
            // passed, while mask 0 keeps the given value.
            return companion.createMapSubstitution(map, (mask & 2) != 0 ? false : approximateCapturedTypes);
        }
    }
}

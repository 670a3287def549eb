/*
 * Builds a map from JVM method signatures to AdGroup records that hold qualifier info for a
 * method's return type and each parameter. A ClassBuilder fixes the class name. Each method call
 * creates a MethodBuilder, lets the caller's function configure parameters and return type on it,
 * then builds the signature and stores the entry in the shared map of the enclosing
 * SignatureMapBuilder.
 */
package unnamed;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.Unit;
import kotlin.collections.IndexedValue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

import org.jetbrains.annotations.NotNull;

public final class SignatureMapBuilder {
    /**
     * Insertion-ordered; a later method with the same signature replaces the earlier entry. The
     * getter returns this live map itself.
     */
    private final Map<String, AdGroup> entries = new LinkedHashMap();

    @NotNull
    public final Map<String, AdGroup> getEntries() {
        return this.entries;
    }

    /**
     * An inner class, so every ClassBuilder writes into its enclosing builder's entries.
     */
    public final class ClassBuilder {
        @NotNull
        private final String name;

        public ClassBuilder(@NotNull String str) {
            this.name = str;
        }

        /**
         * The builder is fully configured by function1 before build runs, so the calls made inside
         * it decide the stored signature and qualifiers.
         */
        public final void method(@NotNull String str, @NotNull Function1<? super MethodBuilder, Unit> function1) {
            Map map = SignatureMapBuilder.this.getEntries();
            MethodBuilder methodBuilder = new MethodBuilder(str);
            function1.invoke(methodBuilder);
            Pair pair = methodBuilder.build();
            map.put(pair.getFirst(), pair.getSecond());
        }

        @NotNull
        public final String getName() {
            return this.name;
        }

        public final class MethodBuilder {
            @NotNull
            private final String methodName;
            private final List<Pair<String, EntryHolder>> parameters;
            /**
             * Starts as void ("V") with no qualifiers, so a method whose return type is never set
             * is recorded as returning void.
             */
            private Pair<String, EntryHolder> returnType;

            public MethodBuilder(@NotNull String str) {
                this.methodName = str;
                this.parameters = new ArrayList();
                this.returnType = TuplesKt.to("V", null);
            }

            /**
             * Joins the class name, method name, the parameter descriptors in the order
             * addParameter was called, and the return descriptor into one signature string. The
             * AdGroup pairs the return info with the per-parameter infos in that same order.
             */
            @NotNull
            public final Pair<String, AdGroup> build() {
                SignatureBuildingComponents components = SignatureBuildingComponents.INSTANCE;
                String name = ClassBuilder.this.getName();
                String str2 = this.methodName;
                List<Pair<String, EntryHolder>> list = this.parameters;
                ArrayList parameterTypes = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (Pair<String, EntryHolder> pair : list) {
                    parameterTypes.add(pair.getFirst());
                }
                String signature = components.signature(name, components.jvmDescriptor(str2, parameterTypes, this.returnType.getFirst()));
                EntryHolder returnInfo = this.returnType.getSecond();
                List<Pair<String, EntryHolder>> list2 = this.parameters;
                ArrayList parameterInfos = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                for (Pair<String, EntryHolder> pair2 : list2) {
                    parameterInfos.add(pair2.getSecond());
                }
                return TuplesKt.to(signature, new AdGroup(returnInfo, parameterInfos));
            }

            /**
             * Stores the descriptor with a map from each qualifier's position in the array to that
             * qualifier, such as {0: A, 1: B} for arguments (A, B). Unlike addParameter, it builds
             * an EntryHolder even when no qualifiers are given.
             */
            public final void setGenericReturnType(@NotNull String str, @NotNull TypeQualifiers... typeQualifiersArr) {
                Iterable iterable = ArraysKt.withIndex(typeQualifiersArr);
                // Pre-sizes the map for the qualifier count, with a floor of 16.
                int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10)), 16);
                Map<Integer, TypeQualifiers> map = new LinkedHashMap<>(capacity);
                for (IndexedValue indexedValue : (Iterable<IndexedValue>) iterable) {
                    map.put(indexedValue.getIndex(), (TypeQualifiers) indexedValue.getValue());
                }
                this.returnType = TuplesKt.to(str, new EntryHolder(map));
            }

            public final void addParameter(@NotNull String str, @NotNull TypeQualifiers... typeQualifiersArr) {
                Collection collection = this.parameters;
                EntryHolder info;
                // A parameter with no qualifiers stores null info rather than an empty
                // EntryHolder.
                if (typeQualifiersArr.length == 0) {
                    info = null;
                } else {
                    Iterable iterable = ArraysKt.withIndex(typeQualifiersArr);
                    int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10)), 16);
                    Map<Integer, TypeQualifiers> map = new LinkedHashMap<>(capacity);
                    for (IndexedValue indexedValue : (Iterable<IndexedValue>) iterable) {
                        map.put(indexedValue.getIndex(), (TypeQualifiers) indexedValue.getValue());
                    }
                    info = new EntryHolder(map);
                }
                collection.add(TuplesKt.to(str, info));
            }

            /**
             * Uses the primitive's JVM descriptor, such as "I" for int, and carries no qualifiers.
             */
            public final void setPrimitiveReturnType(@NotNull JvmPrimitiveType jvmPrimitiveType) {
                this.returnType = TuplesKt.to(jvmPrimitiveType.getDesc(), null);
            }
        }
    }
}

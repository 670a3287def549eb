/*
 * Holds one shared ClassifierDescriptor.Key2 labelled "KotlinTypeRefiner" and a helper that passes
 * each type of a sequence through a given TypeRefiner, collecting the results into a new list.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.checker.Ref;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TypeRefinerUtils {

    @NotNull
    public static final ClassifierDescriptor.Key2<Ref<TypeRefiner>> getTypeRefinerKey() {
        // Returns the single static instance created at class initialization, so every caller
        // receives the same object.
        return TypeRefinerUtils.typeRefinerKey;
    }

    @NotNull
    private final static ClassifierDescriptor.Key2<Ref<TypeRefiner>> typeRefinerKey
        = new ClassifierDescriptor.Key2<>("KotlinTypeRefiner");

    // @formatter:off
    @NotNull
    public static final List<AbstractSimpleType> refineTypes(@NotNull TypeRefiner refiner,
                                                             @NotNull Iterable<? extends AbstractSimpleType> types) {
        // @formatter:on

        // presized to the collection's size, or 10 if the iterable is not a collection
        ArrayList<AbstractSimpleType> refined = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(types, 10));
        for (AbstractSimpleType type : types) {
            // Results keep the iteration order of types, one entry per input; an empty iterable
            // yields an empty list.
            refined.add(refiner.refineType(type));
        }
        return refined;
    }

}

/*
 * Collects the Int, Long, Byte and Short built-in types, in that order, from the built-ins of the
 * given classifier and returns them as one collection.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * 内置类型列表构建器
 */
public final class ItemListBuilder {

    @NotNull
    public static final Collection<AbstractSimpleType> buildSourceList(@NotNull
            final ClassifierDescriptor itemType) {

        final Collection<AbstractSimpleType> sourceList = CollectionsKt
                .〇8OOOzycz(new SimpleType[]{
                        itemType.getBuiltIns().getIntType(),
                        itemType.getBuiltIns().getLongType(),
                        itemType.getBuiltIns().getByteType(),
                        itemType.getBuiltIns().getShortType()
                });

        return sourceList;
    }

}

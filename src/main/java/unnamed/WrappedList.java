/*
 * Exposes a list of annotation descriptors as a TypeSet. Emptiness, iteration and toString go
 * straight to the list, while lookups by qualified name are handed to TypeSetHelpers together with
 * this object.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WrappedList implements TypeSet {
    private final List<AnnotationDescriptor> items;

    public WrappedList(@NotNull List<? extends AnnotationDescriptor> list) {
        // The caller's list is stored without copying, so later changes to that list show through
        // this wrapper.
        this.items = (List<AnnotationDescriptor>) list; // 强制类型转换
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @NotNull
    @Override
    public Iterator<AnnotationDescriptor> iterator() {
        return items.iterator();
    }

    @Override
    public boolean containsType(@NotNull FqName fqName) {
        return TypeSet.TypeSetHelpers.containsAny(this, fqName);
    }

    @NotNull
    @Override
    public String toString() {
        return items.toString(); // 直接调用 List 的 toString()
    }

    @Nullable
    @Override
    public AnnotationDescriptor findType(@NotNull FqName fqName) {
        return TypeSet.TypeSetHelpers.findFirstType(this, fqName);
    }
}

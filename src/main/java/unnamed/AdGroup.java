/*
 * Holds an optional primary EntryHolder and a list of items, both fixed at construction. A
 * default-filling constructor lets either value be omitted, and the no-argument constructor uses
 * it to build an empty group.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdGroup {

    @Nullable
    private final EntryHolder primary;
    @NotNull
    private final List<EntryHolder> items;

    @NotNull
    public final List<EntryHolder> getItems() {
        return this.items;
    }

    @Nullable
    public final EntryHolder getPrimary() {
        return this.primary;
    }

    /**
     * Mask bit 1 swaps the entry for null and bit 2 swaps the list for an empty one, so 3 applies
     * both.
     */
    public AdGroup(EntryHolder entryHolder, List list, int n, DefaultConstructorMarker marker) {
        this((n & 1) != 0 ? null : entryHolder,
                (n & 2) != 0 ? CollectionsKt.emptyList() : list);
    }

    public AdGroup(@Nullable EntryHolder entryHolder, @NotNull List<EntryHolder> list) {
        this.primary = entryHolder;
        this.items = list;
    }

    public AdGroup() {
        this(null, null, 3, null);
    }
}

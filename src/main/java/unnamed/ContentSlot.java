/*
 * Immutable holder that pairs an item with an index and an enabled flag. getEnabledItem returns
 * the item only while the slot is enabled and null otherwise, while getItem always returns it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ContentSlot {
    @NotNull
    private final AbstractSimpleType item;
    private final int index;
    private final boolean enabled;

    public final int getIndex() {
        return this.index;
    }

    @Nullable
    public final AbstractSimpleType getEnabledItem() {
        AbstractSimpleType temItem = this.getItem();
        return this.enabled ?  temItem: null ;
    }

    @NotNull
    public AbstractSimpleType getItem() {
        return this.item;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public ContentSlot(@NotNull AbstractSimpleType item, int index, boolean enabled) {
        this.item = item;
        this.index = index;
        this.enabled = enabled;
    }
}

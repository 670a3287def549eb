/*
 * Holds the SourceItem also passed to ContentSlot, so getItem can return it typed as SourceItem;
 * the data source id and changed flag go only to the superclass.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SourceWrapper extends ContentSlot {
    @NotNull
    private final SourceItem source;

    public SourceWrapper(@NotNull SourceItem source, int dataSourceId, boolean dataSourceIdChanged) {
        super(source, dataSourceId, dataSourceIdChanged);
        this.source = source;
    }

    @Override
    @NotNull
    public SourceItem getItem() {
        return this.source;
    }
}

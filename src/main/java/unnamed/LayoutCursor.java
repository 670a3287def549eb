package unnamed;

public final class LayoutCursor implements Comparable<LayoutCursor> {
    private final int index;
    private int getPosition;
    private boolean hasBlank;
    private boolean exhausted = false;
    private boolean inSecondary;
    public final ChunkCursor segment;

    /**
     * The position starts past the first run. With start 10 and count 3 it is 13. With count 0 and
     * spare 4 it is 14 in the secondary run. With neither, the cursor is exhausted at 10.
     */
    public LayoutCursor(int startPosition, ChunkCursor segment, int slotIndex) {
        this.index = slotIndex;
        this.segment = segment;
        if (this.segment.getCount() > 0) {
            this.getPosition = startPosition + this.segment.getCount();
            this.inSecondary = false;
            this.hasBlank = this.segment.isBlank();
        } else if (this.segment.getSpare() > 0) {
            this.inSecondary = true;
            this.getPosition = startPosition + this.segment.getSpare();
        } else {
            this.getPosition = startPosition;
            this.exhausted = true;
        }
    }

    public int getRemaining() {
        // Position minus the current run's length gives where that run began. With position 13 and
        // count 3 that is 10.
        return (this.inSecondary ? this.getPosition : this.getPosition) - (this.inSecondary ? this.segment.getSpare() : this.segment.getCount());
    }

    public void moveNext() {
        // A nonzero spare is consumed as a secondary run before the segment moves on.
        if (!this.inSecondary && this.segment.getSpare() != 0) {
            this.inSecondary = true;
            this.getPosition += this.segment.getSpare();
        } else {
            // After truncating, the new count or spare sets the next run. When both are zero the
            // cursor becomes exhausted and its position stays put.
            this.segment.truncate(this.segment.size());
            if (this.segment.getCount() > 0) {
                this.getPosition += this.segment.getCount();
                this.inSecondary = false;
                this.hasBlank = this.segment.isBlank();
            } else if (this.segment.getSpare() > 0) {
                this.inSecondary = true;
                this.getPosition += this.segment.getSpare();
            } else {
                this.exhausted = true;
            }
        }
    }

    @Override
    public int compareTo(LayoutCursor other) {
        return this.getPosition - other.getPosition;
    }

    /**
     * Secondary runs occupy the slot and blank primary runs mark it. Exhausted cursors and
     * non-blank primary runs unmark it.
     */
    public void accept(SlotTable slotTable) {
        if (this.exhausted) {
            slotTable.unmarkSlot(this.index);
        } else if (this.inSecondary) {
            slotTable.occupySlot(this.index);
        } else if (this.hasBlank) {
            slotTable.markSlot(this.index);
        } else {
            slotTable.unmarkSlot(this.index);
        }
    }

    public int getPosition() {
        return getPosition;
    }

    public boolean isExhausted() {
        return exhausted;
    }
}
